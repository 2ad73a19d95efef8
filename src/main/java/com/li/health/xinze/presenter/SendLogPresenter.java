/*
 * Sends a log record through SendLogSource in the background, with no loading indicator, no
 * network check and no error reporting. Its only visible effect on success is setting isLog on the
 * context when that context is a WebActivity. For any other context the request is still sent, and
 * nothing else changes.
 */
package com.li.health.xinze.presenter;

import android.content.Context;

import com.li.health.xinze.data.SendLogSource;
import com.li.health.xinze.model.Result;
import com.li.health.xinze.model.send.SendLogSend;
import com.dranemex.health.ui.activity.WebActivity;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class SendLogPresenter extends Presenter {
    private SendLogSource source;
    private Context context;


    /**
     * The gallery, video, topic and self-test screens use it too; only a WebActivity gets the flag.
     */
    public SendLogPresenter(Context activity) {
        source = new SendLogSource();
        this.context = activity;
    }

    public void sendLog(SendLogSend sendLogSend) {
        // No NetUtil check is made, so when offline the request is still attempted and any failure
        // ends in the empty onError.
        Subscription subscription = source.sendLog(sendLogSend)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Result resultModel) {
                        /**
                         * 是否可以发送的 标识
                         */
                        if (context instanceof WebActivity) ((WebActivity)context).isLog = true;

                    }
                });
        addSubscription(subscription);
    }

}
