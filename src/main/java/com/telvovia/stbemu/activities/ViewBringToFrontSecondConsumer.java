/*
 * Stateless singleton Stream-API consumer that raises each received View to the top of its
 * parent's drawing order.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import com.annimon.stream.function.Consumer;

final class ViewBringToFrontSecondConsumer implements Consumer {
  private static final ViewBringToFrontSecondConsumer INSTANCE = new ViewBringToFrontSecondConsumer();

  private ViewBringToFrontSecondConsumer() {
  }

  public static Consumer getInstance() {
    return INSTANCE;
  }

  /**
   * Elements that are not a View throw ClassCastException on the cast.
   */
  @Override
  public final void accept(Object input) {
    ((View) input).bringToFront();
  }
}
