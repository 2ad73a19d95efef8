/*
 * Runs a keyword search screen with three states: a panel of hot tags, a live list of keyword
 * suggestions, and a paged list of results. initView sets up both lists, a text watcher and a
 * startup hot-tag request. Typing asks the presenter for suggestions. The OK button, a tapped tag,
 * pull-to-refresh and load-more ask it for result pages through one shared SearchSendBean, whose
 * page index the callbacks read. The presenter answers through success, successWord, successHotTag
 * and showError, which switch panel visibility and keep the page index and the isInput and
 * loadingMore flags consistent.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.App;
import com.li.health.xinze.adapter.SearchAdapter;
import com.li.health.xinze.adapter.SearchWordAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;
import com.li.health.xinze.model.SearchBean;
import com.li.health.xinze.model.send.SearchSendBean;
import com.li.health.xinze.model.send.SearchWordSend;
import com.li.health.xinze.presenter.SearchInfoPresenter;
import com.li.health.xinze.ui.SearchView;
import com.li.health.xinze.utils.AppUtil;
import com.li.health.xinze.utils.DensityUtil;
import com.li.health.xinze.utils.StrUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.li.health.xinze.widget.XCFlowHealthLayout;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends PresenterActivity<SearchInfoPresenter> implements SearchView {

    private static String KEY_RESULT_TYPE = "KEY_result_type";

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;

    @Bind(R.id.search_btn_ok)
    TextView mBtnOk;

    @Bind(R.id.search_et_keyword)
    EditText mEtKeyWord;
    @Bind(R.id.search_xrv_result)
    XRecyclerView mXrResult;
    @Bind(R.id.search_xrv_word)
    XRecyclerView mXrWord;
    @Bind(R.id.search_ll_word)
    LinearLayout mLlWord;
    @Bind(R.id.progress_search)
    ProgressBar mRro;
    @Bind(R.id.search_rl_result)
    RelativeLayout mRlResult;
    @Bind(R.id.search_xcf_add)
    XCFlowHealthLayout mXcfAdd;
    @Bind(R.id.search_tag_ll)
    LinearLayout mLlTag;


    private SearchSendBean searchSendBean;
    private SearchAdapter searchAdapter;
    private SearchWordAdapter searchWordAdapter;
    private List<SearchBean.ResultListBean> resultListBeen;
    private SearchWordSend searchWordSend;
    private List<SearchWordSend> searchWordSends;


    /**
     * tag becomes the result type that initView reads back, falling back to -1 when the extra is
     * absent. It is then sent with every search and with the hot-tag query.
     */
    public static void jumpTo(Context context, int tag) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(KEY_RESULT_TYPE, tag);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        // Registers both views with the base class's click handling; onViewClick tells them apart
        // by identity.
        setOnViewClick(mBtnback);
        setOnViewClick(mBtnOk);

        mTvTitle.setText("搜索");
        int resultType = getIntent().getIntExtra(KEY_RESULT_TYPE, -1);
        searchSendBean = new SearchSendBean();
        searchSendBean.setResultType(resultType);
        // The same request object is reused for every search and page, and only its keyword and
        // page index change later. success reads that index back to decide whether to replace the
        // list or append to it.
        searchSendBean.setPageSize(10);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mXrWord.setLayoutManager(linearLayoutManager);
        searchWordSends = new ArrayList<>();
        searchWordAdapter = new SearchWordAdapter(this, searchWordSends);
        mXrWord.setAdapter(searchWordAdapter);
        // Suggestions are a single unpaged list, so pull-to-refresh and load-more are turned off
        // for it.
        mXrWord.setLoadingMoreEnabled(false);
        mXrWord.setPullRefreshEnabled(false);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mXrResult.setLayoutManager(linearLayoutManager2);
        resultListBeen = new ArrayList<>();
        searchAdapter = new SearchAdapter(this, resultListBeen, resultType);
        mXrResult.setAdapter(searchAdapter);
        mXrResult.setRefreshProgressStyle(22);
        mXrResult.setLoadingMoreProgressStyle(7);

        mXrResult.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0, which success treats as replacing the list instead
                // of appending.
                searchSendBean.setPageIndex(0);
                getPresenter().searchInfo(searchSendBean);
            }

            @Override
            public void onLoadMore() {
                // Advances the shared index before the request, e.g. from 2 to 3. loadingMore lets
                // showError step it back to 2 if the request fails.
                int page = searchSendBean.getPageIndex() + 1;
                searchSendBean.setPageIndex(page);
                loadingMore = true;
                getPresenter().searchInfo(searchSendBean);
            }
        });


        // One suggestion request object is reused for every keystroke; afterTextChanged only swaps
        // its keyword.
        searchWordSend = new SearchWordSend();
        searchWordSend.setInfoCount(10);
        // textWatcher is a field initialised when the activity is constructed, so it already
        // exists here even though it is declared further down.
        mEtKeyWord.addTextChangedListener(textWatcher);

        QueryInFoSendModel queryInFoSendModel = new QueryInFoSendModel();
        queryInFoSendModel.setType(resultType);
        // The hot tags arrive later in successHotTag, which fills mXcfAdd.
        getPresenter().queryHotTag(queryInFoSendModel);

    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String keyWord = mEtKeyWord.getText().toString();
            // Empty text, or text set by searchInfo, brings back the tag panel and hides
            // suggestions and results without sending a request. searchInfo sets isInput before
            // its setText so that this branch runs, then shows the results itself after setText
            // returns.
            if (StrUtil.isEmpty(keyWord) || isInput) {
                mLlTag.setVisibility(View.VISIBLE);
                mLlWord.setVisibility(View.GONE);
                mRlResult.setVisibility(View.GONE);
                mXrResult.setVisibility(View.GONE);
                return;
            }
            searchWordSend.setKeyWord(keyWord);

            // Each change to non-empty text sends one suggestion request, and the answer lands in
            // successWord.
            getPresenter().loadSearchWord(searchWordSend);
        }
    };

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        // There is no return after finish, but the mBtnOk check below cannot match the back view.
        if (view == mBtnback) {
            finish();
        }
        if (view == mBtnOk) {
            AppUtil.hideKeyboard(this, mEtKeyWord);
            mLlWord.setVisibility(View.GONE);
            String key = mEtKeyWord.getText().toString();
            // With an empty keyword the suggestion panel stays hidden and the other panels keep
            // their state.
            if (StrUtil.isEmpty(key)) return;
            // A search from the button always starts at page 0, so success clears the old results.
            searchSendBean.setPageIndex(0);
            searchSendBean.setKeyword(key);
            getPresenter().searchInfo(searchSendBean);
            mLlTag.setVisibility(View.GONE);
            mLlWord.setVisibility(View.GONE);
            mRlResult.setVisibility(View.VISIBLE);
            mXrResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True from searchInfo() until the next success() or showError(). While it is set, text changes
     * don't request suggestions.
     */
    private boolean isInput = false;
    // True while a load-more request is out, so a failure gives its page back.
    private boolean loadingMore;

    /**
     * Tag taps call this, and the order of steps matters. isInput goes true before setText, so the
     * watcher skips a suggestion request and resets the panels. The visibility calls after setText
     * then override that reset to show the results.
     */
    public void searchInfo(String keyWord) {
        isInput = true;
        mEtKeyWord.setText(keyWord);
        mLlTag.setVisibility(View.GONE);
        mLlWord.setVisibility(View.GONE);
        mRlResult.setVisibility(View.VISIBLE);
        mXrResult.setVisibility(View.VISIBLE);
        searchSendBean.setPageIndex(0);
        searchSendBean.setKeyword(keyWord);
        getPresenter().searchInfo(searchSendBean);
    }

    @Override
    protected SearchInfoPresenter createPresenter() {
        return new SearchInfoPresenter(this, this);
    }

    @Override
    public void success(SearchBean resultModel) {
        loadingMore = false;
        // Page 0 replaces the list; any later page is appended to it.
        if (searchSendBean.getPageIndex() == 0) resultListBeen.clear();
        resultListBeen.addAll(resultModel.getResultList());
        searchAdapter.notifyDataSetChanged();
        // Both calls are made because this answer may end either a load-more or a refresh.
        mXrResult.loadMoreComplete();
        mXrResult.refreshComplete();

        // The reply's page index is compared as zero-based. With pageCount 3, pageIndex 2 is the
        // last page and load-more turns off, while pageIndex 1 leaves it on.
        if (resultModel.getPageInfo().getPageCount() == resultModel.getPageInfo().getPageIndex() + 1) {
            mXrResult.setLoadingMoreEnabled(false);
        } else {
            mXrResult.setLoadingMoreEnabled(true);
        }
        // Clearing isInput here lets later typing request suggestions again.
        isInput = false;
    }

    @Override
    public void successWord(List<SearchWordSend> searchWordSend) {
        mRro.setVisibility(View.GONE);
        // A null or empty answer only hides the suggestion panel and leaves the other panels as
        // they were.
        if (searchWordSend != null && searchWordSend.size() > 0) {
            searchWordSends.clear();
            searchWordSends.addAll(searchWordSend);
            searchWordAdapter.notifyDataSetChanged();
            mLlTag.setVisibility(View.GONE);
            mLlWord.setVisibility(View.VISIBLE);
            // Suggestions are shown inside the result area, with the result list itself hidden
            // until a search runs.
            mRlResult.setVisibility(View.VISIBLE);
            mXrResult.setVisibility(View.GONE);
        } else {
            mLlWord.setVisibility(View.GONE);
        }
    }


    @Override
    public void successHotTag(QueryHotTagBean restuBean) {

        // Visibility follows whether any tags came back; the inflated views below are added to
        // whatever mXcfAdd already holds.
        if (restuBean.getTags().size() <= 0) {
            mLlTag.setVisibility(View.GONE);
        } else {
            mLlTag.setVisibility(View.VISIBLE);
        }
        LayoutInflater mInflater = LayoutInflater.from(this);

        // One margin object, 5dp on every side, is passed to each added tag view.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = DensityUtil.dp2px(App.getAppContext(), 5);
        lp.rightMargin = DensityUtil.dp2px(App.getAppContext(), 5);
        lp.topMargin = DensityUtil.dp2px(App.getAppContext(), 5);
        lp.bottomMargin = DensityUtil.dp2px(App.getAppContext(), 5);


        // At most 10 tags are shown: 14 tags give a count of 10, and 3 tags give 3.
        int count = restuBean.getTags().size() >= 10 ? 10 : restuBean.getTags().size();
        for (int i = 0; i < count; i++) {

            View topview = mInflater.inflate(R.layout.item_health_model3, null);
            TextView mTvCommnts = (TextView) ButterKnife.findById(topview, R.id.kd_tv_ms_comments);
            mTvCommnts.setText(restuBean.getTags().get(i).getTagName());
            // Tapping a tag runs a full search for its text through searchInfo.
            mTvCommnts.setOnClickListener(v -> {
                //点击关键字加入搜索
                searchInfo(mTvCommnts.getText().toString());
            });

            mXcfAdd.addView(topview, lp);
        }

    }

    @Override
    public void showLoading() {
        mRro.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mRro.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // An error also ends the loading state, the list's refresh or load-more and the wait of
        // searchInfo().
        mRro.setVisibility(View.GONE);
        mXrResult.loadMoreComplete();
        mXrResult.refreshComplete();
        isInput = false;
        // A failed load-more asks for its page again next time; a failed suggestion leaves the
        // index alone.
        if (loadingMore) {
            loadingMore = false;
            searchSendBean.setPageIndex(searchSendBean.getPageIndex() - 1);
        }
        ToastUtil.show(message);
    }

}
