/*
 * Checked exception with no constructors of its own, so instances carry no message or cause.
 */
package com.telvovia.stbemu.update.error;

public final class UpdateException extends Exception {
}
