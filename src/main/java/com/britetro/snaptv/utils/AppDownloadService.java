package com.britetro.snaptv.utils;

import android.app.Notification;

import c.c.a.a.i.j;
import c.c.a.a.i.q;
import c.c.a.a.i.w;
import c.c.a.a.n.O;
import c.c.a.a.n.x;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.master.websnapp.R;
import com.britetro.snaptv.QuickPlayerApp;

import java.util.List;

public class AppDownloadService extends w {
    private static int nextNotificationId = 2;
    private DownloadNotificationHelper notificationHelper;

    @Override // c.c.a.a.i.w
    protected q a() {
        return ((QuickPlayerApp) getApplication()).getDownloadManager();
    }

    @Override // c.c.a.a.i.w
    protected PlatformScheduler b() {
        if (O.a >= 21) {
            return new PlatformScheduler(this, 1);
        }
        return null;
    }

    public AppDownloadService() {
        super(1, 1000L, "download_channel", R.string.exo_download_notification_channel_name);
        nextNotificationId = 2;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        this.notificationHelper = new DownloadNotificationHelper(this, "download_channel");
    }

    @Override // c.c.a.a.i.w
    protected void a(j download) {
        Notification notification;
        int i = download.b;
        if (i != 3) {
            if (i == 4) {
                notification = this.notificationHelper.b(R.drawable.ic_download_done, null, O.a(download.a.f));
            } else {
                return;
            }
        } else {
            notification = this.notificationHelper.a(R.drawable.ic_download_done, null, O.a(download.a.f));
        }
        x.a(this, nextNotificationId, notification);
        nextNotificationId++;
    }

    @Override // c.c.a.a.i.w
    protected Notification a(List<j> list) {
        return this.notificationHelper.a(R.drawable.ic_download_done, null, null, list);
    }
}
