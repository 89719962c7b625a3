/*
 * Stateless singleton Stream-API consumer that passes each element, cast to InputHandler, to the
 * static MainActivity.handleInputHandler.
 */
package com.telvovia.stbemu.activities;

import com.annimon.stream.function.Consumer;
import com.telvovia.stbemu.player.ui.InputHandler;

final class MainActivityDownloadConsumer implements Consumer {
  private static final MainActivityDownloadConsumer INSTANCE = new MainActivityDownloadConsumer();

  private MainActivityDownloadConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  @Override
  public final void accept(Object input) {
    // Elements of any other type throw ClassCastException here.
    MainActivity.handleInputHandler((InputHandler) input);
  }
}
