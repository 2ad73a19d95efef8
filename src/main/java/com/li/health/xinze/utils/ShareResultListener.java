package com.li.health.xinze.utils;

import com.elbbbird.android.socialsdk.otto.ShareBusEvent;
import com.squareup.otto.Subscribe;

import rx.functions.Action1;

/**
 * A share screen's listener on the social SDK's one bus. Otto reads @Subscribe only from the
 * registered object's own class, so the share base classes register this instead of themselves.
 * Every screen on the bus hears every result, so only the result of a share that this screen
 * started is handed on.
 */
public class ShareResultListener {
    private final Action1<ShareBusEvent> onResult;
    private boolean pending;

    public ShareResultListener(Action1<ShareBusEvent> onResult) {
        this.onResult = onResult;
    }

    /** The screen starts a share: the next result is its own. */
    public void expect() {
        pending = true;
    }

    @Subscribe
    public void onShareResult(ShareBusEvent event) {
        if (pending) {
            pending = false;
            onResult.call(event);
        }
    }
}
