package com.britetro.snaptv.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.master.websnapp.R;
import com.britetro.snaptv.utils.ApkDownloader;
import com.britetro.snaptv.utils.Prefs;
import com.britetro.snaptv.utils.VolleySingleton;

public class UserSettingsFragment extends Fragment {

    private static final String UPDATE_URL = "http://panel.example/api/update.php";

    CheckBox mRunOnStartCheckBox;
    EditText mPasswordInput;
    EditText mConfirmPasswordInput;

    /**
     * Static accessor that forwards to highlightFocusedView.
     */
    static void access$2000(UserSettingsFragment fragment, View view) {
        fragment.highlightFocusedView(view);
    }

    // Shows the soft keyboard for the focused field
    void highlightFocusedView(View view) {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, 0);
    }

    void downloadUpdate(String url) {
        new ApkDownloader(getActivity()).downloadApk(url);
    }

    void checkUpdate() {
        VolleySingleton.getInstance(getContext()).addToRequestQueue(new AppInfoRequest(this, Request.Method.POST, UPDATE_URL,
                new UpdateResponseListener(this), new UpdateErrorListener(this)));
    }

    void onResetAppClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_message, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title)).setText(R.string.settings_reset_title);
        ((TextView) dialogView.findViewById(R.id.dialog_text)).setText(R.string.settings_reset_message);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.show();
        // Yes and Cancel both get the dialog so they can close it.
        dialogView.findViewById(R.id.yes_button).setOnClickListener(new LogoutClickListener(this, dialog));
        dialogView.findViewById(R.id.cancel_button).setOnClickListener(new CancelDialogListener(this, dialog));
    }

    // Saves a new parental password; an existing one must be entered first
    void savePassword() {
        String password = mPasswordInput.getText().toString();
        // Checks run in this order: empty, fewer than 5 characters, then mismatch. For example,
        // "1234" is rejected as too short.
        if (password.isEmpty()) {
            showMessage(getString(R.string.pass_not_empty));
        } else if (password.length() < 5) {
            showMessage(getString(R.string.pass_only_5_digits));
        } else if (!password.equals(mConfirmPasswordInput.getText().toString())) {
            showMessage(getString(R.string.pass_must_be_same));
        } else if (Prefs.preferences.getString("user_password", "").isEmpty()) {
            onPasswordAccepted();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_enter_password, null);
            EditText passwordInput = dialogView.findViewById(R.id.password);
            passwordInput.setHint(R.string.settings_enter_password);
            passwordInput.setOnFocusChangeListener(new UserSettingsFocusHandler(this));
            builder.setView(dialogView);
            AlertDialog dialog = builder.create();
            dialog.show();
            // PasswordCheckListener receives the dialog's input field and the dialog, so it can
            // read the entry and close it.
            dialogView.findViewById(R.id.enter_password).setOnClickListener(new PasswordCheckListener(this, passwordInput, dialog));
        }
    }

    void onPasswordAccepted() {
        Prefs.editor.putString("user_password", mPasswordInput.getText().toString());
        // commit() writes synchronously before the fields are cleared.
        Prefs.editor.commit();
        mPasswordInput.setText("");
        mConfirmPasswordInput.setText("");
        showMessage(getString(R.string.password_saved));
    }

    void showMessage(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_settings, container, false);
        ButterKnife.bind(this, v);
        // The checkbox starts from the saved value, which defaults to false when nothing has been
        // stored.
        mRunOnStartCheckBox.setChecked(Prefs.preferences.getBoolean("runOnStartUp", false));
        mRunOnStartCheckBox.setOnClickListener(new RunOnStartClickListener(this));
        mPasswordInput.setOnFocusChangeListener(new UserSettingsFocusListener(this));
        mConfirmPasswordInput.setOnFocusChangeListener(new UserSettingsFocusListener2(this));
        return v;
    }
}
