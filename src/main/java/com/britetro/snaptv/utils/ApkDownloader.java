package com.britetro.snaptv.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.master.websnapp.R;

import java.io.File;

/**
 * Fetches an APK through the system DownloadManager and opens it with a VIEW intent when the
 * download completes.
 */
public class ApkDownloader {
    private Activity activity;
    private BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver(this);

    public ApkDownloader(Activity activity) {
        this.activity = activity;
    }

    /**
     * Looks up a single download by id. Only a row with a successful status and a non-null local
     * URI is opened.
     */
    final void openCompletedDownload(Context context, long downloadId) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            String localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
            String mediaType = cursor.getString(cursor.getColumnIndex("media_type"));
            if (status == DownloadManager.STATUS_SUCCESSFUL && localUri != null) {
                openDownloadedFile(context, Uri.parse(localUri), mediaType);
            }
        }
        cursor.close();
    }

    private void openDownloadedFile(Context context, Uri fileUri, String mimeType) {
        if (fileUri != null) {
            if ("file".equals(fileUri.getScheme())) {
                File file = new File(fileUri.getPath());
                fileUri = FileProvider.getUriForFile(this.activity, context.getApplicationContext().getPackageName() + ".provider", file);
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addFlags(268435456);
            intent.setDataAndType(fileUri, mimeType);
            intent.setFlags(1);
            try {
                context.startActivity(intent);
                // The activity finishes only after the intent has started. If no handler exists,
                // it stays open and shows a toast.
                this.activity.finish();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.unable_to_open_file), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns null when the extension has no known MIME type. That null is then passed to
     * setMimeType.
     */
    private String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        return null;
    }

    public void downloadApk(String url) {
        try {
            // A null or empty URL does nothing: no receiver is registered and nothing is enqueued.
            if (url != null && !url.isEmpty()) {
                Uri downloadUri = Uri.parse(url);
                // The receiver is registered before enqueueing so a fast completion is not missed.
                this.activity.registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
                DownloadManager.Request request = new DownloadManager.Request(downloadUri);
                request.setMimeType(getMimeType(downloadUri.toString()));
                request.setTitle("update.apk");
                request.setDescription("Downloading attachment..");
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "update.apk");
                DownloadManager downloadManager = (DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.enqueue(request);
            }
        } catch (IllegalStateException e) {
            Toast.makeText(this.activity, "Please insert an SD card to download file", Toast.LENGTH_SHORT).show();
        }
    }
}
