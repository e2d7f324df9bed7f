/*
 * Reads a JSON reply whose "message" field may hold a URL with credentials after "live:80/". A
 * username and password found there are saved to Prefs, and the splash screen re-reads its
 * preferences. A message equal to the text "null" instead shows a not-found message and the
 * activation form. Text that is not valid JSON is logged and otherwise ignored, and a null
 * response does nothing.
 */
package com.britetro.snaptv.activities;

import android.content.res.Resources;
import android.util.Log;
import android.widget.TextView;

import com.master.websnapp.R;
import com.britetro.snaptv.utils.Prefs;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

class MessageResponseListener implements com.android.volley.Response.Listener<String> {
    final SplashScreen activity;

    MessageResponseListener(SplashScreen activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        TextView textView;
        Resources resources;
        int messageId;
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                if (!json.optString("message").equals("null")) {
                    // The greedy group runs to the last slash after "live:80/". For example, a
                    // message ending in ".live:80/u1/p1/" yields "u1/p1", which splits into
                    // username u1 and password p1.
                    Matcher matcher = Pattern.compile("^*.live:80/(.*)/").matcher(json.optString("message"));
                    // Without a match, the method returns without changing prefs or the UI.
                    if (matcher.find()) {
                        String credentials = matcher.group(1);
                        String[] split = credentials.split("/");
                        Prefs.editor.putString("username", split[0]);
                        Prefs.editor.putString("password", split[1]);
                        Log.d("user", split[0]);
                        Prefs.editor.commit();
                        this.activity.initPreferences();
                        return;
                    }
                    return;
                }
                // Reached only when the message text is exactly "null".
                textView = this.activity.messageTxtView;
                resources = this.activity.getResources();
                messageId = R.string.mag_notexist;
            } catch (JSONException e) {
                Log.e("TAG", e.getMessage());
                e.printStackTrace();
                return;
            }
            textView.setText(resources.getString(messageId));
            this.activity.showActivationLayout();
        }
    }
}
