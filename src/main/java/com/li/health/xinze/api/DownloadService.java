/*
 * Downloads a file from a URL into the app's download directory while a progress notification is
 * shown, then opens an install screen on success or turns the notification into a retry action on
 * failure. The static start helper packs a name, URL and description into an intent, and
 * onStartCommand reads them back. It then posts the notification, sets isDownloading and hands the
 * transfer to Ion. Ion's progress callback updates the notification, and its completion callback
 * stops the service. The static isDownloading flag is cleared both on completion and in onDestroy.
 */
package com.li.health.xinze.api;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;

import com.koushikdutta.ion.Ion;
import com.li.health.xinze.utils.AppUtil;
import com.li.health.xinze.utils.FileUtil;
import com.dranemex.health.R;
import com.dranemex.health.ui.activity.WelcomeActivity;

import java.io.File;

public class DownloadService extends Service {

    public static final String FILE_NAME = "fileName";
    public static final String FILE_URL = "fileUrl";
    public static final String FILE_DESC = "fileDesc";
    /**
     * Static so other code can check it without binding; it is true from the moment a download is
     * handed to Ion until the completion callback runs or the service is destroyed.
     */
    public static boolean isDownloading = false;

    private String downUrl = "";
    private String fileName;
    private String content = "";

    private NotificationManager notificationManager;
    private int notificationId;
    private int lastProgress;
    private File downloadFile;

    /**
     * The extra keys must match those read in onStartCommand; startService creates the service
     * first if it is not running and then delivers the intent there.
     */
    public static void start(Context context, String fileName, String url, String content) {
        Intent updateIntent = new Intent(context, DownloadService.class);
        updateIntent.putExtra(DownloadService.FILE_NAME, fileName);
        updateIntent.putExtra(DownloadService.FILE_URL, url);
        updateIntent.putExtra(DownloadService.FILE_DESC, content);

        context.startService(updateIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // One fixed id is used for the progress, success-cancel and failure notifications, so each
        // post replaces the same entry instead of adding a new one.
        notificationId = 5893;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        fileName = intent.getStringExtra(FILE_NAME);
        downUrl = intent.getStringExtra(FILE_URL);
        content = intent.getStringExtra(FILE_DESC);

        // The same fileName later goes to AppUtil.getInstallIntent, so the name given to start
        // must match the file written here.
        downloadFile = new File(FileUtil.getFileDownloadDir(this), fileName);

        Intent mainIntent = new Intent(this, WelcomeActivity.class);
        mainIntent.setAction(Intent.ACTION_MAIN);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // FLAG_UPDATE_CURRENT with request code 0 reuses any existing matching PendingIntent and
        // replaces its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Clears whatever is left from an earlier run, such as a failure notification carrying a
        // retry action, before the fresh progress notification is posted.
        notificationManager.cancel(notificationId);

        // The progress maximum of 100 matches the whole-number percent computed in the progress
        // callback; setOngoing stops the user from swiping the notification away mid-download.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                .setAutoCancel(true)
                .setContentTitle(fileName)
                .setContentText(getString(R.string.msg_updating))
                .setContentInfo("0%")
                .setProgress(100, 0, false)
                .setOngoing(true)
                .setContentIntent(contentIntent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            builder.setSmallIcon(R.drawable.ic_launcher);
        } else {
            builder.setSmallIcon(R.drawable.ic_launcher);
        }
        notificationManager.notify(notificationId, builder.build());
        isDownloading = true;

        //下载的判断
        Ion.with(this)
                .load(downUrl)
                .progress((loaded, total) -> {
                    // Uses long arithmetic, so 3,500,000 of 7,000,000 bytes gives 50. An unknown
                    // or zero total leaves the bar at 0.
                    int progress = total > 0 ? (int) ((loaded * 100) / total) : 0;
                    // Posting only on a change of percent caps updates at about 101 per download
                    // rather than one per received chunk.
                    if (lastProgress != progress) {
                        builder.setContentInfo(progress + "%");
                        builder.setProgress(100, progress, false);
                        notificationManager.notify(notificationId, builder.build());
                    }
                    lastProgress = progress;
                })
                .write(downloadFile)
                .setCallback((e, result) -> {
                    // Success needs both no exception and a non-null written file; the install
                    // screen is then launched and the progress notification removed.
                    if (e == null && result != null) {
                        //下载成功
                        startActivity(AppUtil.getInstallIntent(this, fileName));
                        notificationManager.cancel(notificationId);
                    }
                    else {
                        //下载失败
                        builder.setContentText(getString(R.string.err_download_failed));
                        builder.setContentInfo("");
                        // The retry intent carries the same three extras, so tapping it runs
                        // onStartCommand again for the same download; FLAG_CANCEL_CURRENT drops
                        // any older service PendingIntent with request code 0.
                        Intent retryIntent = new Intent(this, DownloadService.class);
                        retryIntent.putExtra(FILE_NAME, fileName);
                        retryIntent.putExtra(FILE_URL, downUrl);
                        retryIntent.putExtra(FILE_DESC, content);
                        PendingIntent retryPendingIntent = PendingIntent.getService(this, 0, retryIntent, PendingIntent.FLAG_CANCEL_CURRENT);
                        builder.setContentIntent(retryPendingIntent);
                        notificationManager.notify(notificationId, builder.build());
                    }
                    isDownloading = false;
                    // Runs after either outcome, so the service ends once the single download
                    // finishes.
                    stopSelf();
                });

        // Restarted after the process was killed, the service gets its intent again, never null.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isDownloading = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding is not supported.
        return null;
    }
}
