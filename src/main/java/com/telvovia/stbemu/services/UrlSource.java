package com.telvovia.stbemu.services;

/**
 * Source of a URL.
 */
public interface UrlSource {

  /**
   * Gets the events.
   *
   * @return observable of the event names, sent on to the portal page
   */
  b.b.g_2<String> events();
}
