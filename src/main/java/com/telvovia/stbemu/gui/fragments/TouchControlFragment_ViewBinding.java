/*
 * ButterKnife binding that, when constructed, looks up the touch layout and the switch button
 * under the source view and stores them in the fragment's fields; unbind clears them again.
 */
package com.telvovia.stbemu.gui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ok2.store.is.the.best.R;

public class TouchControlFragment_ViewBinding implements Unbinder {
  private TouchControlFragment target;

  public TouchControlFragment_ViewBinding(TouchControlFragment target, View source) {
    this.target = target;

    target.mTouchControlLayout = Utils.findRequiredViewAsType(source, R.id.touch_control_layout, "field 'mTouchControlLayout'", ViewGroup.class);
    target.mSwitchToTouch = Utils.findRequiredViewAsType(source, R.id.switch_to_touch, "field 'mSwitchToTouch'", ImageButton.class);
  }

  @Override
  public final void unbind() {
    TouchControlFragment target = this.target;
    // A second unbind throws IllegalStateException because the target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTouchControlLayout = null;
    target.mSwitchToTouch = null;
  }
}
