/*
 * Marker interface: it declares no methods, so implementing it only tags a type.
 */
package com.telvovia.stbemu.plugin.api.marker;

public interface ActivityComponent {
}
