/*
 * Handles the account-info reply to the activation request. A missing body shows a not-online
 * toast, and an auth value other than "1" shows an account-missing message. Otherwise the status
 * string picks the outcome. An active account has its fields written to the Prefs editor and
 * committed, and then the activity loads all content. Expired, disabled and banned accounts get a
 * matching message in the activity's message view, and the activation layout is shown again.
 * Network failures are only logged.
 */
package com.britetro.snaptv.activities;

import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import com.master.websnapp.R;
import com.britetro.snaptv.response.AccountInfoResponse;
import com.britetro.snaptv.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ActivateResponseCallback implements Callback<AccountInfoResponse> {
    final SplashScreen activity;

    ActivateResponseCallback(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AccountInfoResponse> call, Throwable error) {
        // A network error only logs its message and leaves the splash screen as it was.
        Log.e("error", error.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<AccountInfoResponse> call, Response<AccountInfoResponse> response) {
        TextView textView;
        Resources resources;
        int messageId;
        // Retrofit gives a null body for unsuccessful replies, so this case ends with a toast
        // before any user info is read.
        if (response.body() == null) {
            SplashScreen splashScreen = this.activity;
            splashScreen.showToast(splashScreen.getString(R.string.not_online));
            return;
        }
        String auth = response.body().getUserInfo().getAuth();
        // -1 stands for a status outside the four known strings. It matches no branch below, so
        // the method returns without changing the UI.
        int state = -1;
        if (!auth.equals("1")) {
            textView = this.activity.messageTxtView;
            resources = this.activity.getResources();
            messageId = R.string.account_notexist;
        } else {
            String status = response.body().getUserInfo().getStatus();
            // Maps the status text to a code: "Active" 0, "Expired" 1, "Disabled" 2, "Banned" 3. A
            // string switch matches exactly, so case must agree.
            switch (status) {
                case "Banned":
                    state = 3;
                    break;
                case "Expired":
                    state = 1;
                    break;
                case "Disabled":
                    state = 2;
                    break;
                case "Active":
                    state = 0;
                    break;
                default:
                    break;
            }
            if (state == 0) {
                Prefs.editor.putString("status", response.body().getUserInfo().getStatus());
                Prefs.editor.putString("username", response.body().getUserInfo().getUsername());
                Prefs.editor.putString("password", response.body().getUserInfo().getPassword());
                Prefs.editor.putString("message", response.body().getUserInfo().getMessage());
                // An empty expiry is stored as "Forever" and no exp_date_long key is written.
                // Otherwise the raw value goes to exp_date_long and its yyyy/MM/dd form to
                // exp_date.
                if (response.body().getUserInfo().getExpDate().equals("")) {
                    Prefs.editor.putString("exp_date", "Forever");
                } else {
                    Prefs.editor.putString("exp_date", SplashScreen.formatTimestamp(response.body().getUserInfo().getExpDate(), "yyyy/MM/dd"));
                    Prefs.editor.putString("exp_date_long", response.body().getUserInfo().getExpDate());
                }
                Prefs.editor.putString("created_at", SplashScreen.formatTimestamp(response.body().getUserInfo().getCreatedAt(), "yyyy/MM/dd"));
                Prefs.editor.putString("created_at_long", response.body().getUserInfo().getCreatedAt());
                // Only "0" counts as not a trial. Any other value, including empty, is stored as
                // "yes".
                if (response.body().getUserInfo().getIsTrial().equals("0")) {
                    Prefs.editor.putString("is_trial", "no");
                } else {
                    Prefs.editor.putString("is_trial", "yes");
                }
                // All values are committed in one batch before loadAllContent is called.
                Prefs.editor.commit();
                this.activity.loadAllContent();
                return;
            } else if (state == 1) {
                textView = this.activity.messageTxtView;
                resources = this.activity.getResources();
                messageId = R.string.activate_expired;
            } else if (state == 2) {
                textView = this.activity.messageTxtView;
                resources = this.activity.getResources();
                messageId = R.string.activate_disabled;
            } else if (state != 3) {
                return;
            } else {
                textView = this.activity.messageTxtView;
                resources = this.activity.getResources();
                messageId = R.string.activate_banned;
            }
        }
        // This is the shared tail for the expired, disabled, banned and unknown-account outcomes.
        // The chosen message goes into the text view and the activation form is shown again.
        textView.setText(resources.getString(messageId));
        this.activity.showActivationLayout();
    }
}
