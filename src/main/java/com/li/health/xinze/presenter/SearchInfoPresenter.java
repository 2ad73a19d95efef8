/*
 * Runs three search-screen requests through SearchInfoSource and reports each result to
 * SearchView: a full search, a word lookup and a hot-tag query. Each method returns early with a
 * no-network message when NetUtil reports no connection. Otherwise it subscribes and routes the
 * single result or error to a view method. Only searchInfo shows loading at the start, but all
 * three call hideLoading on both outcomes. Subscriptions are registered with addSubscription from
 * the parent Presenter.
 */
package com.li.health.xinze.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.li.health.xinze.data.SearchInfoSource;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;
import com.li.health.xinze.model.SearchBean;
import com.li.health.xinze.model.send.SearchSendBean;
import com.li.health.xinze.model.send.SearchWordSend;
import com.li.health.xinze.ui.SearchView;
import com.li.health.xinze.utils.NetUtil;

import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;

public class SearchInfoPresenter extends Presenter {
    private SearchView view;
    private SearchInfoSource source;
    /**
     * Stored from the constructor and used only for the network checks.
     */
    private Context context;


    public SearchInfoPresenter(@NonNull SearchView view, Context activity) {
        this.view = view;
        // SearchInfoSource is created without the context, so the source itself holds no Android
        // reference.
        source = new SearchInfoSource();
        this.context = activity;
    }

    public void searchInfo(SearchSendBean searchSendBean) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        // showLoading runs as the subscription starts, and hideLoading runs again in onNext or
        // onError.
        Subscription subscription = source.searchInfo(searchSendBean)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        view.showLoading();
                    }
                })
                .subscribe(new Subscriber<SearchBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());

                    }

                    @Override
                    public void onNext(SearchBean resultModel) {
                        view.hideLoading();
                        // The whole SearchBean is passed to success; no filtering or mapping
                        // happens here.
                        view.success(resultModel);

                    }
                });
        addSubscription(subscription);
    }
    /**
     * The word list arrives as a List of SearchWordSend, the same type as the request. It is
     * passed whole to successWord, so an empty list reaches the view as an empty list.
     */
    public void loadSearchWord(SearchWordSend searchWordSend) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = source.loadSearchWord(searchWordSend)
                .doOnSubscribe(new Action0() {
                    // This hook is empty, so no loading indicator is shown for the word lookup,
                    // yet hideLoading is still called when the result or error arrives.
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<List<SearchWordSend>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());

                    }

                    @Override
                    public void onNext(List<SearchWordSend> resultModel) {
                        view.hideLoading();
                        view.successWord(resultModel);

                    }
                });
        addSubscription(subscription);
    }

    /**
     * This follows the same flow as loadSearchWord: nothing is shown at the start, the
     * QueryHotTagBean goes to successHotTag and any error message goes to showError.
     */
    public void queryHotTag(QueryInFoSendModel queryInFoSendModel) {
        if (!NetUtil.isNetworkAvailable(context)) {
            view.showError("暂无网络");
            return;
        }
        Subscription subscription = source.queryHotTag(queryInFoSendModel)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                    }
                })
                .subscribe(new Subscriber<QueryHotTagBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());

                    }

                    @Override
                    public void onNext(QueryHotTagBean resultModel) {
                        view.hideLoading();
                        view.successHotTag(resultModel);

                    }
                });
        addSubscription(subscription);
    }
}
