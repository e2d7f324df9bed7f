/*
 * Handles the update-check reply from Volley. A JSON body whose "status" is "success" opens a
 * custom two-button dialog, where confirming starts the download and cancelling only closes it.
 * Any other status shows the server's "message" in a long toast. A null body is ignored, and a
 * body that is not valid JSON is logged.
 */
package com.britetro.snaptv.fragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.Response;

import com.master.websnapp.R;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseListener implements Response.Listener<String> {
    final UserSettingsFragment settingsFragment;

    UpdateResponseListener(UserSettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onResponse(String response) {
        String TAG = "TAG";
        if (response != null) {
            try {
                JSONObject jsonResponse = new JSONObject(response);
                // optString returns an empty string for a missing status, so such a reply takes
                // the toast path.
                if (jsonResponse.optString("status").equals("success")) {
                    AlertDialog.Builder aBuilder = new AlertDialog.Builder(this.settingsFragment.getContext());
                    // Uses the shared dialog_message layout, with its button and texts overwritten
                    // for the update prompt.
                    View dialogView = this.settingsFragment.getLayoutInflater().inflate(R.layout.dialog_message, null);
                    Button yesBtn = dialogView.findViewById(R.id.yes_button);
                    Button cancelBtn = dialogView.findViewById(R.id.cancel_button);
                    TextView title = dialogView.findViewById(R.id.dialog_title);
                    TextView dialogText = dialogView.findViewById(R.id.dialog_text);
                    yesBtn.setText(this.settingsFragment.getResources().getString(R.string.update));
                    dialogText.setText(this.settingsFragment.getResources().getString(R.string.update_message));
                    title.setText(this.settingsFragment.getResources().getString(R.string.update_message_title));
                    aBuilder.setView(dialogView);
                    AlertDialog dialog = aBuilder.create();
                    dialog.show();
                    // The button listeners are attached after show, so each one can capture the
                    // created dialog to dismiss it.
                    yesBtn.setOnClickListener(new UpdateDialogOkListener(this, dialog, jsonResponse));
                    cancelBtn.setOnClickListener(new DismissUpdateDialogListener(this, dialog));
                    // Returning here keeps the toast below from also appearing after a successful
                    // check.
                    return;
                }
                // Reached for any status other than "success"; with no "message" field the toast
                // is empty.
                Toast.makeText(this.settingsFragment.getContext(), jsonResponse.optString("message"), Toast.LENGTH_LONG).show();
            } catch (JSONException e) {
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
