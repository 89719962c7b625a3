/*
 * Shared RxJava 1 callback that ignores the emitted value and calls MainActivity.onResumeEvent.
 */
package com.telvovia.stbemu.activities;

import rx.functions.Action1;

final class MainActivityResumeAction implements Action1 {
  private static final MainActivityResumeAction INSTANCE = new MainActivityResumeAction();

  private MainActivityResumeAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public final void call(Object input) {
    // The input is discarded, so an item of any type triggers the call.
    MainActivity.onResumeEvent();
  }
}
