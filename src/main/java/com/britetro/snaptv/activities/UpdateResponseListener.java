/*
 * Handles the update-check reply. A JSON "status" of "success" opens a custom dialog with update
 * and cancel buttons; the confirm button keeps the parsed JSON so the download can read its
 * "message". Any other status shows that message in a toast. A reply that is not valid JSON is
 * only logged.
 */
package com.britetro.snaptv.activities;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.master.websnapp.R;

import org.json.JSONException;
import org.json.JSONObject;

class UpdateResponseListener implements com.android.volley.Response.Listener<String> {
    final SplashScreen activity;

    UpdateResponseListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optString("status").equals("success")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                // Inflating with a null parent works because the dialog builder, not a view group,
                // will host the view.
                View dialogView = this.activity.getLayoutInflater().inflate(R.layout.dialog_message, null);
                Button button = (Button) dialogView.findViewById(R.id.yes_button);
                Button button2 = (Button) dialogView.findViewById(R.id.cancel_button);
                TextView textView = (TextView) dialogView.findViewById(R.id.dialog_title);
                TextView textView2 = (TextView) dialogView.findViewById(R.id.dialog_text);
                button.setText(this.activity.getResources().getString(R.string.update));
                textView2.setText(this.activity.getResources().getString(R.string.update_message));
                textView.setText(this.activity.getResources().getString(R.string.update_message_title));
                builder.setView(dialogView);
                AlertDialog dialog = builder.create();
                // The buttons' listeners are attached after show(). Both receive the created
                // dialog so either button can dismiss it.
                dialog.show();
                button.setOnClickListener(new UpdateConfirmClickListener(this, dialog, json));
                button2.setOnClickListener(new DialogDismissClickListener(this, dialog));
                return;
            }
            // Duration 1 is Toast.LENGTH_LONG. A missing message gives an empty toast.
            Toast.makeText(this.activity.getApplicationContext(), json.optString("message"), 1).show();
        } catch (JSONException e) {
            Log.e("TAG", e.getMessage());
            e.printStackTrace();
        }
    }
}
