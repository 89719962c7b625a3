/*
 * Shared RxJava 2 completion action that calls MainActivity.onInitialized each time it runs.
 */
package com.telvovia.stbemu.activities;

import io.reactivex.functions.Action;

final class MainActivityInitAction implements Action {
  private static final MainActivityInitAction INSTANCE = new MainActivityInitAction();

  private MainActivityInitAction() {
  }

  public static Action getInstance() {
    return INSTANCE;
  }

  @Override
  public final void run() throws Exception {
    // It holds no state, so one instance serves all subscriptions.
    MainActivity.onInitialized();
  }
}
