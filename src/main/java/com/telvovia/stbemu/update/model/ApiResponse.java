/*
 * Adds nothing to UpdateEntry; it is the common parent of UpdateResponse and VersionResponse.
 */
package com.telvovia.stbemu.update.model;

public class ApiResponse extends UpdateEntry {
}
