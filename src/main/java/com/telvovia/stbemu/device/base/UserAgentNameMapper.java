/*
 * Maps a UserAgentEntry to its user-agent string through a single shared c_2 instance, used by
 * StbDeviceBase.resolveUserAgent.
 */
package com.telvovia.stbemu.device.base;

import com.b.a.a.c_2;
import com.telvovia.stbemu.plugin.api.UserAgentEntry;

final class UserAgentNameMapper implements c_2 {
  private final static UserAgentNameMapper INSTANCE = new UserAgentNameMapper();

  private UserAgentNameMapper() {
  }

  public static c_2 getInstance() {
    return INSTANCE;
  }

  /**
   * Casts its argument, so anything other than a UserAgentEntry throws ClassCastException.
   */
  @Override
  public final Object a(final Object test) {
    return ((UserAgentEntry) test).getUserAgent();
  }
}
