/*
 * One selectable user agent: an id, a display label and the agent string.
 */
package com.telvovia.stbemu.plugin.api;

public interface UserAgentEntry {
    String getId();
    String getLabel();
    String getUserAgent();
}
