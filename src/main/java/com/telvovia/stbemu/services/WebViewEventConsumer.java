/*
 * Holds one event name and, for each BrowserHost passed to its a(Object), logs the target and
 * calls sendEvent with that name.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.browser.BrowserHost;

import timber.log.Timber;

/**
 * Consumer that sends an event to a web view.
 */
final class WebViewEventConsumer implements com.b.a.a.b_2 {

  private final String eventName;

  WebViewEventConsumer(String eventName) {
    this.eventName = eventName;
  }

  @Override
  public final void a(Object webViewObject) {
    // Only a BrowserHost is accepted; any other type fails at this cast.
    BrowserHost webView = (BrowserHost) webViewObject;
    Timber.d("send event " + eventName + " to web view: " + webView);
    webView.sendEvent(eventName);
  }
}
