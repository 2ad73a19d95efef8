/*
 * Runs a multiple-choice self-test from a question list that the presenter fetches for the test id
 * in the launching intent. success builds the first question page in a ViewFlipper. enterNext and
 * enterPrev build a neighbouring page, animate to it and drop the old one, so one page stays at
 * rest. jumpTopic, mPosition, linearLayout and answerBeanMap are shared across pages. setMap saves
 * a choice, then either advances or opens the answer panel. post gathers every saved answer for
 * submission, and successSubmit opens the results screen only after a type-1 submit.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.li.health.xinze.App;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QuerySelfTestItemListModel;
import com.li.health.xinze.model.SubmitSelfTestModel;
import com.li.health.xinze.model.send.QuerySelfTestItemListSendModel;
import com.li.health.xinze.model.send.SendLogSend;
import com.li.health.xinze.model.send.SubmitSelfTestSendModel;
import com.li.health.xinze.presenter.QuerySelfTestItemListPresenter;
import com.li.health.xinze.ui.QuerySelfTestItemListView;
import com.li.health.xinze.utils.StrUtil;
import com.dranemex.health.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 自测题
 */
public class SelfTestActivity extends PresenterActivity<QuerySelfTestItemListPresenter> implements
        QuerySelfTestItemListView {

    /**
     * Extra key under which jumpTo stores the background string.
     */
    private static String KEY_BACKGROUND = "KEY_background";
    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;// 传入的标题
    @Bind(R.id.btn_more)
    ImageView mbtnMore; //更多按钮
    @Bind(R.id.test_ll_indicator)
    LinearLayout mLlindicator;
    @Bind(R.id.tl_start)
    RelativeLayout tl_start;// 开始页面
    @Bind(R.id.btn_start)
    Button btn_start;// 开始测评按钮
    @Bind(R.id.progress_self)
    ProgressBar mPgsSelf;// 加载背景
    @Bind(R.id.self_button)
    Button mBtnSelf;// 查看评估结果
    @Bind(R.id.sv_self)
    RelativeLayout mSvSelf;// 正确答案页面和正确答案图片
    @Bind(R.id.self_test_colse)
    TextView mImgColse;// 关闭按钮
    @Bind(R.id.self_test_text)
    TextView mTvTest;//正确答案和解释
    @Bind(R.id.test_tv_next)
    TextView mTvNext;//下一题
    @Bind(R.id.test_tv_on)
    TextView mTvOn;//上一题
    @Bind(R.id.rl_self)
    RelativeLayout mRlSelf; //正确页答案面
    @Bind(R.id.test_img_bg)
    ImageView mImgBg;//头部背景
    @Bind(R.id.test_flipper)
    ViewFlipper mVfFlipper;//自测题内容
    @Bind(R.id.test_tv_indicator)
    TextView mTvIncator;//指示器
    @Bind(R.id.self_test_image)
    ImageView mImgTest; //正确页 答案图标
    //标题
    private String title;
    // 自测题ID
    private int mId;
    //当前显示的是哪一题
    private int jumpTopic = 0;
    //当前选中的选项
    private int mPosition = -1;
    /**
     * Filled once by success. jumpTopic indexes into this list, and its size bounds every forward
     * move and the indicator's total.
     */
    private List<QuerySelfTestItemListModel.ItemListBean> querySelfTestItemListModels;
    //radiogroup
    private LinearLayout linearLayout;
    /**
     * Saved answer per 0-based question index. Insertion order is kept, so post sends answers in
     * the order questions were first answered. Answering a question again replaces its entry
     * without moving it.
     */
    private LinkedHashMap<Integer, SubmitSelfTestSendModel.AnswerBean> answerBeanMap;
    private CustomerModel customerModel;
    /**
     * Created once in initView and refilled by post on every submission.
     */
    private SubmitSelfTestSendModel submitSelfTestSendModel;
    // 如果为1就是提交答案 需要跳转到测评结论页
    private int isType = 0;
    //发送表uri model
    private SendLogSend sendLogSend;
    //手势大佬

    private GestureDetector gestureDetector;

    /**
     * Callers must supply the id and title extras, because initView reads both from this intent.
     */
    public static void jumpTo(Context context, int id, String background, String title) {
        Intent intent = new Intent(context, SelfTestActivity.class);
        intent.putExtra("id", id);
        intent.putExtra(KEY_BACKGROUND, background);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind can find the annotated views. initView
        // then relies on those bound fields.
        setContentView(R.layout.activity_self_test);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected QuerySelfTestItemListPresenter createPresenter() {
        return new QuerySelfTestItemListPresenter(this, this);
    }

    private void initView() {
        // A missing id extra yields 0, and that value is sent as the test id in the query and in
        // the submit.
        mId = getIntent().getIntExtra("id", 0);
        title = getIntent().getStringExtra("title");
        if (!StrUtil.isEmpty(title)) {
            // Titles longer than 15 characters are cut to 12 characters plus "...". For example, a
            // 20-character title shows as 12 + 3 = 15 characters.
            if(title.length()>15){
                title=title.substring(0,12)+"...";
            }
            mTvTitle.setText(title);
        }
        querySelfTestItemListModels = new ArrayList<>();
        // 监听
        setOnViewClick(btn_start);
        setOnViewClick(mImgColse);
        setOnViewClick(mBtnSelf);
        setOnViewClick(mTvNext);
        setOnViewClick(mTvOn);
        setOnViewClick(mBtnback);
        QuerySelfTestItemListSendModel querySelfTestItemListSendModel = new QuerySelfTestItemListSendModel();
        querySelfTestItemListSendModel.setSelfTestId(mId);
        querySelfTestItemListSendModel.setPlatform(3);
        // Requests the question list. The outcome arrives through success or showError, which the
        // presenter calls on this view.
        getPresenter().querySelfTestItemList(querySelfTestItemListSendModel);
        // The lambda reads gestureDetector only when a touch arrives, after onCreate has finished.
        // Assigning the detector on the next line is therefore early enough.
        mVfFlipper.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        gestureDetector = new GestureDetector(SelfTestActivity.this, new MyGestureListener());
        answerBeanMap = new LinkedHashMap<>();
        submitSelfTestSendModel = new SubmitSelfTestSendModel();
    }

    /**
     * isType is recorded before the request, so showError and successSubmit can tell which kind of
     * submit the reply belongs to.
     */
    private void submitSelfTest(SubmitSelfTestSendModel submitSelfTestSendModel, int type) {
        isType = type;
        getPresenter().submitSelfTest(submitSelfTestSendModel);

    }

    //点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the start screen is already hidden, the test has begun and sendLogSend exists. It is
        // reused with action type 2 as an exit log, sent only when customerModel is set.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (tl_start.getVisibility() == View.GONE) {
                sendLogSend.setActionType(2);
                if (customerModel != null) {
                    sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                    getPresenter().sendLog(sendLogSend);
                }
            }
            finish();
        }
        // The event is still passed to the superclass after finish has been requested.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        //点击返回键
        if (v == mBtnback) {
            if (tl_start.getVisibility() == View.GONE) {
                sendLogSend.setActionType(2);
                if (customerModel != null) {
                    sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                    getPresenter().sendLog(sendLogSend);
                }
            }
            finish();
        }
        //开始答题
        if (v == btn_start) {
            // Hides the intro and shows the question pages and indicator. A fresh SendLogSend with
            // action 1 and target type 3 is created for this test id; the exit paths later reuse
            // it with action 2.
            tl_start.setVisibility(View.GONE);
            mVfFlipper.setVisibility(View.VISIBLE);
            mLlindicator.setVisibility(View.VISIBLE);
            sendLogSend = new SendLogSend();
            sendLogSend.setActionType(1);
            //目标类型
            sendLogSend.setTargetType(3);
            //目标id
            sendLogSend.setTargetId(mId);
            if (customerModel != null) {
                sendLogSend.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().sendLog(sendLogSend);
            }
        }
        //查看评估结果
        if (v == mBtnSelf) {
            // The results button only closes the screen. The results screen itself is opened from
            // successSubmit.
            finish();
        }
        //点击关闭按钮
        if (v == mImgColse) {
            // Closing hides the answer panel and brings back the indicator, without moving to
            // another question.
            mBtnSelf.setVisibility(View.GONE);
            mSvSelf.setVisibility(View.GONE);
            mRlSelf.setVisibility(View.GONE);
            mLlindicator.setVisibility(View.VISIBLE);
        }
        //点击下一题
        if (v == mTvNext) {
            mBtnSelf.setVisibility(View.GONE);
            mSvSelf.setVisibility(View.GONE);
            mRlSelf.setVisibility(View.GONE);
            mLlindicator.setVisibility(View.VISIBLE);
            // Moves forward only if a later question exists. With 5 questions and jumpTopic 4, the
            // check 4+1<5 fails and nothing changes. mPosition is reset because the new page
            // starts with no row highlighted.
            if (jumpTopic + 1 < querySelfTestItemListModels.size()) {
                mPosition = -1;
                enterNext();
            }
        }
        //点击上一题
        if (v == mTvOn) {
            mBtnSelf.setVisibility(View.GONE);
            mSvSelf.setVisibility(View.GONE);
            mRlSelf.setVisibility(View.GONE);
            mLlindicator.setVisibility(View.VISIBLE);
            // Moves back only when not on the first question. mPosition is reset for the same
            // reason as above.
            if (jumpTopic > 0) {
                mPosition = -1;
                enterPrev();
            }
        }
    }

    //切换下一个
    private void setNum() {
        // Clearing mPosition first matters. Otherwise a saved choice on the next page would be
        // compared against the previous page's row index inside checkChanged.
        mPosition = -1;
        enterNext();
    }

    //  显示 下一步 答案 详解 的页面
    private void setShow(int currentNum, String urlImg, String msg, String answer, boolean isAnswer) {
        // currentNum is the 1-based number of the question just answered. Equal to the list size
        // means the last question, so only the results button remains. Otherwise next, previous
        // and close are shown, and previous is not clickable on question 1.
        if (querySelfTestItemListModels.size() == currentNum) {
            mBtnSelf.setVisibility(View.VISIBLE);
            mTvNext.setVisibility(View.GONE);
            mTvOn.setClickable(false);
            mImgColse.setVisibility(View.GONE);
            mTvOn.setVisibility(View.GONE);
        } else {
            mBtnSelf.setVisibility(View.GONE);
            mTvNext.setVisibility(View.VISIBLE);
            mTvOn.setClickable(true);
            mImgColse.setVisibility(View.VISIBLE);
            mTvOn.setVisibility(View.VISIBLE);
            if (currentNum == 1) {
                mTvOn.setClickable(false);
            } else {
                mTvOn.setClickable(true);
            }
        }
        mSvSelf.setVisibility(View.VISIBLE);
        mRlSelf.setVisibility(View.VISIBLE);
        mLlindicator.setVisibility(View.GONE);
        // Shows the correct answer text followed by its explanation.
        mTvTest.setText("正确答案:" + answer + "\n" + msg);
        // isAnswer selects the right-answer or wrong-answer icon for the panel.
        if (isAnswer) {
            Glide.with(this).load(R.drawable.bg_zcda_dui).into(mImgTest);
        } else {
            Glide.with(this).load(R.drawable.bg_zcda_cuo).into(mImgTest);
        }
    }

    /*
     * 下一个
    */
    private void enterNext() {
        // Callers must first check jumpTopic + 1 < size. After the increment, the index must still
        // fall inside the question list.
        jumpTopic++;
        setIndicator(jumpTopic);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.layout_self_test_item, null);
        TextView mTvName = ButterKnife.findById(view, R.id.tv_content);
        ImageView mImgItemBg = ButterKnife.findById(view, R.id.item_test_image);
        mTvName.setText(querySelfTestItemListModels.get(jumpTopic).getSubject());
        Glide.with(this).load(R.drawable.bg_zice).into(mImgItemBg);
        // linearLayout now points at this page's answer rows. checkChanged and setBGAndTextColor
        // index into it, so it must be reassigned on every rebuild.
        linearLayout = (LinearLayout) view.findViewById(R.id.self_rg);
        List<QuerySelfTestItemListModel.AnswerListBean> answerListBean = querySelfTestItemListModels.get(jumpTopic)
                .getAnswerList();
        // Row labels come from incrementing the char, so the rows read A, B, C and the fourth row
        // is D.
        char no = 'A';
        for (int j = 0; j < answerListBean.size(); j++) {
            final LayoutInflater viewLayoutInflater = LayoutInflater.from(this);
            View viewItem = viewLayoutInflater.inflate(R.layout.layout_self_test, null);
            TextView mTvNo = (TextView) viewItem.findViewById(R.id.tv_self_no);
            TextView mTvContent = ButterKnife.findById(viewItem, R.id.tv_self_content);
            mTvNo.setText(String.valueOf(no));
            mTvContent.setText(answerListBean.get(j).getAnswer());
            linearLayout.addView(viewItem);
            // The row index stored as the tag is read back by the touch handler on a tap.
            viewItem.setTag(j);
            final int finalJ = j;
            // upX and downX are fields shared by every row. Resetting them here only clears any
            // leftover gesture.
            upX = 0;
            downX = 0;
            // On release, a move of more than 100 px to the right goes to the previous question,
            // and more than 100 px to the left goes to the next. For example, down at 300 and up
            // at 150 gives 150 > 100, so next. Shorter moves count as a tap that selects and
            // records the row. Returning true keeps the rest of the gesture on this row.
            viewItem.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        if ((upX - downX) > 100) {
                            if (jumpTopic > 0) {
                                mPosition = -1;
                                enterPrev();
                            }
                        } else if ((downX - upX) > 100) {
                            if (jumpTopic + 1 < querySelfTestItemListModels.size()) {
                                mPosition = -1;
                                enterNext();
                            }
                        } else {
                            checkChanged(Integer.parseInt(v.getTag()
                                    .toString()));
                            setMap(finalJ);
                        }
                        break;
                    default:
                        break;
                }

                return true;
            });
            no++;
        }
        //点击上一页和下一页时，如果已经选择过则直接选中
        SubmitSelfTestSendModel.AnswerBean answerBean = answerBeanMap.get(jumpTopic);
        if (answerBean != null) {
            checkChanged(answerBean.getSelected());
        }
        // The new page goes in at index 1. showNext animates to it, and removing index 0 drops the
        // old page, leaving one child again.
        mVfFlipper.addView(view, 1);
        mVfFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        mVfFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
        mVfFlipper.showNext();
        mVfFlipper.removeViewAt(0);
    }

    /*
    * 上一个
    * */
    private void enterPrev() {
        // The caller must ensure jumpTopic > 0 so the decremented index stays valid. Apart from
        // this, the page is built exactly as in enterNext.
        jumpTopic--;
        setIndicator(jumpTopic);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.layout_self_test_item, null);
        TextView mTvName = ButterKnife.findById(view, R.id.tv_content);
        ImageView mImgItemBg = ButterKnife.findById(view, R.id.item_test_image);
        mTvName.setText(querySelfTestItemListModels.get(jumpTopic).getSubject());
        Glide.with(this).load(R.drawable.bg_zice).into(mImgItemBg);
        linearLayout = (LinearLayout) view.findViewById(R.id.self_rg);
        List<QuerySelfTestItemListModel.AnswerListBean> answerListBean = querySelfTestItemListModels.get(jumpTopic)
                .getAnswerList();
        char no = 'A';
        for (int j = 0; j < answerListBean.size(); j++) {
            final LayoutInflater viewLayoutInflater = LayoutInflater.from(this);
            final View viewItem = viewLayoutInflater.inflate(R.layout.layout_self_test, null);
            TextView mTvNo = (TextView) viewItem.findViewById(R.id.tv_self_no);
            TextView mTvContent = ButterKnife.findById(viewItem, R.id.tv_self_content);
            mTvNo.setText(String.valueOf(no));
            mTvContent.setText(answerListBean.get(j).getAnswer());
            linearLayout.addView(viewItem);
            viewItem.setTag(j);
            final int finalJ = j;
            upX = 0;
            downX = 0;
            viewItem.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        if ((upX - downX) > 100) {
                            if (jumpTopic > 0) {
                                mPosition = -1;
                                enterPrev();
                            }
                        } else if ((downX - upX) > 100) {
                            if (jumpTopic + 1 < querySelfTestItemListModels.size()) {
                                mPosition = -1;
                                enterNext();
                            }
                        } else {
                            checkChanged(Integer.parseInt(v.getTag()
                                    .toString()));
                            setMap(finalJ);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            });
            no++;
        }
        //点击上一页和下一页时，如果已经选择过则直接选中
        SubmitSelfTestSendModel.AnswerBean answerBean = answerBeanMap.get(jumpTopic);
        if (answerBean != null) {
            checkChanged(answerBean.getSelected());
        }
        mVfFlipper.addView(view, 1);
        mVfFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        mVfFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        // With the new page at index 1 and index 0 displayed, showPrevious wraps around to the
        // last child, which is the new page. The old page at index 0 is then removed.
        mVfFlipper.showPrevious();
        mVfFlipper.removeViewAt(0);
    }

    /**
     * Touch-down and touch-up X positions in pixels, shared by all answer rows on the current
     * page.
     */
    int upX = 0;
    int downX = 0;

    @Override
    public void showLoading() {
        // The progress bar stands in for loading. It is hidden again by hideLoading, success or a
        // shown error.
        mPgsSelf.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPgsSelf.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        // Errors from loading the list and from a type-1 final submit are shown. Errors from type-2
        // submits are not.
        if (isType != 2) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            mPgsSelf.setVisibility(View.GONE);
        }
    }

    /**
     * 获取自测题内容
     *
     * @param resultModel
     */
    @Override
    public void success(QuerySelfTestItemListModel resultModel) {
        // The question list is appended here. The first page is built for index jumpTopic, which
        // is still 0 at this point.
        mPgsSelf.setVisibility(View.GONE);
        Glide.with(this).load(resultModel.getBackground()).centerCrop().into(mImgBg);
        querySelfTestItemListModels.addAll(resultModel.getItemList());
        // If there is no first question or it has no answer list, no page is built and the flipper
        // stays empty.
        if (resultModel.getItemList().isEmpty() || resultModel.getItemList().get(jumpTopic).getAnswerList() == null) {
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        //取出标题
        View view = layoutInflater.inflate(R.layout.layout_self_test_item, null);
        TextView mTvName = ButterKnife.findById(view, R.id.tv_content);
        ImageView mImgItemBg = ButterKnife.findById(view, R.id.item_test_image);
        mTvName.setText(resultModel.getItemList().get(jumpTopic).getSubject());
        Glide.with(this).load(R.drawable.bg_zice).into(mImgItemBg);
        linearLayout = (LinearLayout) view.findViewById(R.id.self_rg);
        List<QuerySelfTestItemListModel.AnswerListBean> answerListBean = resultModel.getItemList().get(jumpTopic)
                .getAnswerList();
        char no = 'A';
        for (int j = 0; j < answerListBean.size(); j++) {
            final LayoutInflater viewLayoutInflater = LayoutInflater.from(this);
            final View viewItem = viewLayoutInflater.inflate(R.layout.layout_self_test, null);
            TextView mTvNo = (TextView) viewItem.findViewById(R.id.tv_self_no);
            TextView mTvContent = ButterKnife.findById(viewItem, R.id.tv_self_content);
            mTvNo.setText(String.valueOf(no));
            mTvContent.setText(answerListBean.get(j).getAnswer());
            linearLayout.addView(viewItem);
            viewItem.setTag(j);
            final int finalJ = j;
            upX = 0;
            downX = 0;
            viewItem.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = (int) event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = (int) event.getX();
                        if ((upX - downX) > 100) {
                            if (jumpTopic > 0) {
                                mPosition = -1;
                                enterPrev();
                            }
                        } else if ((downX - upX) > 100) {
                            if (jumpTopic + 1 < querySelfTestItemListModels.size()) {
                                mPosition = -1;
                                enterNext();
                            }
                        } else {
                            checkChanged(Integer.parseInt(v.getTag()
                                    .toString()));
                            setMap(finalJ);
                        }
                        break;
                    default:
                        break;
                }
                return true;
            });
            no++;
        }
        // The first page goes in at index 0 with no animation. Later pages replace it through
        // enterNext and enterPrev.
        mVfFlipper.addView(view, 0);
        // The indicator shows the 1-based position over the total, for example "1/5" with 5
        // questions.
        setIndicator(jumpTopic);

    }

    /**
     * 提交自测题 返回值
     *
     * @param resultModel
     */
    @Override
    public void successSubmit(SubmitSelfTestModel resultModel) {
        // Only a type-1 submit leads anywhere: it opens the results screen with the reply and
        // closes this one. Replies to type-2 submits are ignored here.
        if (isType == 1) {
            if (resultModel != null) {
                TestResultsActivity.jumpTo(this, resultModel, title);
                finish();
            } else {
                Toast.makeText(this, "服务器返回为空", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //手势大佬
    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets the detector keep tracking the gesture, so onFling
            // can be reported.
            return true; //默认不相应手势  需要返回true
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {// 很敏感的手势，很容易误判成左右手势
            boolean result = true;
            // e1 is where the fling started and e2 where it ended. A start more than 100 px right
            // of the end is a left fling, which goes to the next question. Below -100 is a right
            // fling, which goes to the previous question.
            if (e1.getX() - e2.getX() > 100) {
                if (jumpTopic + 1 < querySelfTestItemListModels.size()) {
                    mPosition = -1;
                    enterNext();
                }
            } else if (e1.getX() - e2.getX() < -100) {
                if (jumpTopic > 0) {
                    mPosition = -1;
                    enterPrev();
                }
            } else {
                // Flings of 100 px or less are reported as not handled.
                result = false;
            }
            return result;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the log calls and the submit use the customer model the App
        // currently holds.
        customerModel = ((App) getApplication()).getCustomerModel();
    }

    /**
     * Tapping the highlighted row clears it and sets mPosition to -1. Tapping another row
     * highlights it and clears the old one. For example, with mPosition 2, tapping row 0
     * highlights 0, clears 2 and sets mPosition to 0.
     */
    private void checkChanged(int position) {
        if (mPosition == position) {
            setBGAndTextColor(position, false);
            mPosition = -1;
        } else {
            setBGAndTextColor(position, true);
            if (mPosition != -1) {
                setBGAndTextColor(mPosition, false);
            }
            mPosition = position;
        }
    }

    public void setBGAndTextColor(int position, boolean selected) {
        // The position indexes a child of the current page's linearLayout, so it must be a row
        // index of that page. Only the row background changes between the selected and unselected
        // drawables.
        View v = linearLayout.getChildAt(position);
        TextView tvSelfNo = (TextView) v.findViewById(R.id.tv_self_no);
        LinearLayout tv_self_ll = (LinearLayout) v.findViewById(R.id.tv_self_ll);
        TextView tvSelfContent = (TextView) v.findViewById(R.id.tv_self_content);
        if (selected) {
            tv_self_ll.setBackgroundResource(R.drawable.item_radiobutton_bg_false);
        } else {
            tv_self_ll.setBackgroundResource(R.drawable.item_radiobutton_bg);
        }
    }

    /**
     * @param chooseId 现在的选择id
     *                 遍历map  然后提交答案
     */
    private void setMap(int chooseId) {

        // Stores the choice for the current question, replacing any earlier one. Type 1 submits
        // with post(1) on the last question and otherwise advances. Type 2 finds the row marked
        // correct, compares it with the choice, submits with post(2) on the last question, and
        // always opens the answer panel.
        List<QuerySelfTestItemListModel.AnswerListBean> listBeen = querySelfTestItemListModels.get(jumpTopic)
                .getAnswerList();
        SubmitSelfTestSendModel.AnswerBean answerBean = new SubmitSelfTestSendModel.AnswerBean();
        answerBean.setSelfTestItemId(querySelfTestItemListModels.get(jumpTopic).getTestItemId());
        answerBean.setSelfTestAnswerID(listBeen.get(chooseId).getAnswerId());
        answerBean.setAnswerScore(querySelfTestItemListModels.get(jumpTopic).getScore());
        answerBean.setSelected(chooseId);  //记录选中的是哪一项
        answerBeanMap.put(jumpTopic, answerBean);
        //判断一个类型 type==1 答案一次性展示  type==2 每一题展示答案
        if (querySelfTestItemListModels.get(jumpTopic).getType() == 1) {
            if (jumpTopic + 1 == querySelfTestItemListModels.size()) {
                post(1);
            } else {
                setNum();
            }
        } else if (querySelfTestItemListModels.get(jumpTopic).getType() == 2) {
            String description = "";
            String answer = "";
            int answerId = listBeen.get(chooseId).getAnswerId();
            boolean isAnswer = false;
            // Every row with getIsSuccessed() == 1 overwrites the result, so the last correct row
            // decides isAnswer, the description and the answer text.
            for (int j = 0; j < listBeen.size(); j++) {
                //判断是否是正确答案
                if (listBeen.get(j).getIsSuccessed() == 1) {
                    if (answerId == listBeen.get(j).getAnswerId()) {
                        isAnswer = true;
                    } else {
                        isAnswer = false;
                    }
                    description = listBeen.get(j).getDescription();
                    answer = listBeen.get(j).getAnswer();
                }
            }
            if (jumpTopic + 1 == querySelfTestItemListModels.size()) {
                post(2);
            }
            // jumpTopic + 1 converts to the 1-based number that setShow compares with the list
            // size. For example, the last of 5 questions has jumpTopic 4 and passes 5.
            setShow(jumpTopic + 1, listBeen.get(chooseId).getImgUrl(), description, answer, isAnswer);

        }

    }

    /**
     * @param type 题目类型，为1时提交后跳转到测评结论页
     */
    private void post(int type) {

        // The token is set only when a customer model is known. Otherwise it keeps whatever value
        // an earlier post left.
        if (customerModel != null) {
            submitSelfTestSendModel.setCustomerToken(customerModel.getCustomerToken());
        }
        submitSelfTestSendModel.setSelfTestId(mId);
        List<SubmitSelfTestSendModel.AnswerBean> answer = new ArrayList<>();
        // Copies the saved answers in map order into a new list that replaces the previous answer
        // list on the payload.
        Iterator<Integer> iter = answerBeanMap.keySet().iterator();
        while (iter.hasNext()) {
            Object key = iter.next();
            SubmitSelfTestSendModel.AnswerBean val = answerBeanMap.get(key);
            answer.add(val);
        }
        submitSelfTestSendModel.setAnswer(answer);
        submitSelfTest(submitSelfTestSendModel, type);
    }

    /**
     * 设置Indicator
     *
     * @param num Indicator
     */
    private void setIndicator(int num) {
        // num is 0-based, so num 2 with 5 questions shows "3/5".
        mTvIncator.setText((num + 1) + "/" + querySelfTestItemListModels.size());
    }
}
