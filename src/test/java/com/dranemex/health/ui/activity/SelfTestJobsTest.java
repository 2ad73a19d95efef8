package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.dranemex.health.R;
import com.li.health.xinze.JobTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import device.Device;

/** J31-J33: the self-test tab, taking a scored test and a quiz, the result screen. */
public class SelfTestJobsTest extends JobTest {

    /** A finger put down on an answer row and lifted dx further on (0: a tap; over 100 px: a swipe). */
    private static Device touch(Device d, String answer, int dx) {
        View row = d.find(answer);
        while (((View) row.getParent()).getId() != R.id.self_rg) {
            row = (View) row.getParent();
        }
        long t = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300 + dx, 10, 0));
        return d.settle();
    }

    /** The view of that id nearest a shown text: the main screen's hidden tabs hold views of the same ids. */
    static View near(Device d, String text, int id) {
        View root = d.find(text);
        while (root.findViewById(id) == null) {
            root = (View) root.getParent();
        }
        return root.findViewById(id);
    }

    /** The device draws no frames, so the pager of the tapped tab is scrolled to its page here as frames would. */
    static Device pagerTurned(Device d, String tab) {
        ViewPager pager = (ViewPager) near(d, tab, R.id.tab_viewpager);
        for (int i = 0; i < 100 && pager.getScrollX() != pager.getCurrentItem() * pager.getWidth(); i++) {
            pager.computeScroll();
            d.settle();
        }
        return d;
    }

    static void assertShows(Device d, String... texts) {
        for (String text : texts) {
            assertTrue(text + " not on " + d.screen(), d.screen().contains(text));
        }
    }

    @Test
    public void j31BrowseSelfTestsByCategory() {
        Device d = launch().tap("main_tab_self_test");
        assertShows(d, "身体健康", "心理健康", "你的睡眠质量如何", "养胃知识小测验", "体质类型自测");
        // A failed pull to refresh ends its spinner, and the list can be pulled again.
        server.failNext("M/Data/QuerySelfTest");
        assertEquals("[HTTP 503 Service Unavailable]", d.swipe("down", "rv_news").toasts().toString());
        assertFalse(d.screen(), d.screen().contains("正在刷新"));
        d.tap("心理健康");
        assertShows(pagerTurned(d, "心理健康"), "压力水平自测", "情绪健康知识问答");
        d.tap("压力水平自测").current(SelfTestActivity.class);
        assertShows(d, "压力水平自测", "开始测试");
    }

    @Test
    public void j32TakeAScoredTestAndAQuiz() {
        Device d = launch().tap("main_tab_self_test").tap("养胃知识小测验").tap("btn_start");
        assertShows(d, "1/3", "哪种习惯对胃最好？");
        touch(d, "饿了再吃", 0);
        assertShows(d, "正确答案:三餐定时定量 规律进餐让胃酸分泌更有规律。", "上一题", "下一题");
        d.tap("下一题");
        assertShows(d, "2/3", "胃不好的人早餐适合吃什么？");
        touch(d, "小米粥", 0);
        d.tap("上一题");
        assertShows(d, "1/3", "哪种习惯对胃最好？");
        touch(d, "三餐定时定量", -300);
        assertShows(d, "2/3", "胃不好的人早餐适合吃什么？");
        // Swiped back to the first question with the answer still open, 上一题 stays there.
        touch(d, "小米粥", 0);
        touch(d, "小米粥", 300).tap("上一题");
        assertShows(d, "1/3", "哪种习惯对胃最好？");
        touch(d, "三餐定时定量", -300);
        touch(d, "小米粥", 0).tap("下一题");
        touch(d, "剧烈运动", 0);
        assertShows(d, "正确答案:剧烈运动 饭后剧烈运动会影响消化。", "查看测评结果");
        d.tap("查看测评结果").current(MainTabActivity.class);

        // Scored: a tap answers and goes on, a swipe goes back or forward, the last answer submits.
        d.tap("你的睡眠质量如何").tap("btn_start");
        touch(d, "偶尔", 0);
        assertShows(d, "2/5", "夜里会醒来两次以上吗？");
        touch(d, "从不", 300);
        assertShows(d, "1/5", "入睡需要半小时以上吗？");
        touch(d, "从不", -300);
        assertShows(d, "2/5");
        touch(d, "经常", 0);
        touch(d, "经常", 0);
        touch(d, "经常", 0);
        assertShows(d, "5/5", "睡前会长时间看手机吗？");
        touch(d, "总是", 0).current(TestResultsActivity.class);
        // 1 + 2 + 2 + 2 + 3 = 10 falls in the server's band 10-99.
        assertShows(d, "你的睡眠质量如何", "情况值得重视，建议尽快咨询专业医生。");
    }

    /** The questions of a self test in the server's store. */
    private static List<Object> items(int selfTestId) {
        Object test = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "db"), "selfTest",
                ReflectionHelpers.ClassParameter.from(int.class, selfTestId));
        return ReflectionHelpers.getField(test, "items");
    }

    /** A scored test whose second question has one option fewer than the first. */
    @Test
    public void j32AnswerALateOptionThenAShorterQuestion() {
        List<Object> answers = ReflectionHelpers.getField(items(5).get(1), "answers");
        Object last = answers.remove(answers.size() - 1);
        try {
            Device d = launch().tap("main_tab_self_test").tap("体质类型自测").tap("btn_start");
            touch(d, "总是", 0);
            assertShows(d, "2/4", "容易出汗吗？");
            touch(d, "从不", 0);
            assertShows(d, "3/4", "容易感到疲劳吗？");
        } finally {
            answers.add(last);
        }
    }

    @Test
    public void j31OpenATestWithoutQuestions() {
        List<Object> questions = items(1);
        List<Object> kept = new ArrayList<>(questions);
        questions.clear();
        try {
            Device d = launch().tap("main_tab_self_test").tap("你的睡眠质量如何");
            d.current(SelfTestActivity.class);
            assertShows(d, "你的睡眠质量如何", "开始测试");
            assertEquals(Collections.emptyList(), d.toasts());
        } finally {
            questions.addAll(kept);
        }
    }

    @Test
    public void j33SeeTheResultWithItsRecommendedArticles() {
        Device d = launch().tap("main_tab_self_test").tap("体质类型自测").tap("btn_start");
        for (int i = 0; i < 4; i++) {
            touch(d, "从不", 0);
        }
        d.current(TestResultsActivity.class);
        assertShows(d, "体质类型自测", "状态良好，请继续保持健康的生活习惯。", "相关推荐", "春季养生：早睡早起身体好");
        d.tap("春季养生：早睡早起身体好").current(WebActivity.class);
        d.back().tap("btn_back").current(MainTabActivity.class);
    }
}
