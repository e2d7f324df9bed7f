/*
 * ButterKnife binding for SplashScreen: it stores the message text, the credential fields, the
 * activation checkbox, layout and button, and the loading bar in the screen's fields, and wires
 * click listeners for activate and update. unbind clears the fields and detaches both listeners,
 * and works only once.
 */
package com.britetro.snaptv.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class SplashScreen_ViewBinding implements Unbinder {
  private SplashScreen target;

  private View activateView;

  private View updateView;

  public SplashScreen_ViewBinding(final SplashScreen target, View source) {
    this.target = target;

    View view;
    target.messageTxtView = Utils.findRequiredViewAsType(source, R.id.message_txt_view, "field 'messageTxtView'", TextView.class);
    target.usernameEditBox = Utils.findRequiredViewAsType(source, R.id.username_edit_box, "field 'usernameEditBox'", EditText.class);
    target.passwordEditBox = Utils.findRequiredViewAsType(source, R.id.password_edit_box, "field 'passwordEditBox'", EditText.class);
    target.activationCheckBox = Utils.findRequiredViewAsType(source, R.id.activation_check_box, "field 'activationCheckBox'", CheckBox.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.activationLayout = Utils.findRequiredView(source, R.id.activation_layout, "field 'activationLayout'");
    target.loadingBar = Utils.findRequiredViewAsType(source, R.id.splash_loading, "field 'loadingBar'", ProgressBar.class);
    // The activate button is both a field and a click target, so it is kept in activateView as
    // well as on the target.
    view = Utils.findRequiredView(source, R.id.activate_button, "field 'activateButton' and method 'startActivate'");
    target.activateButton = Utils.castView(view, R.id.activate_button, "field 'activateButton'", Button.class);
    activateView = view;
    view.setOnClickListener(new ActivateButtonClickListener(this, target));
    // The update button has only a click method and no field, so updateView is the only reference
    // to it.
    view = Utils.findRequiredView(source, R.id.update_button, "method 'checkUpdate'");
    updateView = view;
    view.setOnClickListener(new CheckUpdateClickListener(this, target));
  }

  @Override
  public void unbind() {
    SplashScreen target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTxtView = null;
    target.usernameEditBox = null;
    target.passwordEditBox = null;
    target.activationCheckBox = null;
    target.activationLayout = null;
    target.loadingBar = null;
    target.activateButton = null;

    // Listeners are detached so the views no longer hold the listener objects, which reference the
    // screen.
    activateView.setOnClickListener(null);
    activateView = null;
    updateView.setOnClickListener(null);
    updateView = null;
  }
}
