package com.britetro.snaptv.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class BootUpReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The launch is deferred 3500 ms via a Handler on the current looper. onReceive returns
        // immediately.
        new Handler().postDelayed(new BootStartTask(this, context, intent), 3500L);
    }
}
