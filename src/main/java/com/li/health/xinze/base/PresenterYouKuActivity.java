package com.li.health.xinze.base;

import android.os.Bundle;

import com.li.health.xinze.presenter.Presenter;

/**
 * Base of the video screen, which drives the Youku player through a YoukuBasePlayerManager made
 * with this activity. The presenter is made in onCreate and released on destroy, as in
 * PresenterActivity; the subclass sets its content view and binds its views itself.
 */
public abstract class PresenterYouKuActivity<T extends Presenter> extends BaseActivity {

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
