/*
 * ButterKnife binding for UserSettingsFragment: it stores the run-on-start checkbox and the two
 * password inputs in the fragment's fields, and wires click listeners on the save password, check
 * update and reset buttons. unbind clears the fields and detaches the three listeners, and it can
 * run only once.
 */
package com.britetro.snaptv.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.master.websnapp.R;

public class UserSettingsFragment_ViewBinding implements Unbinder {
    private UserSettingsFragment target;

    private View savePasswordButton;
    private View checkUpdateButton;
    private View resetAppButton;

    public UserSettingsFragment_ViewBinding(UserSettingsFragment target, View source) {
        this.target = target;

        target.mRunOnStartCheckBox = Utils.findRequiredViewAsType(source, R.id.run_on_start, "field 'mRunOnStartCheckBox'", CheckBox.class);
        target.mPasswordInput = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mPasswordInput'", EditText.class);
        target.mConfirmPasswordInput = Utils.findRequiredViewAsType(source, R.id.confirm_password, "field 'mConfirmPasswordInput'", EditText.class);
        // These three buttons have click methods but no fields, so the views held in this binding
        // are the only references used to detach their listeners.
        View view = Utils.findRequiredView(source, R.id.save_password, "method 'savePassword'");
        savePasswordButton = view;
        view.setOnClickListener(new SavePasswordClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.check_update, "method 'checkUpdate'");
        checkUpdateButton = view;
        view.setOnClickListener(new CheckUpdateClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.reset_app, "method 'onResetAppClicked'");
        resetAppButton = view;
        view.setOnClickListener(new ResetAppClickListener(this, target));
    }

    @Override
    public void unbind() {
        UserSettingsFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRunOnStartCheckBox = null;
        target.mPasswordInput = null;
        target.mConfirmPasswordInput = null;

        // Detaching the listeners stops the buttons from keeping listener objects that reference
        // the fragment.
        savePasswordButton.setOnClickListener(null);
        savePasswordButton = null;
        checkUpdateButton.setOnClickListener(null);
        checkUpdateButton = null;
        resetAppButton.setOnClickListener(null);
        resetAppButton = null;
    }
}
