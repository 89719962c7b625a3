package com.telvovia.stbemu.services;

/**
 * Source of a URL.
 */
public interface UrlSource {

  /**
   * Gets the URL.
   *
   * @return observable of the URL string
   */
  b.b.g_2<String> getUrl();
}
