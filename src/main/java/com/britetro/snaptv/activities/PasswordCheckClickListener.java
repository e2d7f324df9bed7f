/*
 * Asks for the stored password before unlocking a category. On a match it clears the category's
 * locked flag, hands the category to access$2400 and closes the category settings popup. A wrong
 * or blank entry only shows a toast, and the password dialog is dismissed either way.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.britetro.snaptv.model.CategoryFull;
import com.britetro.snaptv.utils.Prefs;

class PasswordCheckClickListener implements View.OnClickListener {
    final LiveActivity activity;
    final EditText passwordInput;
    final CategoryFull category;
    final AlertDialog dialog;

    PasswordCheckClickListener(LiveActivity liveActivity, EditText editText, CategoryFull categoryFull, AlertDialog alertDialog) {
        this.activity = liveActivity;
        this.passwordInput = editText;
        this.category = categoryFull;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        String entered = this.passwordInput.getText().toString();
        String saved = Prefs.preferences.getString("user_password", "");
        if (!entered.isEmpty() && entered.equals(saved)) {
            // The flag is cleared on the object before access$2400 receives it, so that call gets
            // the category already unlocked.
            this.category.setLocked(false);
            LiveActivity.access$2400(this.activity, this.category);
            this.activity.categorySettingsPopup.dismiss();
        } else {
            this.activity.showToast("Wrong Password");
        }
        this.dialog.dismiss();
    }
}
