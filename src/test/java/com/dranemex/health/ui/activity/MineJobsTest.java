/*
 * UI tests that drive the app's mine tab through the Device harness, covering the account summary,
 * the daily sign-in calendar, the sign-in records, followed topics, collections, footprints, the
 * user's own articles, messages, feedback and the health model. Each test logs in with JobTest's
 * logIn where it needs to, launches the app, taps down to a screen and checks the text on screen
 * or the counts of a list adapter. Some tests read or change the server's data through
 * CampusRepository, so expected values come from the server rather than fixed numbers. Others make
 * the fake server fail its next request with server.failNext. The private helpers stand in for
 * gestures that Device has no call for: drags, long presses, tag taps and reading the calendar
 * grid.
 */
package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dranemex.health.R;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.MyCustomerBean;
import com.li.health.xinze.model.QueryInfoListModel;
import com.li.health.xinze.model.send.AddCollectOrAttentionSendModel;
import com.li.health.xinze.model.send.MyCustomerSend;
import com.li.health.xinze.model.send.QueryInFoListSendMode;
import com.li.health.xinze.model.send.SendLogSend;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import device.Device;

/** The 我的 tab's jobs J40-J49 (J40 runs first: it sees the demo's unread messages before J47 reads them). */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MineJobsTest extends JobTest {
    /**
     * Casts the found view to TextView, so the id must name a text view.
     */
    private static String text(Device d, String id) {
        return ((TextView) d.find(id)).getText().toString();
    }

    /** Drags a finger over the view from one point to another, as a swipe or a pull does. */
    private static Device drag(Device d, View view, float x0, float y0, float x1, float y1) {
        // One timestamp serves as the down time of the whole gesture, with moves at +20 and +40
        // ms. The midpoint move gives the view an intermediate step. For example, drag(300, 1100,
        // 300, 100) moves through (300, 600) to (300, 100), a 1000 px upward drag.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x1, y1, 0));
        // Settling after the events lets the app react before the caller checks the screen, and
        // returning the device lets calls chain.
        return d.settle();
    }

    /** A user's pause before tapping the same view again: the app drops a second tap within 500 ms. */
    private static Device pause(Device d) {
        try {
            // Sleeps in real time. An interrupt fails the test rather than letting it tap again
            // too early.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return d;
    }

    /**
     * Walks up from the view holding the text until an ancestor is long-clickable, because the
     * text itself usually sits inside the row that owns the long-click handler. The loop assumes
     * such an ancestor exists.
     */
    private static Device longPress(Device d, String text) {
        View view = d.find(text);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        return d.settle();
    }

    /** Taps a tag in the tag panel of the health model (the group's row lies under it). */
    private static Device chip(Device d, String name) {
        // Clicks every tag whose text equals the name, so a name that appears twice is toggled
        // twice.
        ViewGroup tags = (ViewGroup) d.find("health_xcf_add");
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = (TextView) tags.getChildAt(i).findViewById(R.id.kd_tv_ms_comments);
            if (tag.getText().toString().equals(name)) {
                tag.performClick();
            }
        }
        return d.settle();
    }

    /** The days the shown month's grid marks as signed. */
    private static List<String> marked(Device d) {
        // Only the flipper's current view is read, which is the grid of the month on screen. Each
        // day's background must be a plain ColorDrawable, and a day counts as signed when its
        // colour equals calendar_signed_bg. Days come back as their cell text, such as "7".
        GridView grid = (GridView) ((ViewFlipper) d.find("flipper")).getCurrentView();
        int signed = ContextCompat.getColor(grid.getContext(), R.color.calendar_signed_bg);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView day = (TextView) grid.getChildAt(i).findViewById(R.id.calendar_tv_day);
            if (((ColorDrawable) day.getBackground()).getColor() == signed) {
                days.add(day.getText().toString());
            }
        }
        return days;
    }

    @Test
    public void j40AccountSummaryLoggedOutThenInThenOut() {
        Device d = launch().tap("main_tab_my");
        assertEquals("未登录", text(d, "name"));
        assertEquals("0金币", text(d, "tv_mine_points"));
        // While logged out, the sign-in entry leads to LoginActivity. After logging in, back
        // returns to the main tab, which must now show the logged-in summary.
        d.tap("my_tv_signin").current(LoginActivity.class);
        CustomerModel me = logIn();
        d.back().current(MainTabActivity.class);
        // The summary is fetched directly with the new token, so the expected coins, level and
        // unread count track the server's data.
        MyCustomerBean mine = CampusRepository.getInstance().myCustomer(new MyCustomerSend(me.getCustomerToken())).toBlocking().first().Data;
        assertEquals("健康达人", text(d, "name"));
        assertEquals(mine.getTotalPoint() + "金币", text(d, "tv_mine_points"));
        assertEquals(mine.getLevelStr(), text(d, "more_tv_user_level"));
        assertEquals(String.valueOf(mine.getUnReadCount()), text(d, "more_tv_num"));

        d.tap("btn_setting");
        // The logout button can lie below the fold, so the test climbs to its enclosing ScrollView
        // and drags 1000 px up before tapping it.
        View settings = d.current().findViewById(R.id.setting_btn_logout);
        while (!(settings instanceof ScrollView)) {
            settings = (View) settings.getParent();
        }
        drag(d, settings, 300, 1100, 300, 100).tap("setting_btn_logout").current(MainTabActivity.class);
        assertEquals("未登录", text(d, "name"));
        // After logout, the level text must be gone from the whole screen. The screen dump is the
        // failure message.
        assertFalse(d.screen(), d.screen().contains(mine.getLevelStr()));
    }

    @Test
    public void j41SignInOnceADaySeeTheMonthAndSwipe() {
        logIn();
        Device d = launch().tap("main_tab_my");
        // Strips the suffix to get the number, so "120金币" gives 120, which is compared after
        // signing in.
        int coins = Integer.parseInt(text(d, "tv_mine_points").replace("金币", ""));
        d.tap("my_tv_signin").current(CalendarActivity.class);
        // The demo data must hold a three-day streak that ends before today.
        assertEquals("您已经连续签到3天", text(d, "currentMonth"));
        // The day of the month is unpadded, as in the grid's cells, so the 7th is "7" and not
        // "07".
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        assertFalse(marked(d).contains(today));

        d.tap("calendar_btn_signin");
        assertTrue(d.toasts().contains("签到成功"));
        assertEquals("已签到", text(d, "calendar_btn_signin"));
        assertEquals("您已经连续签到4天", text(d, "currentMonth"));
        assertTrue(marked(d).contains(today));

        // A 500 px leftward drag on the current grid flips to the next month, which must have no
        // signed days.
        drag(d, ((ViewFlipper) d.find("flipper")).getCurrentView(), 600, 100, 100, 100);   // to the next month
        assertEquals(new ArrayList<String>(), marked(d));

        d.back().current(MainTabActivity.class);
        // A sign-in is worth 5 coins, so 120 before gives "125金币".
        assertEquals((coins + 5) + "金币", text(d, "tv_mine_points"));
        d.tap("my_tv_signin");   // opens on this month again
        assertTrue(marked(d).contains(today));
        // A second sign-in on the same day is refused with the 今日已签到 toast.
        d.tap("calendar_btn_signin");
        assertTrue(d.toasts().contains("今日已签到"));
    }

    @Test
    public void j42SignInRecordList() {
        logIn();
        Device d = launch().tap("main_tab_my").tap("my_tv_signin").tap("calendar_tv_records");
        d.current(SignInListListActivity.class);
        assertEquals("签到记录", text(d, "tv_title"));
        String s = d.screen();
        // LocalDate prints ISO form, and the trailing space requires the date to be followed by
        // more text in the row. Yesterday and six days ago must both be listed.
        assertTrue(s, s.contains(LocalDate.now().minusDays(1) + " ") && s.contains(LocalDate.now().minusDays(6) + " "));
    }

    @Test
    public void j43FollowedTopicsUnfollowAfterTheConfirm() {
        logIn();
        Device d = launch().tap("main_tab_my").tap("tv_follow");
        longPress(d, "春季养生专题");
        assertTrue(d.screen().contains("确认取消关注?"));
        d.tap("确定");
        assertTrue(d.toasts().contains("操作成功"));
        assertFalse(d.screen().contains("春季养生专题"));
        // Reopening the list from the mine tab makes it load again, so this checks that the
        // unfollow held on the server and not just in the adapter.
        pause(d.back()).tap("tv_follow").current(MyFollowActivity.class);
        assertFalse(d.screen().contains("春季养生专题"));
    }

    /** A topic unfollowed elsewhere leaves the list on a refresh, even when none is left. */
    @Test
    public void j43FollowsRefreshAfterAnUnfollowElsewhere() {
        // Follows topic 6 for a second account straight through the repository. The same model is
        // later passed to the cancel call, so both calls name the same follow.
        AddCollectOrAttentionSendModel follow = new AddCollectOrAttentionSendModel();
        follow.setCustomerToken(logIn("13900000001", DEMO_PASSWORD).getCustomerToken());
        follow.setFollowType(2);
        follow.setContentType(2);
        follow.setReferenceId(6);
        CampusRepository.getInstance().addCollectOrAttention("AddCollectOrAttention", follow).toBlocking().first();
        Device d = launch().tap("main_tab_my").tap("tv_follow");
        assertTrue(d.screen().contains("颈椎保养专题"));
        // The topic is cancelled behind the list's back. Only the pull-down refresh at the next
        // step can remove it, even when that leaves the list empty.
        CampusRepository.getInstance().cancelCollectOrAttention(follow).toBlocking().first();
        d.swipe("down", "special_xv");
        assertFalse(d.screen().contains("颈椎保养专题"));
    }

    @Test
    public void j44CollectionsUncollect() {
        logIn();
        Device d = launch().tap("main_tab_my").tap("tv_collection");
        // The item may be off screen, so the list is scrolled to it before the long press.
        longPress(MediaJobsTest.swipeTo(d, "控糖饮食的五个小技巧"), "控糖饮食的五个小技巧");
        assertTrue(d.screen().contains("确认取消收藏?"));
        d.tap("确定");
        assertTrue(d.toasts().contains("操作成功"));
        pause(d.back()).tap("tv_collection").current(MyCollectionActivity.class);
        // Scrolling to a later item walks through the list, so the removed title would show up if
        // it were still present. Tapping the picture item then opens the photo viewer.
        MediaJobsTest.swipeTo(d, "图解八段锦：六个动作学起来");
        assertFalse(d.screen().contains("控糖饮食的五个小技巧"));
        d.tap("图解八段锦：六个动作学起来").current(BrowsePhotoActivity.class);
    }

    @Test
    public void j45FootprintsFromTheViewLogs() {
        logIn();
        // Opening the article through its row is what the footprint list is then expected to
        // report.
        Device d = launch().tap("顺应季节调整作息，是最简单的养生方法。");   // the row of article 1
        d.current(WebActivity.class);
        d.back().tap("main_tab_my").tap("tv_footprint").current(MyTrackActivity.class);
        assertTrue(d.screen().contains("浏览了《春季养生：早睡早起身体好》"));
    }

    /** The page of footprints whose load failed comes with the next load-more. */
    @Test
    public void j45FootprintsPageOnAfterAFailedLoad() {
        String token = logIn("13900000001", DEMO_PASSWORD).getCustomerToken();
        // Logs views of targets 1 to 12 for the second account, so its footprints run past the
        // first page.
        for (int id = 1; id <= 12; id++) {
            SendLogSend view = new SendLogSend();
            view.setActionType(1);
            view.setTargetType(1);
            view.setTargetId(id);
            view.setCustomerToken(token);
            CampusRepository.getInstance().sendLog(view).toBlocking().first();
        }
        Device d = launch().tap("main_tab_my").tap("tv_footprint");
        RecyclerView list = (RecyclerView) d.find("special_xv");
        // Only differences from this count are checked, so any header or footer items in the
        // adapter cancel out.
        int firstPage = list.getAdapter().getItemCount();
        server.failNext("M/Data/QueryMyTrack");
        List<String> toasts = new ArrayList<>();
        // Swipes up at most five times, and stops once a toast shows that the failing load-more
        // was attempted.
        for (int i = 0; i < 5 && toasts.isEmpty(); i++) {
            toasts.addAll(d.swipe("up", "special_xv").toasts());
        }
        // A failed load adds no rows.
        assertEquals(firstPage, list.getAdapter().getItemCount());
        d.swipe("up", "special_xv");
        // The next load-more fetches the page again, which must add exactly two rows.
        assertEquals(firstPage + 2, list.getAdapter().getItemCount());
    }

    @Test
    public void j46MyArticles() {
        CustomerModel me = logIn();
        QueryInFoListSendMode send = new QueryInFoListSendMode();
        // A page size of 100 fetches all of the user's articles in one call, giving the first and
        // last titles.
        send.setPageSize(100);
        send.setCustomerToken(me.getCustomerToken());
        List<QueryInfoListModel.InfoListModel> all = CampusRepository.getInstance().queryList(send, "QueryMyInfo")
                .toBlocking().first().Data.getPagingData();
        Device d = launch().tap("main_tab_my").tap("tv_article");
        d.current(MyKnowledgeListActivity.class);
        d.tap(all.get(0).getTitle()).current(WebActivity.class);
        // The second page, whose first load fails, comes with the next swipe.
        server.failNext("M/Data/QueryMyInfo");
        String last = all.get(all.size() - 1).getTitle();
        // Scrolling to the last title must get past the page whose load failed.
        assertTrue(MediaJobsTest.swipeTo(d.back(), last).screen().contains(last));
    }

    @Test
    public void j47MessagesRefreshAndTheBadgeClears() {
        logIn();
        Device d = launch().tap("main_tab_my").tap("more_ll_customermsg");
        d.current(CustomerMsgActivity.class);
        assertTrue(d.screen().contains("您的「21天早睡计划」今天有新任务"));
        // Dragging 800 px down from the top of the message list pulls to refresh.
        drag(d, d.find("rv_msg"), 100, 100, 100, 900);
        // Two parts mean that the text occurs exactly once, so the refresh did not duplicate rows.
        // Since split drops trailing empty strings, an occurrence at the very end of the screen
        // would give 1.
        assertEquals(2, d.screen().split("完善健康档案").length);
        d.back().current(MainTabActivity.class);
        // Reading the messages must hide the unread badge on the mine tab.
        assertFalse(d.current().findViewById(R.id.more_tv_num).isShown());
    }

    @Test
    public void j48FeedbackChecksAndLoginGate() {
        Device d = launch().tap("main_tab_my").tap("tv_feedback");
        d.current(FeedbackActivity.class);
        // Checks run in order: an empty title first, then empty content, and only then the login
        // gate.
        d.type("et_feedback_title", "").tap("btn_feedback_submit");
        assertTrue(d.toasts().contains("请输入标题！"));
        pause(d.type("et_feedback_title", "13800000000")).tap("btn_feedback_submit");
        assertTrue(d.toasts().contains("请输入反馈内容！"));
        pause(d.type("et_feedback_content", "希望增加夜间模式")).tap("btn_feedback_submit").current(LoginActivity.class);
        logIn();
        // Back from login returns to the feedback form with its text still there, and submitting
        // now leaves it for the main tab.
        d.back().tap("btn_feedback_submit").current(MainTabActivity.class);
        assertTrue(d.toasts().contains("感谢您的反馈！"));
    }

    @Test
    public void j49HealthModelSingleAndMultiChoice() {
        logIn();
        Device d = launch().tap("main_tab_my").tap("more_ll_health");
        d.current(HealthModelActivity.class);
        String s = d.screen();
        // The health model must open with the demo's full profile.
        assertTrue(s, s.contains("性别:男") && s.contains("资料完成度:100%") && s.contains("每周1-2次"));
        d.tap("每周1-2次");   // the radio group 运动频率: a tap submits
        // A single-choice group shows no 确定 button, because the tap itself submits.
        assertFalse(d.screen().contains("确定"));
        chip(d, "每天运动");
        // Picking another tag of the radio group replaces the old choice on the model screen.
        assertTrue(d.screen().contains("每天运动") && !d.screen().contains("每周1-2次"));

        d.tap("饮食规律");   // the multi-choice group 饮食习惯: OK submits
        assertTrue(d.screen().contains("确定"));
        // Each chip tap toggles a tag. After OK, 爱吃甜食 must be shown and 少盐少油 must not.
        chip(chip(d, "爱吃甜食"), "少盐少油").tap("health_rv_but_ok");
        s = d.screen();
        assertTrue(s, s.contains("爱吃甜食") && !s.contains("少盐少油"));
        d.tap("健康状况");
        // A third group, 健康状况, must open and show its options.
        assertTrue(d.screen().contains("入睡困难"));
    }
}
