package com.britetro.snaptv.utils;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.NotificationUtil;

import com.google.android.exoplayer2.scheduler.PlatformScheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationHelper;
import com.master.websnapp.R;
import com.britetro.snaptv.QuickPlayerApp;

import java.util.List;

public class AppDownloadService extends DownloadService {
    /**
     * Completion notices start at id 2, so they never collide with foreground notification id 1
     * passed to super.
     */
    private static int nextNotificationId = 2;
    private DownloadNotificationHelper notificationHelper;

    @Override // c.c.a.a.i.w
    protected DownloadManager getDownloadManager() {
        return ((QuickPlayerApp) getApplication()).getDownloadManager();
    }

    @Override // c.c.a.a.i.w
    protected PlatformScheduler getScheduler() {
        // PlatformScheduler needs JobScheduler, which exists from API 21. Older devices get no
        // scheduler. Job id is 1.
        if (Util.SDK_INT >= 21) {
            return new PlatformScheduler(this, 1);
        }
        return null;
    }

    public AppDownloadService() {
        super(1, 1000L, "download_channel", R.string.exo_download_notification_channel_name);
        // Reset on each construction, so a new service instance reuses ids from 2 and can replace
        // earlier notices.
        nextNotificationId = 2;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        this.notificationHelper = new DownloadNotificationHelper(this, "download_channel");
    }

    @Override // c.c.a.a.i.w
    protected void onDownloadChanged(Download download) {
        Notification notification;
        int i = download.state;
        // Only states 3 and 4 post a notice, each under a fresh id. Every other state returns
        // without one.
        if (i != 3) {
            if (i == 4) {
                notification = this.notificationHelper.buildDownloadFailedNotification(this, R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
            } else {
                return;
            }
        } else {
            // request.data is decoded as UTF-8 and shown as the notice text.
            notification = this.notificationHelper.buildDownloadCompletedNotification(this, R.drawable.ic_download_done, null, Util.fromUtf8Bytes(download.request.data));
        }
        NotificationUtil.setNotification(this, nextNotificationId, notification);
        nextNotificationId++;
    }

    @Override // c.c.a.a.i.w
    protected Notification getForegroundNotification(List<Download> list) {
        return this.notificationHelper.buildProgressNotification(this, R.drawable.ic_download_done, null, null, list);
    }
}
