package com.li.health.xinze.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.li.health.xinze.presenter.Presenter;
import com.li.health.xinze.utils.RxUtils;

import java.util.HashMap;
import java.util.Map;

import rx.Subscription;

/**
 * Fragment with a presenter. Subclasses need not call super.onCreateView, so the presenter is made in
 * onCreate, where getActivity() is already set. Clicks work as in BaseActivity.
 */
public abstract class PresenterFragment<T extends Presenter> extends Fragment {

    private T mPresenter;
    private Map<View, Subscription> mClickSubscriptions = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    public abstract T createPresenter();

    protected T getPresenter() {
        return mPresenter;
    }

    /**
     * Registers v once. Subclasses also call this from inside onViewClick; an already registered
     * view keeps its first registration, so it neither fires twice nor loses its throttle.
     */
    protected void setOnViewClick(View v) {
        if (mClickSubscriptions.containsKey(v)) {
            return;
        }
        mClickSubscriptions.put(v, RxUtils.clicks(v).subscribe(aVoid -> onViewClick(v)));
    }

    protected void onViewClick(View v) {
    }

    /**
     * The views go away with the fragment's view, and a new view is registered again in the
     * next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        for (Subscription subscription : mClickSubscriptions.values()) {
            subscription.unsubscribe();
        }
        mClickSubscriptions.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }
}
