/*
 * Assigns StalkerLoginActivity's six view fields from a source view and nulls them on unbind.
 * ButterKnife.bind(this) in the activity's onCreate locates this class by its name. Each lookup
 * throws an exception naming the field when the id is absent or the view has another type.
 */
package com.telvovia.stbemu.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ok2.store.is.the.best.R;

public class StalkerLoginActivity_ViewBinding implements Unbinder {
  private StalkerLoginActivity target;

  public StalkerLoginActivity_ViewBinding(StalkerLoginActivity target, View source) {
    this.target = target;

    target.mLoginEdit = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mLoginEdit'", EditText.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'mPasswordEdit'", EditText.class);
    target.mOkButton = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'mOkButton'", Button.class);
    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mCancelButton'", Button.class);
    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_text, "field 'mErrorMessage'", TextView.class);
    target.mShowPasswordCheckbox = Utils.findRequiredViewAsType(source, R.id.show_password_checkbox, "field 'mShowPasswordCheckbox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StalkerLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginEdit = null;
    target.mPasswordEdit = null;
    target.mOkButton = null;
    target.mCancelButton = null;
    target.mErrorMessage = null;
    target.mShowPasswordCheckbox = null;
  }
}
