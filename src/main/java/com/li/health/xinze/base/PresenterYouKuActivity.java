package com.li.health.xinze.base;

import com.li.health.xinze.presenter.Presenter;

/**
 * Base of the video screen, which drives the Youku player through a YoukuBasePlayerManager made
 * with this activity. Its presenter is handled as in PresenterActivity; the subclass sets its
 * content view and binds its views itself.
 */
public abstract class PresenterYouKuActivity<T extends Presenter> extends PresenterActivity<T> {
}
