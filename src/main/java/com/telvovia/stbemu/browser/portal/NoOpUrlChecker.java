/*
 * UrlChecker whose two hooks do nothing with any URL or response.
 */
package com.telvovia.stbemu.browser.portal;

import d.ac;

public final class NoOpUrlChecker extends UrlChecker {

    @Override public final void checkUrl2(String url) {}

    @Override public final void checkData2(ac request, String url) {}
}
