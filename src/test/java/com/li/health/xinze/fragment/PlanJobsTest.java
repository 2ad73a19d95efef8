/*
 * Covers the health (plan) tab: the logged-out prompt, browsing plans, viewing plan items, joining
 * from a validated start day, quitting, and answering a reminder push. tasks and task read the
 * customer's plan tasks directly from the server through blocking CampusRepository calls, so each
 * step in the UI is checked against stored state. tapAdd reaches tab 2's add button by its
 * fragment tag. startDay fills the start-day popup and returns the toasts it raised. Several tests
 * log in as different phones so that each starts from a different plan state.
 */
package com.li.health.xinze.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.dranemex.health.R;
import com.dranemex.health.ui.activity.BrowsePhotoActivity;
import com.dranemex.health.ui.activity.LoginActivity;
import com.dranemex.health.ui.activity.MainTabActivity;
import com.dranemex.health.ui.activity.QueryPlanListActivity;
import com.dranemex.health.ui.activity.QueryPlanlistDetailsActivity;
import com.dranemex.health.ui.activity.WebActivity;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryCustomerPlanItemBean;
import com.li.health.xinze.model.send.CreateCustomerPlanSend;
import com.li.health.xinze.model.send.QueryCustomerPlanItemSend;

import org.junit.Test;

import java.util.List;

import cn.jpush.android.api.JPushInterface;
import device.Device;

public class PlanJobsTest extends JobTest {

    /** The customer's plan tasks as the server lists them on tab 2. */
    private static List<QueryCustomerPlanItemBean.ObjBean> tasks(String token) {
        QueryCustomerPlanItemSend send = new QueryCustomerPlanItemSend();
        // A page size of 100 lets one request return every task, so no paging is needed.
        send.setPageSize(100);
        send.setCustomerToken(token);
        return CampusRepository.getInstance().queryCustomerPlanItem(send).toBlocking().first().Data.getPagingData();
    }

    private static QueryCustomerPlanItemBean.ObjBean task(String token, String description) {
        for (QueryCustomerPlanItemBean.ObjBean t : tasks(token)) {
            // Returns the first task with that description, or null when none matches.
            if (t.getDescription().equals(description)) return t;
        }
        return null;
    }

    /** The "+" in tab 2's title (tab 0's title has a btn_more too, which Device.find meets first). */
    private static Device tapAdd(Device d) {
        ((FragmentActivity) d.current()).getSupportFragmentManager().findFragmentByTag("main_tab_2")
                .getView().findViewById(R.id.btn_more).performClick();
        // Settling lets the plan list open before the caller taps in it.
        return d.settle();
    }

    private static List<String> startDay(Device d, String day) {
        // Types the day and confirms it. The returned toasts show the validation message or the
        // join result.
        return d.type("pop_et_manydays", day).tap("pop_btn_ok").toasts();
    }

    @Test
    public void j34SeeMyPlanTasks() {
        Device d = launch().tap("main_tab_health");
        assertTrue(d.screen().contains("您还未登录"));
        d.tap("去登录").current(LoginActivity.class);
        // Logging in while on the login screen is enough; going back brings the tab, which now
        // lists the demo customer's tasks.
        logIn();
        d.back();
        assertTrue(d.screen(), d.screen().contains("试试睡前放松引导"));
        d.tap("试试睡前放松引导").current(QueryPlanlistDetailsActivity.class);
        assertTrue(d.screen(), d.screen().contains("21天早睡计划") && d.screen().contains("计划完成度"));
    }

    @Test
    public void j35BrowsePlans() {
        // This phone has joined no plan, so the tab offers 立即加入.
        logIn("13900000002", DEMO_PASSWORD);
        Device d = launch().tap("main_tab_health");
        assertTrue(d.screen(), d.screen().contains("您还未加入任务计划"));
        d.tap("立即加入").current(QueryPlanListActivity.class);
        assertTrue(d.screen(), d.screen().contains("21天早睡计划") && d.screen().contains("7天控糖饮食计划"));
        d.tap("14天跑步入门计划").current(QueryPlanlistDetailsActivity.class);
        assertTrue(d.screen(), d.screen().contains("从快走到慢跑，循序渐进。"));
    }

    @Test
    public void j36ViewPlanItems() {
        logIn();
        // The add button opens the plan list, and a plan there shows its items.
        Device d = tapAdd(launch().tap("main_tab_health")).tap("14天跑步入门计划");
        assertTrue(d.screen(), d.screen().contains("快走20分钟") && d.screen().contains("18:30"));
        d.tap("快走20分钟").current(WebActivity.class);
        // Items open a web page or the photo browser, depending on their type.
        d.back().tap("慢跑15分钟后拉伸").current(BrowsePhotoActivity.class);
    }

