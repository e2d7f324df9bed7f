package com.britetro.snaptv.utils;

import android.content.Context;
import android.content.Intent;

import com.britetro.snaptv.activities.SplashScreen;

class BootStartTask implements Runnable {
    final BootUpReceiver receiver;
    final Context context;
    final Intent intent;

    BootStartTask(BootUpReceiver bootUpReceiver, Context context, Intent intent) {
        this.receiver = bootUpReceiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void run() {
        // Opt-in flag in "user_info" preferences, off by default. The action is checked too, so
        // other broadcasts launch nothing.
        if (this.context.getSharedPreferences("user_info", 0).getBoolean("runOnStartUp", false)) {
            String action = this.intent.getAction();
            if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
                Intent launchIntent = new Intent(this.context, SplashScreen.class);
                launchIntent.addFlags(268435456);
                this.context.startActivity(launchIntent);
            }
        }
    }
}
