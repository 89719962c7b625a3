/*
 * Assigns NewKeymapActivity's view fields from views found under a source view, and clears them
 * again on unbind. ButterKnife.bind(this) in the activity's onCreate locates this class by its
 * name and passes the activity's window decor view as the source. Every field set here must have a
 * view with the matching id and type in the layout, or the constructor throws.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ok2.store.is.the.best.R;

public class NewKeymapActivity_ViewBinding implements Unbinder {
  private NewKeymapActivity target;

  /**
   * Each description string names the field in the exception thrown when the id is missing or the
   * view is of a different type.
   */
  public NewKeymapActivity_ViewBinding(NewKeymapActivity target, View source) {
    this.target = target;

    target.mPressedKeyCode = Utils.findRequiredViewAsType(source, R.id.pressed_key_code, "field 'mPressedKeyCode'", TextView.class);
    target.mPressedKeyName = Utils.findRequiredViewAsType(source, R.id.pressed_key_name, "field 'mPressedKeyName'", TextView.class);
    target.mRemoteControlIdText = Utils.findRequiredViewAsType(source, R.id.remote_control_id_text, "field 'mRemoteControlIdText'", TextView.class);
    target.mLongPressCheckbox = Utils.findRequiredViewAsType(source, R.id.long_key_press_checkbox, "field 'mLongPressCheckbox'", CheckBox.class);
    target.mActionSpinner = Utils.findRequiredViewAsType(source, R.id.action_list, "field 'mActionSpinner'", Spinner.class);
    target.mSaveKeyButton = Utils.findRequiredViewAsType(source, R.id.save_key_btn, "field 'mSaveKeyButton'", Button.class);
    target.mResetButton = Utils.findRequiredViewAsType(source, R.id.reset_btn, "field 'mResetButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelButton'", Button.class);
    // mDeleteButton is declared as a plain View, so no type check is needed.
    target.mDeleteButton = Utils.findRequiredView(source, R.id.delete_btn, "field 'mDeleteButton'");
  }

  @Override
  public void unbind() {
    NewKeymapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPressedKeyCode = null;
    target.mPressedKeyName = null;
    target.mRemoteControlIdText = null;
    target.mLongPressCheckbox = null;
    target.mActionSpinner = null;
    target.mSaveKeyButton = null;
    target.mResetButton = null;
    target.mCancelButton = null;
    target.mDeleteButton = null;
  }
}
