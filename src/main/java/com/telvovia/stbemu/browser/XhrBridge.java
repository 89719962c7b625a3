/*
 * Lets page JavaScript run XMLHttpRequest-style requests through annotated bridge methods: open,
 * setRequestHeader, overrideMimeType, send, abort, and the status, header and body getters. open
 * resolves the URL against the referrer, picks the host's portal handler and fills the request
 * builder with cookie, content-type, user-agent and cache headers. send checks a URL blacklist,
 * then either reads a local file through the host's file system provider or runs the HTTP call
 * synchronously or asynchronously. Each readyState change is stored and also pushed into the page
 * as a script. The mime type is read only inside open, so overrideMimeType must come before open
 * to affect a request.
 */
package com.telvovia.stbemu.browser;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.browser.portal.NoOpUrlChecker;
import com.telvovia.stbemu.browser.portal.StalkerResponseHandler;
import com.telvovia.stbemu.player.ui.BrowserView;

import okhttp3.RequestBody;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import timber.log.Timber;

final class XhrBridge {
   private static com.google.gson.Gson gson;
   private static final String READY_STATE_SCRIPT;
   private static final Pattern homePathPattern;
   private static ArrayList<BlacklistEntry> blacklist;
   private static ExecutorService executor;
   private String method;
   private String url;
   private okhttp3.MediaType requestMediaType;
   private d.aa request;
   private boolean async;
   /**
    * 0 before open, 1 after open, 2 to 4 once a body is stored, and -1 after a failed HTTP call.
    */
   private Integer readyState;
   String tag;
   private String mimeType;
   /**
    * Key of this request in the page's XMLHttpRequest._requests map, used in every readyState
    * script.
    */
   private String requestName;
   int counter;
   /**
    * Null until a response arrives, and it stays null for file loads and failed calls, which makes
    * the getters fall back to their defaults.
    */
   private d.ac response;
   private final d.aa.a_2 requestBuilder;
   private d.e_2 call;
   private boolean isFile;
   private boolean withCredentials;
   private ResponseHolder responseHolder;
   /**
    * Base for resolving relative URLs in open, and sent as the "Referrer" header on HTTP requests.
    */
   private final String referrer;
   private boolean textRequested;
   private final AtomicBoolean opened;
   private BrowserHost host;
   /**
    * Held weakly and read only in send, when the call is created.
    */
   private WeakReference<d.x> clientRef;
   private final boolean ready = true;

   static {
      // Two-stage template: the inner assignment is spliced into the try block now, leaving %1$s
      // and %2$d for changeReadyState2. For example, name "req5" and code 4 give
      // try{XMLHttpRequest._requests['req5'].readyState = 4;}catch(e){...}. A thrown script error
      // goes to retraceError when the page defines it, else to console.error.
      READY_STATE_SCRIPT = String.format("try{%1$s}catch(e){ (typeof retraceError !== 'undefined') ? retraceError(e) : console.error(e); };", new Object[]{"XMLHttpRequest._requests['%1$s'].readyState = %2$d;"});
      // Collapses a doubled web root in file paths: "/home/web/portal/home/web/app.js" matches up
      // to the second "home/web/" and becomes "/home/web/app.js".
      homePathPattern = Pattern.compile("(/home/web/.*?)(:?/)+home/web/");
      executor = Executors.newFixedThreadPool(1);
      blacklist = new ArrayList<>();
      // The only entry, with matchType 0, so send skips just this exact URL.
      blacklist.add(new XhrBridge.BlacklistEntry("http://tvportal1.global.net.ba/update/update.txt"));
      gson = (new com.google.gson.GsonBuilder()).create();
   }

