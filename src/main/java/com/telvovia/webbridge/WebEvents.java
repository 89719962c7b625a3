/*
 * Delivers events and messages from native code to pages in the app's web views by evaluating
 * stbEvent calls in them. Each sender formats a JavaScript argument list, escaping its string
 * parts with escapeJsString. It then passes webViewManager.getWebViews() through an optional id
 * filter and a callback that runs the script. sendEvent and sendMount reach every view,
 * broadcastMessage filters with the match-all id -1, and sendMessage targets one id.
 */
package com.telvovia.webbridge;

import android.annotation.SuppressLint;

import com.telvovia.stbemu.player.ui.WebViewManager;

import timber.log.Timber;

public final class WebEvents {

    /**
     * eventArgs is inserted into the script unescaped, so it must already be valid JavaScript.
     */
    public static void sendEvent(WebViewManager webViewManager, String eventName, String eventArgs) {
        com.b.a.e_2.a(webViewManager.getWebViews()).b(new ScriptEventCallback(eventName, eventArgs));
    }

    @SuppressLint("DefaultLocale")
    public static void sendIdEvent(WebViewManager webViewManager, int webViewId, String event) {
        Timber.d("onEvent(%d, %s)", webViewId, event);
        // For example, id 2 and event "ok" produce the arguments 2, 'ok'.
        sendEvent(webViewManager, "onEvent", String.format("%1$d, '%2$s'", webViewId, escapeJsString(event)));
    }

    @SuppressLint("DefaultLocale")
    public static void broadcastMessage(WebViewManager webViewManager, String message, String params) {
        Timber.d("onBroadcastMessage(%d, %s)", -1, message);
        // A null params value gives two arguments, for example -1, 'hi'. Otherwise a third, quoted
        // argument is added.
        final String paramsString = null == params ?
                String.format("%1$d, '%2$s'", -1, escapeJsString(message)) :
                String.format("%1$d, '%2$s', '%3$s'", -1, escapeJsString(message), escapeJsString(params));
        com.b.a.e_2.a(webViewManager.getWebViews())
                .a(new BroadcastWebViewFilter())
                .b(new BroadcastMessageCallback(paramsString));
    }

    @SuppressLint("DefaultLocale")
    public static void sendMessage(WebViewManager webViewManager, final int webViewId, String message, String params) {
        Timber.d("onMessage(%d, %s, %s)", webViewId, message, params);
        // params is not null-checked here. A null value passes through escapeJsString and arrives
        // as the string 'null'.
        final String paramsString = String.format("%1$d, '%2$s', '%3$s'", webViewId, escapeJsString(message), escapeJsString(params));
        com.b.a.e_2.a(webViewManager.getWebViews())
                .a(new WebViewIdFilter(webViewId))
                .b(new MessageCallback(paramsString));
    }

    public static void sendMount(WebViewManager webViewManager, final int webViewId) {
        Timber.d("onMount()");
        sendEvent(webViewManager, "onMount", String.valueOf(webViewId));
    }

    private static String escapeJsString(String value) {
        final String text = String.valueOf(value);
        final StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            final char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                default:
                    if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

}
