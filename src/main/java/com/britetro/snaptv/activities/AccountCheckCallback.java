/*
 * Handles the Retrofit reply to an account-info request made from MainActivity. If auth is "1" and
 * the status is Active, the server's message is saved through Prefs and shown. Expired, Disabled
 * and Banned statuses, and any reply whose auth is not "1", send the activity to the splash
 * screen.
 */
package com.britetro.snaptv.activities;

import android.util.Log;

import com.britetro.snaptv.response.AccountInfoResponse;
import com.britetro.snaptv.utils.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class AccountCheckCallback implements Callback<AccountInfoResponse> {
    private final MainActivity activity;

    AccountCheckCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<AccountInfoResponse> call, Throwable t) {
        // A network or parsing failure is only logged, and the user stays on the current screen.
        Log.e("error", t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call<AccountInfoResponse> call,
                           Response<AccountInfoResponse> response) {
        if (response.body() == null) {
            // A null body, which Retrofit gives for unsuccessful HTTP codes, leaves the screen
            // unchanged.
            return;
        }
        if (response.body().getUserInfo().getAuth().equals("1")) {
            int i;
            // Maps the status text to a code: Active is 0, Expired 1, Disabled 2, Banned 3. Any
            // other text gives -1, and the second switch then returns without doing anything.
            switch (response.body().getUserInfo().getStatus()) {
                case "Active":
                    i = 0;
                    break;
                case "Expired":
                    i = 1;
                    break;
                case "Disabled":
                    i = 2;
                    break;
                case "Banned":
                    i = 3;
                    break;
                default:
                    i = -1;
            }
            switch (i) {
                case 0:
                    Prefs.editor.putString("message", response.body().getUserInfo().getMessage());
                    // commit writes synchronously, so the message is stored before showMessage
                    // runs.
                    Prefs.editor.commit();
                    activity.showMessage();
                    return;
                case 1:
                    activity.goToSplash();
                    return;
                case 2:
                    activity.goToSplash();
                    return;
                case 3:
                    activity.goToSplash();
                    return;
                default:
                    return;
            }
        }
        // Reached only when auth is not "1".
        activity.goToSplash();
    }
}