   /**
    * The host must also be a BrowserHost, or the cast throws. The HTTP client is captured once
    * here rather than looked up on each send.
    */
   XhrBridge(BrowserView host, String reqName, String referrer) {
      this.async = true;
      this.readyState = 0;
      this.tag = "";
      this.mimeType = "";
      this.requestName = "stub_name";
      this.counter = 0;
      this.response = null;
      this.requestBuilder = new d.aa.a_2();
      this.call = null;
      this.isFile = false;
      this.withCredentials = false;
      this.responseHolder = new ResponseHolder((byte)0);
      this.textRequested = true;
      this.opened = new AtomicBoolean(false);
      this.host = (BrowserHost)host;
      this.clientRef = new WeakReference<>(this.host.getHttpClient());
      this.referrer = referrer;
      this.textRequested = true;
      this.requestName = reqName;
   }

   public static void noop() {
   }

   @JavascriptInterface
   public final void abort() {
      try {
         if (this.call != null) {
            this.call.c();
         }
      } catch (Exception e) {
         Timber.w(e);
      }

   }

   @JavascriptInterface
   public final String getAllResponseHeaders() {
      // Before open there is nothing to report, so the result is empty as a real XMLHttpRequest
      // would give.
      if (this.readyState.equals(0)) {
         return "";
      } else {
         final StringBuilder builder = new StringBuilder();
         com.b.a.d_2.b(this.response)
                 .a(ResponseHeadersGetter.getInstance())
                 .a(value -> {
                    final okhttp3.Headers headers = (okhttp3.Headers) value;
                    com.b.a.e_2.a(new okhttp3.Headers[]{headers})
                            .a(SessionRequestPredicate.getInstance())
                            .a(RequestBodyExtractor.getInstance())
                            .b(SetToListFunction.getInstance())
                            .a(StringFilterPredicate.getInstance())
                            .b(name -> {
                               // Lines take the form "Name:value\r\n" with no space after the
                               // colon, for example "Content-Type:text/html\r\n".
                               builder.append(name).append(":").append(headers.get((String) name))
                                       .append("\r\n");
                            });
                 });
         return builder.toString();
      }
   }

   static boolean hasHeaders(okhttp3.Headers headers) {
      return headers != null;
   }

   @JavascriptInterface
   public final String getResponseHeader(final String name) {
      // The name passes through StringCheckPredicate and StringLookupFunction, then is looked up
      // on the stored response. The result goes through LowerCaseFunction, with "" as the fallback
      // at both the inner and outer level.
      return (String)com.b.a.d_2.b(name).a(StringCheckPredicate.getInstance()).a(StringLookupFunction.getInstance()).a(new com.b.a.a.c_2<String, String>() {
         @Override
         public String a(final String lcName) {
            return ((String)com.b.a.d_2.b(response).a(new com.b.a.a.c_2<d.ac, String>() {
               @Override
               public String a(d.ac response) {
                  return response.a(lcName);
               }
            }).c(""));
         }
      }).a(LowerCaseFunction.getInstance()).c("");
   }

   static boolean isNotEmpty(String value) {
      return value != null && !value.isEmpty();
   }

