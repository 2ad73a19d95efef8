package com.li.health.xinze.presenter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of every presenter. It collects the subscriptions of its requests, and the screen that owns
 * it releases them all when it is destroyed.
 */
public class Presenter {

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public Presenter() {
    }

    /**
     * May be called from any thread, also after earlier requests have finished.
     */
    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    /**
     * Unsubscribes every request added so far. Called by the base screens on destroy.
     */
    public void unsubscribe() {
        mCompositeSubscription.unsubscribe();
    }
}
