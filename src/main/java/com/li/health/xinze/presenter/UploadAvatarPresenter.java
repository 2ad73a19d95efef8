/*
 * Uploads a new avatar image, then updates the customer's profile with it, and also reads and
 * clears an image cache. uploadImage reads and encodes the file on an IO thread and uploads it. On
 * success it calls changeMyCustomer with the returned MD5 and the token of the customer held by
 * App, and changeMyCustomer updates that shared CustomerModel and saves it locally. Upload and
 * profile requests go through the inherited addSubscription, while the cache requests are kept in
 * mSubscriptions, and the overridden unsubscribe releases both sets.
 */
package com.li.health.xinze.presenter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Base64;

import com.li.health.xinze.App;
import com.li.health.xinze.Constant;
import com.li.health.xinze.data.ChangeMyCostomerDataSource;
import com.li.health.xinze.data.LocalDataStore;
import com.li.health.xinze.data.UploadAvatarDataSource;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.UploadPictureBean;
import com.li.health.xinze.model.send.CustomerModelSend;
import com.li.health.xinze.model.send.UploadPictureSend;
import com.li.health.xinze.ui.UploadAvatarView;
import com.li.health.xinze.utils.NetUtil;
import com.li.health.xinze.utils.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UploadAvatarPresenter extends Presenter {

    private UploadAvatarView uploadAvatarView;
    private UploadAvatarDataSource uploadAvatarDataSource = new UploadAvatarDataSource();
    private ChangeMyCostomerDataSource changeMyCostomerDataSource = new ChangeMyCostomerDataSource();
    private Activity activity;
    /**
     * Re-read from App before each use, because App's model is the object that gets changed and
     * saved.
     */
    private CustomerModel customerModel;
    /**
     * Holds the cache-size and cache-cleaning requests; created in the constructor so those
     * methods can add to it at once.
     */
    private CompositeSubscription mSubscriptions;

    public UploadAvatarPresenter(@NonNull UploadAvatarView uploadAvatarView, Activity activity) {
        this.uploadAvatarView = uploadAvatarView;
        this.activity = activity;
        mSubscriptions = new CompositeSubscription();
    }

    public void uploadImage(String imagePath) {
        // When offline this shows a toast rather than a view error, unlike changeMyCustomer.
        if (!NetUtil.isNetworkAvailable(activity)) {
            ToastUtil.show("暂无网络");
        } else {
            File file = new File(imagePath);
            Subscription subscription = Observable.just(file)
                    .observeOn(Schedulers.io())
                    .flatMap(file1 -> {
                        UploadPictureSend uploadPictureSend = null;
                        try (FileInputStream inputFile = new FileInputStream(imagePath)) {
                            // Buffer sized to the file length, cast to int, and filled by one read
                            // call.
                            byte[] buffer = new byte[(int) file1.length()];
                            inputFile.read(buffer);
                            //将图片转成base64字符串
                            uploadPictureSend = new UploadPictureSend();
                            // Base64.DEFAULT inserts line breaks. URL encoding
                            // then escapes those line breaks along with '+', '/' and '='.
                            uploadPictureSend.setImgStr(URLEncoder.encode(Base64.encodeToString(buffer, Base64.DEFAULT), "UTF-8"));
                        } catch (IOException e) {
                            // If opening or reading fails, the stack trace is printed and
                            // uploadPictureSend stays null, and that null is what the next line
                            // hands to the data source.
                            e.printStackTrace();
                        }
                        return uploadAvatarDataSource.uploadImage(uploadPictureSend);
                    })
                    .subscribe(new Subscriber<UploadPictureBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // No loading indicator was shown for the upload, so a failure is only
                            // printed and the view is not told.
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(UploadPictureBean uploadPictureBean) {
                            // The upload reply's MD5 plus the current customer's token form the
                            // profile change, and KEY_UPDATEMY_AVATAR marks it as an avatar
                            // change, chaining the second request.
                            customerModel = ((App) activity.getApplication()).getCustomerModel();
                            CustomerModelSend customerModelSend = new CustomerModelSend(uploadPictureBean.getMD5(),
                                    customerModel.getCustomerToken());
                            changeMyCustomer(customerModelSend, Constant.KEY_UPDATEMY_AVATAR);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * changeType is a parameter, so other profile changes can use this too; no loading indicator
     * is shown.
     */
    public void changeMyCustomer(CustomerModelSend customerModelSend, String changeType) {
        if (!NetUtil.isNetworkAvailable(activity)) {
            uploadAvatarView.showError("暂无网络");
        } else {
            Subscription subscription = changeMyCostomerDataSource.changeMyCustomer(customerModelSend, changeType)
                    .doOnSubscribe(() -> {
                    })
                    .subscribe(new Subscriber<CustomerModel>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            uploadAvatarView.showError(e.getMessage());
                        }

                        @Override
                        public void onNext(CustomerModel customer) {
                            // The view is notified first. Then the reply's avatar URL, gender and
                            // birthday are copied into App's CustomerModel, and that object is
                            // saved under KEY_LOGIN_BEAN so the stored login copy matches.
                            uploadAvatarView.changeMyCostomerSuccess(customer);

                            customerModel = ((App) activity.getApplication()).getCustomerModel();
                            customerModel.setAvatarUrl(customer.getAvatarUrl());
                            customerModel.setGender(customer.getGender());
                            customerModel.setBirthday(customer.getBirthday());

                            LocalDataStore.saveObject(activity, Constant.Pref.KEY_LOGIN_BEAN, customerModel);
                        }
                    });
            addSubscription(subscription);
        }
    }

    /**
     * Also releases the cache requests, which are not in the base's subscriptions.
     */
    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // RxJava's CompositeSubscription unsubscribes anything added after this at once, so cache
        // calls made later deliver no results.
        mSubscriptions.unsubscribe();
    }

    /**
     * 获取图片缓存
     */
    public void getCacheSize() {
        mSubscriptions.add(changeMyCostomerDataSource.getCacheSize(activity)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed lookup shows "0MB", the same text cleanCache treats as empty.
                        uploadAvatarView.updateCacheSize("0MB");
                    }

                    @Override
                    public void onNext(String s) {
                        uploadAvatarView.updateCacheSize(s);
                    }
                }));
    }

    /**
     * 清理缓存
     */
    public void cleanCache(String cacheSize) {

        // "0MB" is the empty marker, so the text last shown by getCacheSize decides this,
        // including after a failed lookup. Example: "12MB" starts a clean, while "0MB" only shows
        // the no-cache toast.
        if (!TextUtils.equals(cacheSize, "0MB")) {
            mSubscriptions.add(changeMyCostomerDataSource.cleanCache(activity)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Boolean>() {
                        @Override
                        public void onCompleted() {

                        }

                        // A failed clean is ignored: no toast and no refresh.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // On true the toast reports the size passed in, not a measured amount,
                            // and getCacheSize then refreshes the view; on false nothing happens.
                            if (aBoolean) {
                                ToastUtil.show("共清理了" + cacheSize + "缓存");
                                getCacheSize();
                            }
                        }
                    }));
        } else {
            ToastUtil.show("暂无缓存");
        }

    }

}
