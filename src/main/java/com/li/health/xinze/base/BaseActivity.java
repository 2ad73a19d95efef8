package com.li.health.xinze.base;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.li.health.xinze.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Base of the app's activities. Views registered with setOnViewClick report their clicks to
 * onViewClick; a second tap within 500 ms is dropped.
 */
public class BaseActivity extends FragmentActivity {

    private Map<View, Subscription> mClickSubscriptions = new HashMap<>();

    /**
     * Registers v once. Registering the same view again keeps the first registration, so a click
     * still reaches onViewClick only once.
     */
    protected void setOnViewClick(View v) {
        if (mClickSubscriptions.containsKey(v)) {
            return;
        }
        mClickSubscriptions.put(v, RxUtils.clicks(v).subscribe(aVoid -> onViewClick(v)));
    }

    /**
     * Receives the clicked view itself. Does nothing here.
     */
    protected void onViewClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (Subscription subscription : mClickSubscriptions.values()) {
            subscription.unsubscribe();
        }
        mClickSubscriptions.clear();
    }
}
