package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.li.health.xinze.JobTest;

import org.junit.Test;

import java.util.Collections;

import device.Device;

/** J27-J29: the topics tab, one topic with its info-type tabs, following a topic. */
public class TopicJobsTest extends JobTest {

    @Test
    public void j27BrowseTopicsPageByPage() {
        Device d = launch().tap("main_tab_special");
        assertTrue(d.screen(), d.screen().contains("春季养生专题") && !d.screen().contains("瑜伽入门专题"));
        // The end of page 0 asks for page 1 (the seed's last two of twelve topics), whose page count turns load-more off.
        RecyclerView list = (RecyclerView) d.find("special_xv");
        // A page that failed to come is asked for again on the next pull up.
        server.failNext("M/Data/QuerySubjectList");
        list.scrollBy(0, 5000);
        assertEquals("[HTTP 503 Service Unavailable]", d.settle().toasts().toString());
        d.swipe("up", "special_xv");
        for (int i = 0; i < 3; i++) {
            list.scrollBy(0, 5000);
            d.settle();
        }
        assertTrue(d.screen(), d.screen().contains("瑜伽入门专题"));
        assertEquals(Collections.emptyList(), d.toasts());
    }

    @Test
    public void j28ViewATopicWithATabPerInfoType() {
        Device d = launch().tap("main_tab_special").tap("春季养生专题");
        d.current(SpecialActivity.class);
        SelfTestJobsTest.assertShows(d, "顺应季节", "养生知识", "饮食调理", "图文视频", "春季养生：早睡早起身体好");
        d.tap("春季养生：早睡早起身体好").current(WebActivity.class);
        d.back().tap("图文视频");
        SelfTestJobsTest.pagerTurned(d, "图文视频").tap("图解八段锦：六个动作学起来").current(BrowsePhotoActivity.class);
        d.back().tap("视频：办公室颈椎放松操").current(YouKuActivity.class);
    }

    @Test
    public void j29FollowATopicOnceAfterLoggingIn() throws InterruptedException {
        Device d = launch().tap("main_tab_special").tap("慢病管理专题").tap("btn_more");
        d.current(LoginActivity.class);
        d.type("login_et_phone", "13900000002").type("login_et_pwd", DEMO_PASSWORD).tap("login_btn").current(SpecialActivity.class);
        d.toasts();
        d.tap("btn_more");
        assertEquals(Collections.singletonList("关注成功"), d.toasts());
        Thread.sleep(600); // a second tap within 500 ms is dropped as a double tap
        d.tap("btn_more");
        assertEquals(Collections.singletonList("您已经关注过了~"), d.toasts());
    }
}
