package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.dranemex.health.R;
import com.li.health.xinze.JobTest;

import org.junit.Test;

import device.Device;

/** J30: search from the search icon of the knowledge, topics and self-test tabs. */
public class SearchJobsTest extends JobTest {

    /** The results in the list (without the list's refresh header and load-more footer). */
    private static int results(Device d) {
        return ((RecyclerView) d.find("search_xrv_result")).getAdapter().getItemCount() - 2;
    }

    @Test
    public void j30SearchKnowledgeTopicsAndSelfTests() {
        Device d = launch().tap("btn_more");
        d.current(SearchActivity.class);
        SelfTestJobsTest.assertShows(d, "热门搜索", "减肥", "睡眠");
        // A failed search (a hot tag's here) leaves typing its suggestions, and a failed next page comes with the next scroll.
        server.failNext("S/Search/SearchInfo");
        d.tap("减肥");
        d.type("search_et_keyword", "减");
        SelfTestJobsTest.assertShows(d, "减肥", "减压");
        d.tap("search_btn_ok");
        assertEquals(10, results(d));
        server.failNext("S/Search/SearchInfo");
        ((RecyclerView) d.find("search_xrv_result")).scrollBy(0, 20000);
        assertEquals(10, results(d.settle()));
        assertEquals(11, results(d.swipe("up", "search_xrv_result")));
        // A suggestion tapped after paging searches its word from the first page.
        d.type("search_et_keyword", "睡");
        d.tap("睡眠");
        assertEquals(4, results(d));
        d.tap("压力大睡不着？试试这几招").current(WebActivity.class);

        d.back().back().tap("main_tab_special");
        SelfTestJobsTest.near(d, "春季养生专题", R.id.btn_more).performClick();
        d.settle().tap("search_btn_ok"); // an empty keyword sends nothing
        SelfTestJobsTest.assertShows(d, "热门搜索", "春季养生");
        d.tap("慢病管理");
        d.tap("慢病管理专题").current(SpecialActivity.class);
        d.back().back().tap("main_tab_self_test");
        SelfTestJobsTest.near(d, "身体健康", R.id.btn_more).performClick();
        d.settle().tap("体质");
        d.tap("体质类型自测").current(SelfTestActivity.class);
    }
}