    @Test
    public void j37JoinPlanFromTheStartDay() {
        String token = logIn("13900000001", DEMO_PASSWORD).getCustomerToken();
        // Before the plan's details have come, its icon does nothing; a pull fetches them.
        server.failNext("M/Data/QueryPlanDetail");
        Device d = launch().tap("main_tab_health").tap("立即加入").tap("14天跑步入门计划").tap("header_planlist_Img_state");
        d.current(QueryPlanlistDetailsActivity.class);
        assertTrue(d.toasts().contains("HTTP 503 Service Unavailable"));
        d.swipe("down", "queryplan_details_xrv").tap("header_planlist_Img_state");
        assertTrue(d.screen(), d.screen().contains("本计划周期共14天"));
        // The checks are, in order: an empty entry, a day past the plan's 14 days, a day below 1,
        // and text that is not a number.
        assertEquals("[开始天数不能为空]", startDay(d, "").toString());
        assertEquals("[输入天数不能大于计划总天数]", startDay(d, "15").toString());
        assertEquals("[开始天数不能小于1]", startDay(d, "0").toString());
        assertEquals("[輸入格式不对,请重新输入]", startDay(d, "三").toString());
        // A sent start day closes the pop-up, so a failed join shows the plan again.
        server.failNext("M/Data/CreateCustomerPlan");
        startDay(d, "3");
        // The popup has closed even though the join failed, so the plan page shows again.
        assertFalse(d.screen(), d.screen().contains("本计划周期共14天"));
        // The retry succeeds and returns to the main tab, where the plan's first task is shown.
        assertEquals("[加入成功]", startDay(d.tap("header_planlist_Img_state"), "3").toString());
        d.current(MainTabActivity.class);
        assertTrue(d.screen(), d.screen().contains("快走与慢跑交替20分钟"));
        // The server lists the new plan's task first.
        assertEquals("快走与慢跑交替20分钟", tasks(token).get(0).getDescription());
    }

    @Test
    public void j38QuitPlan() {
        String token = logIn("13900000002", DEMO_PASSWORD).getCustomerToken();
        CreateCustomerPlanSend join = new CreateCustomerPlanSend();
        join.setPlanId(1);
        join.setCustomerToken(token);
        // Joins plan 1 on the server before launch, so the tab opens with this plan's task.
        CampusRepository.getInstance().createCustomerPlan(join).toBlocking().first();
        Device d = launch().tap("main_tab_health").tap("今晚十一点前上床，睡前放下手机");
        // The exit button is the list's footer, below the plan's items.
        RecyclerView items = d.current(QueryPlanlistDetailsActivity.class).findViewById(R.id.queryplan_details_xrv);
        // Scrolling to the last position binds the footer, so its exit button can be found.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        d.settle().tap("special_btn_exit");
        assertEquals("[退出成功]", d.toasts().toString());
        d.current(MainTabActivity.class);
        assertTrue(d.screen(), d.screen().contains("您还未加入任务计划"));
        // After quitting, the server lists no tasks for this customer.
        assertTrue(tasks(token).isEmpty());
    }

    @Test
    public void j39AnswerPlanReminderLaterThenDone() {
        String token = logIn().getCustomerToken();
        Device d = launch().tap("main_tab_health");
        // The task's id goes into the push extras as PlanItemId, so the reminder refers to this
        // task.
        int id = task(token, "试试睡前放松引导").getCustomerPlanItemId();
        // Answers the same reminder twice: first 以后再说, then 已完成.
        for (String answer : new String[]{"以后再说", "已完成"}) {
            // The user is on a plan's page when the reminder's notification is opened.
            d.tap("试试睡前放松引导").current(QueryPlanlistDetailsActivity.class);
            Intent push = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
            push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"PlanItemId\":" + id + ",\"Title\":\"早睡提醒\",\"Content\":\"该准备睡觉了\"}");
            // Sends the broadcast for an opened notification, with JSON extras. The app brings the
            // main tab forward with a dialog showing the title and content.
            Device.app().sendBroadcast(push);
            d.settle().current(MainTabActivity.class);
            assertTrue(d.screen(), d.screen().contains("早睡提醒") && d.screen().contains("该准备睡觉了"));
            d.tap(answer);
        }
        QueryCustomerPlanItemBean.ObjBean answered = task(token, "试试睡前放松引导");
        // After one later and one done, the task has a repeat count of 1, a reminder time of
        // 22:50, and is marked done.
        assertEquals(1, answered.getRepeatCount());
        assertEquals("22:50", answered.getTigerTimes());
        assertTrue(answered.isHasDone());
    }
}
