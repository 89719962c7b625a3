package com.telvovia.stbemu.browser;

/**
 * An HTTP proxy for the WebView (WebViewHelper.updateProxy): host and port, from the profile.
 */
final class ProxyConfig {
    /**
     * Kept as given; nothing here checks the host or the port range.
     */
    final String host;
    final int port;

    ProxyConfig(final String host, final int port) {
        this.host = host;
        this.port = port;
    }
}
