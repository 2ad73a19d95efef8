/*
 * Shows a monthly calendar for daily sign-in. The constructor records today's year, month and day.
 * onCreate puts a GridView backed by a CalendarAdapter into a ViewFlipper and asks the presenter
 * for the shown month's sign-in records. Horizontal flings shift a month offset, build a new grid
 * and adapter, and query again. Results arrive in seccess, which fills the day-keyed map handed to
 * each adapter. The sign-in button posts a sign-in and re-queries when today's month is on screen.
 */
package com.dranemex.health.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.li.health.xinze.App;
import com.li.health.xinze.adapter.CalendarAdapter;
import com.li.health.xinze.base.PresenterActivity;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QuerySignInListModel;
import com.li.health.xinze.model.send.QuerySignInListSendModel;
import com.li.health.xinze.model.send.SignInSendModel;
import com.li.health.xinze.presenter.SignInListListPresenter;
import com.li.health.xinze.ui.QuerySignInListView;
import com.li.health.xinze.utils.DateUtil;
import com.li.health.xinze.utils.ToastUtil;
import com.dranemex.health.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CalendarActivity extends PresenterActivity<SignInListListPresenter> implements QuerySignInListView {

    @Bind(R.id.btn_back)
    ImageView mBtnback;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.btn_more)
    ImageView mbtnMore;
    @Bind(R.id.calendar_tv_today)
    TextView mTvToDay;
    @Bind(R.id.progress_calenar)
    ProgressBar mPg;
    @Bind(R.id.currentMonth)
    TextView mTvMonth;
    @Bind(R.id.flipper)
    ViewFlipper mVfpp;
    @Bind(R.id.calendar_btn_signin)
    Button mBtnSignin;
    private TextView mTvRecords;
    /**
     * Offset in months from today's month; each new adapter gets it, so two left swipes make it 2.
     */
    private int jumpMonth = 0;      //每次滑动，增加或减去一个月,默认为0（即显示当前月）
    /**
     * Static and only read in this class, so it stays at its initial 0 here.
     */
    private static int jumpYear = 0;       //滑动跨越一年，则增加或者减去一年,默认为0(即当前年)
    private GestureDetector gestureDetector = null;
    /**
     * The adapter of the grid on screen, replaced on every swipe; its getShowYear/getShowMonth
     * decide which month is queried.
     */
    private CalendarAdapter calV = null;
    private GridView gridView = null;
    private int year_c = 0;
    private int month_c = 0;
    private int day_c = 0;
    private String currentDate = "";
    /**
     * Never changed here, so every swipe adds the new grid at index 1.
     */
    private int gvFlag = 0;     //每次添加gridview到viewflipper中时给的标记

    private CustomerModel customerModel;

    private QuerySignInListSendModel querySignInListSendModel;

    /**
     * Records keyed by day of month without leading zeros, for example "7". The map is refilled in
     * seccess and passed to every adapter.
     */
    private Map<String, QuerySignInListModel.SignInListBean> stringSignInListBeanMap;

    public CalendarActivity() {
        Date date = new Date();
        // The pattern "yyyy-M-d" gives unpadded parts, such as month 4 as "4". Splitting on "-"
        // then yields three integers in year, month, day order.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
        currentDate = sdf.format(date);      //当期日期
        year_c = Integer.parseInt(currentDate.split("-")[0]);
        month_c = Integer.parseInt(currentDate.split("-")[1]);
        day_c = Integer.parseInt(currentDate.split("-")[2]);
    }

    public static void jumpTo(Context context){
        Intent intent = new Intent(context,CalendarActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);
        // The activity is both the target of the bound fields and the source of the views.
        ButterKnife.bind(this,this);
        mTvTitle.setText("每日签到");

        this.customerModel = ((App)getApplication()).getCustomerModel();
        querySignInListSendModel = new QuerySignInListSendModel();
        // Without a logged-in customer the query carries no token; the sign-in button then sends
        // the user to login instead.
        if (customerModel != null) {
            querySignInListSendModel.setCustomerToken(customerModel.getCustomerToken());
        }

        gestureDetector = new GestureDetector(this, new MyGestureListener());

        // Empties the flipper so it holds only the first grid, added at index 0 just below.
        mVfpp.removeAllViews();

        stringSignInListBeanMap = new HashMap<>();

        calV = new CalendarAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c,stringSignInListBeanMap);
        addGridView();
        gridView.setAdapter(calV);
        mVfpp.addView(gridView, 0);
        // The TextView argument is not read by the method; the query uses calV's shown month.
        querySignInsOfShownMonth(mTvMonth);
        setOnViewClick(mBtnSignin);
        setOnViewClick(mBtnback);
        // The title bar's 签到记录 opens the list of the same sign-in records.
        mTvRecords = (TextView) findViewById(R.id.calendar_tv_records);
        setOnViewClick(mTvRecords);
        // Builds unpadded text such as 2024年5月7日. It is parsed back with the pattern yyyy年MM月dd日
        // to get the weekday, which is appended in parentheses.
        StringBuffer today = new StringBuffer().append(year_c).append("年")
                .append(month_c).append("月").append(day_c).append("日");
        mTvToDay.setText(today.append("(").append(DateUtil.getWeekOfDate(DateUtil.parseDate(today.toString(),"yyyy年MM月dd日"))).append(")"));
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        // Several ifs rather than a switch, because mTvRecords is found without binding and
        // compared by reference.
        if (v == mBtnSignin) {
            if (customerModel==null) {
                LoginActivity.jumpTo(this);
            } else {
                SignInSendModel signInSendModel = new SignInSendModel();
                signInSendModel.setCustomerToken(customerModel.getCustomerToken());
                getPresenter().signIn(signInSendModel);
            }
        }
        if (v == mBtnback) {
            finish();
        }
        if (v == mTvRecords) {
            SignInListListActivity.jumpTo(this);
        }
    }

    @Override
    protected SignInListListPresenter createPresenter() {
        return new SignInListListPresenter(this,this);
    }

    @Override
    public void seccess(QuerySignInListModel results) {
        // The month label is reused to show the consecutive sign-in count from the result.
        mTvMonth.setText("您已经连续签到"+results.getContinueCount()+"天");
        mPg.setVisibility(View.GONE);
        stringSignInListBeanMap.clear();
        for (int i = 0;i<results.getSignInList().size();i++){
            // Only the day part of each record's date is kept, and Integer.valueOf drops the
            // leading zero, so "07" becomes key "7". Records sharing a day of month overwrite each
            // other.
            int key = Integer.valueOf(DateUtil.getStringByFormat(results.getSignInList().get(i).getSignInDate(), "dd"));
            stringSignInListBeanMap.put(String.valueOf(key), results.getSignInList().get(i));
        }
        // The adapter gets the refilled map and redraws its marks.
        calV.getNotifyDataSetChanged(stringSignInListBeanMap);
    }

    @Override
    public void seccessSignIn() {
        mPg.setVisibility(View.GONE);
        mBtnSignin.setText("已签到");
        mBtnSignin.setClickable(false);
        ToastUtil.show("签到成功");
        // Re-queries only when the grid shows today's month, because queryDate still holds the
        // shown month. After swiping back one month, no refresh happens until the user returns.
        if (year_c==Integer.valueOf(calV.getShowYear())&&month_c==Integer.valueOf(calV.getShowMonth())){
            //刷新当前月
            getPresenter().querySignInList(querySignInListSendModel);
        }
    }

    @Override
    public void showLoading() {
        mPg.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mPg.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        mPg.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 移动到下一个月
     *
     * @param gvFlag
     */
    private void enterNextMonth(int gvFlag) {
        // Order matters: the new grid and adapter are made and queried first, then added behind
        // the current grid. After showNext animates to it, index 0 is removed, so the flipper ends
        // with one child again.
        addGridView();
        jumpMonth++;
        calV = new CalendarAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c,stringSignInListBeanMap);
        gridView.setAdapter(calV);
        querySignInsOfShownMonth(mTvMonth);
        mVfpp.addView(gridView, gvFlag + 1);
        mVfpp.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_in));
        mVfpp.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_left_out));
        mVfpp.showNext();
        mVfpp.removeViewAt(0);
    }

    /**
     * 移动到上一个月
     *
     * @param gvFlag
     */
    private void enterPrevMonth(int gvFlag) {
        // With two children, showPrevious from index 0 wraps to index 1, the new grid. Removing
        // index 0 then leaves it as the only child.
        addGridView();
        jumpMonth--;
        calV = new CalendarAdapter(this, this.getResources(), jumpMonth, jumpYear, year_c, month_c, day_c, stringSignInListBeanMap);
        gridView.setAdapter(calV);
        querySignInsOfShownMonth(mTvMonth);
        mVfpp.addView(gridView, gvFlag + 1);
        mVfpp.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_in));
        mVfpp.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.push_right_out));
        mVfpp.showPrevious();
        mVfpp.removeViewAt(0);
    }

    /**
     * 查询当前显示月份的签到记录
     *
     * @param view
     */
    public void querySignInsOfShownMonth(TextView view) {
        // queryDate takes the "year-month" form from the adapter. The map is cleared before the
        // request, so the old month's marks are not drawn on the new grid.
        querySignInListSendModel.setQueryDate(calV.getShowYear() + "-" + calV.getShowMonth());
        stringSignInListBeanMap.clear();
        getPresenter().querySignInList(querySignInListSendModel);

    }

    private void addGridView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int Width = size.x;
        int Height = size.y;
        gridView = new GridView(this);
        // Seven columns, one per weekday.
        gridView.setNumColumns(7);
        //设置distance
        gridView.setColumnWidth(40);
        if (Width == 720 && Height == 1280) {
            gridView.setColumnWidth(40);
        }
        gridView.setGravity(Gravity.CENTER_VERTICAL); // 位置居中
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去除选中的时候整个GridView的背景变为黄色
        gridView.setVerticalSpacing(1);

        gridView.setHorizontalSpacing(1);

        // Touches on the grid go to the gesture detector, whose result decides whether the event
        // is consumed.
        gridView.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        gridView.setLayoutParams(params);
    }

    private class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // Only horizontal distance counts, with a threshold of 120 pixels. A fling from x=500
            // to x=300 gives 200 and moves to the next month. From 300 to 500 gives -200 and moves
            // to the previous month. Smaller moves return false and leave the month unchanged.
            if (e1.getX() - e2.getX() > 120) {
                //向左滑动  // 也即监控到手指在屏幕的运动轨迹从右至左，则切换到让你的回应动作上。手指由右向左滑动时，一般应用于进入下一个界面 。
                enterNextMonth(gvFlag);        //这里你的回应动作是移动到下一月
                return true;
            } else if (e1.getX() - e2.getX() < -120) {
                //向右滑动  // 也即监控到手指在屏幕的运动轨迹从左至右，则切换到让你的回应动作上。手指由左向右滑动时，一般应用于返回上一个界面  。
                enterPrevMonth(gvFlag);       //这里是要移动到上一月
                return true;
            }
            return false;
        }
    }
}
