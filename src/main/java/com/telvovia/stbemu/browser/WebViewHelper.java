/*
 * Static helpers that sniff the first bytes of a page stream and push proxy settings into a
 * WebView's internal network bridge. peekStart reads a short prefix and pushes it back, leaving
 * the stream unconsumed, so isHtml and findCharset can test that text against the two patterns
 * compiled in the static block. updateProxy works only by reflection on hidden WebView classes,
 * and it catches and logs each lookup or invocation failure instead of throwing, so callers get no
 * signal when the proxy was not applied.
 */
package com.telvovia.stbemu.browser;

import android.os.Build;
import android.webkit.WebView;

import com.telvovia.stbemu.security.DeviceUtils;

import java.io.IOException;
import java.io.PushbackInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public final class WebViewHelper {
   private static final Pattern htmlPattern;
   static final Pattern charsetPattern;

   /**
    * The match must cover the whole string, so only whitespace may come before the tag; for
    * example "  <HTML>" passes because the pattern ignores case.
    */
   static boolean isHtml(String htmlStart) {
      return htmlPattern.matcher(htmlStart).matches();
   }

   static String peekStart(PushbackInputStream pushbackInputStream) throws IOException {
      // Twenty bytes is the peek size; the stream's pushback buffer must hold at least this many
      // bytes, or unread throws IOException.
      byte[] start = new byte[20];
      // At end of stream read returns -1, which is clamped to 0 so that an empty stream yields an
      // empty string; a single read may also return fewer bytes than are available.
      int count = Math.max(pushbackInputStream.read(start), 0);
      if (count < start.length) {
         Timber.w("Stream length is less then " + start.length + " bytes!");
      }

      pushbackInputStream.unread(start, 0, count);
      return new String(start, 0, count);
   }

   static String findCharset(String htmlStart, String defaultEncoding) {
      String encoding = defaultEncoding;
      Matcher cm = charsetPattern.matcher(htmlStart);
      // Only the second capture group, the value after charset=, is taken; when no meta charset is
      // found, the caller's default is returned.
      if (cm.find() && cm.groupCount() == 2) {
         encoding = cm.group(2);
      } else {
         Timber.d("Page encoding not found. Assuming %s", encoding);
      }

      return encoding;
   }

   static void updateProxy(WebView webView, ProxyConfig config, String exclusionList) {
      Timber.d("Updating Proxy settings...");

      try {
         Class<?> proxyPropClass = Class.forName("android.net.ProxyProperties");
         Class<?> browserFrameClass = Class.forName("android.webkit.BrowserFrame");
         Class<?> webViewClass = Class.forName("android.webkit.WebView");
         Class<?> webViewCoreClass = Class.forName("android.webkit.WebViewCore");
         Class<?> webViewJavaBridgeClass = Class.forName("android.webkit.JWebCoreJavaBridge");
         Constructor<?> proxyPropCostructor = proxyPropClass.getConstructor(String.class, Integer.TYPE, String.class);
         Field webViewCoreField;
         Object webViewClassic;
         // On API 16 and above the core is reached through WebViewClassic.fromWebView; below that,
         // mWebViewCore is read straight from the WebView.
         if (Build.VERSION.SDK_INT >= 16) {
            Class<?> webViewClassClassic = Class.forName("android.webkit.WebViewClassic");
            Method webViewMethod = webViewClassClassic.getDeclaredMethod("fromWebView", webViewClass);
            webViewClassic = webViewMethod.invoke(null, webView);
            webViewCoreField = webViewClassClassic.getDeclaredField("mWebViewCore");
         } else {
            webViewCoreField = webViewClass.getDeclaredField("mWebViewCore");
            webViewClassic = webView;
         }

         Object mWebViewCoreFieldData = DeviceUtils.getFieldValue(webViewCoreField, webViewClassic);
         Field mBrowserFrameField = webViewCoreClass.getDeclaredField("mBrowserFrame");
         Object browserFrame = DeviceUtils.getFieldValue(mBrowserFrameField, mWebViewCoreFieldData);
         Field sJavaBridgeField = browserFrameClass.getDeclaredField("sJavaBridge");
         Object mJavaBridgeField = DeviceUtils.getFieldValue(sJavaBridgeField, browserFrame);
         Method updateProxyInstanceMethod = webViewJavaBridgeClass.getDeclaredMethod("updateProxy", proxyPropClass);
         if (updateProxyInstanceMethod != null && proxyPropCostructor != null) {
            if (config != null) {
               Timber.d("Enabling proxy %s:%d", config.host, config.port);
               updateProxyInstanceMethod.invoke(mJavaBridgeField, proxyPropCostructor.newInstance(config.host, config.port, exclusionList));
            } else {
               Timber.d("Proxy disabled");
               // A null config clears the proxy by passing a null host, port 0 and a null
               // exclusion list.
               updateProxyInstanceMethod.invoke(mJavaBridgeField, proxyPropCostructor.newInstance(null, 0, null));
            }

         }
      } catch (ClassNotFoundException e) {
         Timber.d("Browser class not found. Proxy disabled!");
      } catch (NoSuchMethodException e) {
         Timber.d("Browser method not found. Proxy disabled!");
      } catch (InvocationTargetException e) {
         Timber.w(e);
      } catch (NoSuchFieldException e) {
         Timber.w(e);
      } catch (IllegalAccessException e) {
         Timber.w(e);
      } catch (InstantiationException e) {
         Timber.w(e);
      }

   }

   static {
      // Flag value 34 combines CASE_INSENSITIVE (2) and DOTALL (32), so tags match in any case and
      // .* runs across line breaks.
      htmlPattern = Pattern.compile("^\\s*<(?:!doctype|html|head|script).*", 34);
      charsetPattern = Pattern.compile("(?:.*?<meta[ ]+(?:[^>]*|)(charset=['\" ]*([^'\"> ][^'\">]+[^'\"> ])['\" ]*|charset=[ ]*(?:[^'\"> ][^'\">]+[^'\"> ]))(?:[^>]*|)>.*?)", 34);
   }

}