   // Upper-cases the first letter of every '-'-separated part of a header name
   static String capitalizeHeaderName(String name) {
      // Only the character after a '-' or at the start is changed; the rest are left as they are,
      // so "CONTENT-type" becomes "CONTENT-Type". Null or empty names come back unchanged.
      char[] delimiters = {'-'};
      if (!org.apache.commons.lang3.StringUtils.isEmpty(name)) {
         char[] chars = name.toCharArray();
         boolean capitalizeNext = true;
         for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            boolean isDelimiter = false;
            for (char delimiter : delimiters) {
               if (ch == delimiter) {
                  isDelimiter = true;
                  break;
               }
            }
            if (isDelimiter) {
               capitalizeNext = true;
            } else if (capitalizeNext) {
               chars[i] = Character.toTitleCase(ch);
               capitalizeNext = false;
            }
         }
         name = new String(chars);
      }
      return name;
   }

   @JavascriptInterface
   public final void open(String method, String url) {
      this.open(method, url, true);
   }

   @JavascriptInterface
   public final void open(String method, String url, boolean async) {
      this.open(method, url, async, "", "");
   }

   @JavascriptInterface
   public final void open(String method, String url, boolean async, String user, String password) {
      try {
         // Reset at the start of every open and never set to true by the code shown here.
         this.opened.set(false);
         if (url == null) {
            throw new IllegalArgumentException("Something wrong with URL: " + null);
         }

         if (method == null) {
            throw new IllegalArgumentException("Something wrong with method: " + null);
         }

         OpenArgs args = new OpenArgs((byte)0);
         Uri ref = Uri.parse(this.referrer != null ? this.referrer : "");
         Uri rl = Uri.parse(url);
         String scheme = rl.getScheme();
         String host = rl.getHost();
         String path = rl.getEncodedPath();
         final String query = rl.getEncodedQuery();
         // A URL with a scheme but no host is treated as a relative path: the whole string becomes
         // the path and its scheme is dropped.
         if (scheme != null && host == null) {
            path = url;
            scheme = null;
         }

         // The scheme falls back from the URL to the referrer and then to "file", so a bare
         // relative URL on a file referrer stays a file load.
         String resolvedScheme = (String)com.b.a.d_2.b(scheme).c(com.b.a.d_2.b(ref.getScheme()).c("file"));
         // Relative URL: the referrer's host is used and the paths are joined with exactly one
         // slash. Referrer path "/c/" and URL "app.js" give "/c/app.js".
         if (host == null) {
            host = ref.getHost();
            String refPath = ref.getPath();
            if (refPath.endsWith("/")) {
               refPath = refPath.substring(0, refPath.length() - 1);
            }

            if (path == null) {
               path = "";
            }

            path = refPath + "/" + (path.startsWith("/") ? path.substring(1) : path);
         }

         // If neither the URL nor the referrer gave a host, the host's baseUrl is parsed for one,
         // with "" as the final fallback.
         host = (String)com.b.a.d_2.b(host).c((String)com.b.a.d_2.b(this.host.baseUrl)
                 .a(UriParseFunction.getInstance())
                 .a(UriHostFunction.getInstance())
                 .a(StringResolveFunction.getInstance()).c(""));
         // The port comes from whichever URI supplied the host. Only 80 and "none" (-1) are left
         // off, so 8080 gives "host:8080" and 443 is kept too.
         int port = rl.getHost() == null ? ref.getPort() : rl.getPort();
         if (port != 80 && port != -1) {
            host = String.format(Locale.US, "%s:%d", new Object[]{host, port});
         }

         Timber.d("-> %s, %s, %s", resolvedScheme, host, path);
         args.method = method;
         // The original query is reattached unchanged after the scheme, authority and path have
         // been rebuilt.
         args.url = rl.buildUpon().scheme(resolvedScheme).encodedAuthority(host).encodedPath(path).encodedQuery(query).build().toString();
         Timber.d("URL -> %s", args.url);
         args.async = async;
         args.isFile = "file".equals(resolvedScheme);
         this.url = args.url;
         this.method = args.method;
         this.async = args.async;
         this.isFile = args.isFile;
         (new StringBuilder()).append("Loading ").append(this.url);
         // The portal handler is shared on the host, so each open replaces it with one chosen for
         // this URL before checkUrl2 runs.
         this.selectPortalHandler(this.url);
         this.host.getPortalHandler().checkUrl2(this.url);
         if (!this.isFile) {
            this.requestBuilder.a(this.url);
            String cookie;
            // On API 19 cookies are not taken from the WebView CookieManager. They are collected
            // through the HTTP client for the parsed URL and joined with "; ", and an unparsable
            // URL sends an empty Cookie header.
            if (Build.VERSION.SDK_INT != 19) {
               cookie = (String)com.b.a.d_2.b(this.host).a(CookieManagerGetter.getInstance()).a(new com.b.a.a.c_2<CookieManager, String>() {
                  @Override
                  public String a(CookieManager cookieManager) {
                     return cookieManager.getCookie(XhrBridge.this.url);
                  }
               }).c("");
            } else {
               d.t httpUrl = d.t.e(this.url);
               if (httpUrl != null) {
                  cookie = org.apache.commons.lang3.StringUtils.join((Iterable)com.b.a.e_2.a(this.host.getHttpClient().k_3.a(httpUrl))
                          .a(UrlToStringFunction.getInstance())
                          .a(com.b.a.b_2.a()), "; ");
               } else {
                  Timber.w("URL is null");
                  cookie = "";
               }
            }

            this.requestBuilder.b("Cookie", cookie);
            // The mime type must already be set by overrideMimeType; it is not read again in send.
            if (this.mimeType != null && !this.mimeType.isEmpty()) {
               this.requestBuilder.b("Content-Type", this.mimeType);
            }

            // The media type for the POST body is fixed here, from the same mime type, and used
            // later by send.
            if (this.method.equals("POST")) {
               this.requestMediaType = okhttp3.MediaType.parse(this.mimeType);
            }

            this.requestBuilder.b("User-Agent", this.host.getUserAgentString());
            this.requestBuilder.b("Cache-Control", "max-age=0");
            this.requestBuilder.b("Referrer", this.referrer);
         }

         // Reached only if nothing above threw; on an exception the state stays where it was and
         // the error is only logged.
         this.changeReadyState2(1);
      } catch (Exception e) {
         Timber.w(e);
      }

   }

   static String stripTrailingSlash(String path) {
      return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
   }

   @JavascriptInterface
   public final String _url() {
      return this.url;
   }

   private void selectPortalHandler(String url) {
      BrowserHost browserHost = this.host;
      Context ctx = this.host.getContext();
      // StalkerResponseHandler is used only for URLs it recognises as known endpoints; any other
      // URL gets a NoOpUrlChecker.
      browserHost.setPortalHandler(StalkerResponseHandler.containsKnownEndpoint(url) ? new StalkerResponseHandler(ctx) : new NoOpUrlChecker());
   }

   @JavascriptInterface
   public final void send() {
      this.send("");
   }

   private void loadFile() {
      // No scheduler is set, so the file is read and stored on the thread that called send.
      Observable.create(new ObservableOnSubscribe<String>() {
         @Override
         public void subscribe(ObservableEmitter<String> emitter) {
            try {
               String path = homePathPattern.matcher(XhrBridge.this.url.replaceFirst("file://", "")).replaceFirst("/home/web/");
               Timber.d("Reading %s -> %s", XhrBridge.this.url, path);
               String body = org.apache.commons.io.IOUtils.toString(XhrBridge.this.host.getFileSystemProvider().forContext(XhrBridge.this.host.getContext()).getManager().resolveFile(path).getContent().getInputStream(), "utf-8");
               emitter.onNext(body);
            } catch (Exception e) {
               emitter.onError(e);
            }

            emitter.onComplete();
         }
      }).doOnNext(LogSuccessConsumer.getInstance()).subscribe(new Consumer<String>() {
         @Override
         public void accept(String s) throws Exception {
            // No HTTP response exists for files, so the response stays null and getStatus reports
            // 200 from the isFile flag.
            XhrBridge.this.storeResponse((d.ac)null, s);
         }
      }, ErrorLogConsumer.getInstance());
   }

   static void logMessage(String message) throws Exception {
      Timber.d(message);
   }

   @JavascriptInterface
   public final void send(String payload) {
      boolean blacklisted;
      // Only the first entry with a known matchType decides: 0 means exact, 1 contains, 2 prefix
      // and 3 suffix. A null URL, meaning send was called without a successful open, counts as
      // blacklisted, so nothing is sent.
      checkBlacklist:
      {
         if (this.url != null) {
            for (BlacklistEntry entry : blacklist) {
               switch (entry.matchType) {
                  case 0:
                     blacklisted = entry.pattern.equals(this.url);
                     break;
                  case 1:
                     blacklisted = this.url.contains(entry.pattern);
                     break;
                  case 2:
                     blacklisted = this.url.startsWith(entry.pattern);
                     break;
                  case 3:
                     blacklisted = this.url.endsWith(entry.pattern);
                     break;
                  default:
                     continue;
               }
               // Leaves the labeled block with the value from this entry, without looking at later
               // entries.
               break checkBlacklist;
            }
            blacklisted = false;
         } else {
            blacklisted = true;
         }
      }

      if (blacklisted) {
         (new StringBuilder()).append("Ignoring blacklisted url: ").append(this.url);
      } else {
         (new StringBuilder()).append("send(content: ").append(payload).append(")");
         if (this.isFile) {
            this.loadFile();
         } else {
            if (this.method == null) {
               // Covers send without a successful open setting a method.
               this.method = "GET";
            }

            // Only POST gets a body, built from the media type chosen in open, and a null payload
            // is sent as an empty body.
            if (this.method.equals("POST")) {
               this.requestBuilder.a(this.method, RequestBody.create(this.requestMediaType, payload == null ? "" : payload));
            }

            // FORCE_NETWORK renders as the non-empty "no-cache", so the else branch is the one
            // that runs.
            String cacheControl = okhttp3.CacheControl.FORCE_NETWORK.toString();
            if (cacheControl.isEmpty()) {
               this.requestBuilder.b("Cache-Control");
            } else {
               this.requestBuilder.a("Cache-Control", cacheControl);
            }
            this.request = this.requestBuilder.a();
            d.e_2 call = this.clientRef.get().a(this.request);
            this.call = call;
            // In async mode the outcome arrives in the callback, on whichever thread runs it. In
            // sync mode this thread blocks on b() until the response or an IOException.
            if (this.async) {
               call.a(new d.f_2() {
                  @Override
                  public void onFailure(d.e_2 call, IOException e) {
                     // A failed call sets readyState to -1 and drops any earlier response, so
                     // getStatus falls back to 0.
                     XhrBridge.this.changeReadyState2(-1);
                     XhrBridge.this.response = null;
                     (new StringBuilder()).append("error: ").append(call.a().toString()).append(" -> ").append(e.getMessage());
                     XhrBridge.noop();
                  }

                  @Override
                  public void onResponse(d.e_2 call, d.ac response) throws IOException {
                     XhrBridge.this.handleResponse(response);
                  }
               });
            } else {
               try {
                  this.handleResponse(call.b());
               } catch (IOException e) {
                  Timber.w(e);
                  this.changeReadyState2(-1);
                  this.response = null;
               }
            }
         }

      }
   }

   private void storeResponse(d.ac response, String body) {
      // The body is stored before the state changes so page code reacting to readyState 4 can read
      // it. For file loads the response is null.
      this.responseHolder.body = body;
      this.response = response;
      // States 2, 3 and 4 are fired back to back, so the page sees each transition even though the
      // whole body is already in hand.
      this.changeReadyState2(2);
      this.changeReadyState2(3);
      this.changeReadyState2(4);
   }

   private void handleResponse(d.ac response) {
      String content = null;

      try {
         // If reading fails, content stays null and getResponseText returns its "" fallback.
         content = response.g.string();
      } catch (IllegalArgumentException e) {
         Timber.w(e);
      } catch (IOException e) {
         Timber.w(e);
      }

      this.storeResponse(response, content);

      try {
         // The handler is chosen again from this response's request URL, because another request's
         // open may have replaced the host's shared handler in the meantime. It then inspects the
         // same body the page receives.
         this.selectPortalHandler(response.a.a.toString());
         this.host.getPortalHandler().checkData2(response, this.responseHolder.body);
      } catch (IllegalArgumentException e) {
         Timber.w(e);
      }

   }

   private void changeReadyState2(final int code) {
      (new StringBuilder()).append("changeReadyState(").append(this.requestName).append(", code: ").append(code).append(")");
      // requestName and code fill the two slots left in READY_STATE_SCRIPT.
      final String updateValJS = String.format(READY_STATE_SCRIPT, new Object[]{this.requestName, code});

      try {
         host.evaluateScript(updateValJS);
      } catch (Exception e) {
         Timber.w(e);
      }

      // The Java-side state is updated even when the script fails to evaluate.
      this.readyState = code;
   }

   @JavascriptInterface
   public final int getStatus() {
      // File loads always report 200, even if the read failed.
      if (this.isFile) {
         return 200;
      } else {
         (new StringBuilder()).append("getStatus(): ").append(this.response).append(" -> ").append(this.response != null ? this.response.c : 0);
         // With no response yet, or after a failure, 0 is the fallback.
         return (Integer)com.b.a.d_2.b(this.response).a(StatusCodeGetter.getInstance()).c(0);
      }
   }

   @JavascriptInterface
   public final void setRequestHeader(String label, String value) {
      try {
         (new StringBuilder()).append("setRequestHeader(label: ").append(label).append(", value: ").append(value).append(")");
         // Applied to the shared builder at once, so the header is part of the request only if set
         // before send builds it.
         this.requestBuilder.b(label, value);
      } catch (Exception e) {
         Timber.w(e);
      }

   }

   @JavascriptInterface
   public final void overrideMimeType(String mimeType) {
      (new StringBuilder()).append("overrideMimeType(mimeType: ").append(mimeType).append(")");
      // Takes effect only on the next open, which turns it into the Content-Type header and the
      // POST media type.
      this.mimeType = mimeType;
   }

   @JavascriptInterface
   public final String getResponseText() {
      this.textRequested = false;
      // With "" as the fallback when no body was stored.
      return (String)com.b.a.d_2.b(this.responseHolder).a(ResponseTextGetter.getInstance()).c("");
   }

   static String getResponseBody(ResponseHolder holder) {
      return holder.body;
   }

   @JavascriptInterface
   public final String getStatusText() {
      return (String)com.b.a.d_2.b(this.response).a(StatusTextGetter.getInstance()).c("");
   }

   @JavascriptInterface
   public final ResponseType getResponseType() {
      // Derived from the response body's content type; with no response the result is EMPTY.
      return (ResponseType)com.b.a.d_2.b(this.response)
              .a(ResponseBodyGetter.getInstance())
              .a(ContentTypeGetter.getInstance())
              .a(MediaTypeGetter.getInstance())
              .a(StringToBridgeFunction.getInstance())
              .c(ResponseType.EMPTY);
   }

   static ResponseType toResponseType(String contentType) {
      // "json" is checked first, so "text/json" gives JSON, "text/javascript" gives TEXT and
      // "image/png" gives EMPTY.
      return contentType.contains("json") ? ResponseType.JSON : contentType.contains("text") ? ResponseType.TEXT : ResponseType.EMPTY;
   }

   @JavascriptInterface
   public final String __getAllRequestData() {
      String result;
      // All three branches report status, status text and response type. Only a finished request
      // (state 4) with a response also lists its headers, so state -1 and states 1 to 3 send an
      // empty map.
      if (!this.readyState.equals(0)) {
         if (this.readyState.equals(4)) {
            com.google.gson.Gson gson = XhrBridge.gson;
            int status = this.getStatus();
            String statusText = this.getStatusText();
            String responseType = this.getResponseType().name();
            final Map<String, String> headers = new HashMap<>();
            if (!this.readyState.equals(0) && this.response != null) {
               final okhttp3.Headers responseHeaders = this.response.f;
               com.b.a.e_2.a(responseHeaders.names())
                       .a(StringValidatorPredicate.getInstance())
                       .b(headerName -> {
                          // For a repeated header name only the value returned by Headers.get, the
                          // last one, is kept.
                          headers.put((String) headerName, responseHeaders.get((String) headerName));
                       });
            }

            // Serializes as
            // {"statusCode":200,"statusText":"OK","responseType":"JSON","responseHeaders":{...}}
            // using the SerializedName keys.
            String body = gson.toJson(new JsonResponse(status, statusText, responseType, headers));
            this.textRequested = false;
            result = body;
         } else {
            com.google.gson.Gson gson = XhrBridge.gson;
            int status = this.getStatus();
            String statusText = this.getStatusText();
            String responseType = this.getResponseType().name();
            HashMap<String, String> headers = new HashMap<>();
            result = gson.toJson(new JsonResponse(status, statusText, responseType, headers));
         }
      } else {
         com.google.gson.Gson gson = XhrBridge.gson;
         int status = this.getStatus();
         String statusText = this.getStatusText();
         String responseType = this.getResponseType().name();
         HashMap<String, String> headers = new HashMap<>();
         result = gson.toJson(new JsonResponse(status, statusText, responseType, headers));
      }

      return result;
   }

   static boolean isNotCookieHeader(String name) {
      // The comparison is case-sensitive, so only the lower-case spellings are rejected.
      return !"set-cookie".equals(name) && !"set-cookie2".equals(name);
   }

   @JavascriptInterface
   public final int getReadyState() {
      return this.readyState;
   }

   @JavascriptInterface
   public final boolean getWithCredentials() {
      Timber.d("getWithCredentials() -> %s", this.withCredentials);
      // Stored and reported only; this code does not use it when building requests.
      return this.withCredentials;
   }

   @JavascriptInterface
   public final void setWithCredentials(boolean withCredentials) {
      Timber.d("setWithCredentials(%s)", withCredentials);
      this.withCredentials = withCredentials;
   }

   /**
    * Thin static forwarders to the helpers above, with the same results.
    */
   static boolean hasResponseHeaders(okhttp3.Headers headers) {
      return hasHeaders(headers);
   }

   static boolean hasText(String value) {
      return isNotEmpty(value);
   }

   static String capitalizedHeaderName(String name) {
      return capitalizeHeaderName(name);
   }

   static String withoutTrailingSlash(String path) {
      return stripTrailingSlash(path);
   }

   static ResponseType responseTypeOf(String contentType) {
      return toResponseType(contentType);
   }

   /**
    * The name of the chosen constant is what __getAllRequestData sends to the page.
    */
   enum ResponseType {
      JSON,
      TEXT,
      EMPTY
   }

   /**
    * Gson payload for __getAllRequestData, with field names fixed by SerializedName.
    */
   private static final class JsonResponse {
      @com.google.gson.annotations.SerializedName("statusCode")
      int statusCode;
      @com.google.gson.annotations.SerializedName("statusText")
      String statusText;
      @com.google.gson.annotations.SerializedName("responseType")
      String responseType;
      @com.google.gson.annotations.SerializedName("responseHeaders")
      Map<String, String> responseHeaders;

      JsonResponse(int statusCode, String statusText, String responseType, Map<String, String> headers) {
         this.statusCode = statusCode;
         this.statusText = statusText;
         this.responseType = responseType;
         this.responseHeaders = headers;
      }
   }

   private static final class BlacklistEntry {

      /**
       * Selects the comparison in send: 0 exact, 1 contains, 2 prefix, 3 suffix. This constructor
       * always sets 0.
       */
      int matchType;
      String pattern;

      BlacklistEntry(String pattern) {
         this.pattern = pattern;
         this.matchType = 0;
      }
   }

   /**
    * Collects the resolved method, URL, async flag and file flag in open before they are copied
    * into the request's own fields.
    */
   private static final class OpenArgs {

      boolean async;
      boolean isFile;
      String method;
      String url;

      private OpenArgs() {
      }

      OpenArgs(byte unused) {
         this();
      }
   }


   /**
    * Mutable holder for the response body; body stays null until storeResponse runs.
    */
   static final class ResponseHolder {

      String body;

      private ResponseHolder() {
         this.body = null;
      }

      ResponseHolder(byte unused) {
         this();
      }
   }
}
