/*
 * Broadcast receiver that, on a DownloadManager broadcast, forwards the context and the download
 * id to ApkDownloader.openCompletedDownload.
 */
package com.britetro.snaptv.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadCompleteReceiver extends BroadcastReceiver {
    final ApkDownloader downloader;

    DownloadCompleteReceiver(ApkDownloader apkDownloader) {
        this.downloader = apkDownloader;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the intent has no download id extra, -1 is passed on, so the receiving method must
        // treat -1 as "no id".
        this.downloader.openCompletedDownload(context, intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1));
    }
}
