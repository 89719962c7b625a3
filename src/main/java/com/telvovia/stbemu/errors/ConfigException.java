/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.telvovia.stbemu.errors;

public final class ConfigException extends Exception {
    public ConfigException(String message) {
        super(message);
    }
}
