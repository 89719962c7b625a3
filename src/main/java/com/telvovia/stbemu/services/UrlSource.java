package com.telvovia.stbemu.services;

import io.reactivex.Observable;

/**
 * Source of a URL.
 */
public interface UrlSource {

  /**
   * Gets the events.
   *
   * @return observable of the event names, sent on to the portal page
   */
  Observable<String> events();
}
