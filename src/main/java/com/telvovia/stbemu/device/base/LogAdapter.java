/*
 * Bridges the Apache Commons Logging Log interface onto Timber, so a library that logs through
 * commons-logging writes to the app's Timber trees. Each level method turns its message into a
 * string and forwards it to one Timber level. The is*Enabled methods answer fixed values.
 */
package com.telvovia.stbemu.device.base;

import org.apache.commons.logging.Log;

import timber.log.Timber;

public final class LogAdapter implements Log {
  /**
   * Only error and fatal report enabled. Callers that test isDebugEnabled, isInfoEnabled,
   * isTraceEnabled or isWarnEnabled first will skip those messages, while direct calls to the
   * matching methods still reach Timber.
   */
  @Override
  public final boolean isDebugEnabled() {
    return false;
  }

  @Override
  public final boolean isErrorEnabled() {
    return true;
  }

  @Override
  public final boolean isFatalEnabled() {
    return true;
  }

  @Override
  public final boolean isInfoEnabled() {
    return false;
  }

  @Override
  public final boolean isTraceEnabled() {
    return false;
  }

  @Override
  public final boolean isWarnEnabled() {
    return false;
  }

  @Override
  public final void trace(Object paramObject) {
    // String.valueOf turns a null message into the text "null" instead of throwing.
    Timber.d(String.valueOf(paramObject));
  }

  @Override
  public final void trace(Object paramObject, Throwable paramThrowable) {
    Timber.e(String.valueOf(paramObject), paramThrowable);
  }

  @Override
  public final void debug(Object paramObject) {
    Timber.d(String.valueOf(paramObject));
  }

  @Override
  public final void debug(Object paramObject, Throwable paramThrowable) {
    Timber.d(String.valueOf(paramObject), paramThrowable);
  }

  @Override
  public final void info(Object paramObject) {
    Timber.i(String.valueOf(paramObject));
  }

  @Override
  public final void info(Object paramObject, Throwable paramThrowable) {
    Timber.i(String.valueOf(paramObject), paramThrowable);
  }

  @Override
  public final void warn(Object paramObject) {
    Timber.w(String.valueOf(paramObject));
  }

  @Override
  public final void warn(Object paramObject, Throwable paramThrowable) {
    Timber.w(String.valueOf(paramObject), paramThrowable);
  }

  @Override
  public final void error(Object paramObject) {
    Timber.e(String.valueOf(paramObject));
  }

  @Override
  public final void error(Object paramObject, Throwable paramThrowable) {
    Timber.e(String.valueOf(paramObject), paramThrowable);
  }

  @Override
  public final void fatal(Object paramObject) {
    // Fatal has no separate Timber level here, so it is written exactly like error.
    Timber.e(String.valueOf(paramObject));
  }

  @Override
  public final void fatal(Object paramObject, Throwable paramThrowable) {
    Timber.e(String.valueOf(paramObject), paramThrowable);
  }
}
