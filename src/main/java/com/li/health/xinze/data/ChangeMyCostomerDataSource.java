package com.li.health.xinze.data;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.CustomerModelSend;

import java.io.File;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Changes the signed-in customer, and reads or clears the image cache (Glide's disk cache).
 */
public class ChangeMyCostomerDataSource {

    public ChangeMyCostomerDataSource() {

    }

    /**
     * changeType names the change, such as "UploadMyAvatar" or "ChangeMyCustomer". Delivers on
     * the main thread, also when called from a background thread.
     */
    public Observable<CustomerModel> changeMyCustomer(CustomerModelSend customerModelSend, String changeType) {
        return CampusRepository
                .getInstance()
                .changeMyCustomer(customerModelSend, changeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Result<CustomerModel> customerModelResult) -> {
                    // A Result that is not OK ends the stream through onError with the server's
                    // Message.
                    if (!customerModelResult.resultOK()) {
                        throw new IllegalStateException(customerModelResult.Message);
                    }
                    return Observable.just(customerModelResult.Data);
                });
    }

    /**
     * The size of the image cache as text; an empty cache reads exactly "0MB". Runs on io; the
     * caller picks the thread it observes on.
     */
    public Observable<String> getCacheSize(Context context) {
        return Observable.fromCallable(() -> formatSize(getDirSize(Glide.getPhotoCacheDir(context))))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletes the image cache on io and emits true once it is gone.
     */
    public Observable<Boolean> cleanCache(Context context) {
        return Observable.fromCallable(() -> {
            Glide.get(context).clearDiskCache();
            return true;
        }).subscribeOn(Schedulers.io());
    }

    private static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        if (bytes == 0) {
            return "0MB";
        }
        double kiloBytes = bytes / 1024.0;
        if (kiloBytes < 1024) {
            return String.format(Locale.CHINA, "%.2fKB", kiloBytes);
        }
        double megaBytes = kiloBytes / 1024;
        if (megaBytes < 1024) {
            return String.format(Locale.CHINA, "%.2fMB", megaBytes);
        }
        return String.format(Locale.CHINA, "%.2fGB", megaBytes / 1024);
    }
}
