package com.li.health.xinze.base;

import android.os.Bundle;

import com.li.health.xinze.presenter.Presenter;

/**
 * Activity with a presenter. The presenter is made in onCreate, before the subclass sets its
 * content view, and its requests are released on destroy. createPresenter may return null.
 */
public abstract class PresenterActivity<T extends Presenter> extends BaseActivity {

    private T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = createPresenter();
    }

    protected abstract T createPresenter();

    protected T getPresenter() {
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.unsubscribe();
        }
    }
}
