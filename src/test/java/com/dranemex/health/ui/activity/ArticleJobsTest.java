/*
 * Covers the article jobs J16 to J20: reading, liking, collecting, reporting errors and sharing,
 * on the web, gallery and video screens. Each test logs in, drives the app through a Device, then
 * checks the server with blocking CampusRepository calls. For records no app call returns, stored
 * reads a named list from the server's db by reflection, and field picks a field from a record
 * counted from the list's end. info fetches an article's details, and shown reads a TextView on
 * the current screen, so screen numbers can be compared with the server's.
 */
package com.dranemex.health.ui.activity;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranemex.health.R;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.fragment.KnowledgeJobsTest;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.send.MyFootPointSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import device.Device;

public class ArticleJobsTest extends JobTest {
    private static final String ARTICLE_1 = "顺应季节调整作息，是最简单的养生方法。";

    /**
     * A null token asks for the article without a customer, as the count checks need; with a token
     * the reply also tells whether that customer collected it.
     */
    private static QuerySingleInfoModel info(int id, String token) {
        QuerySingleInfoSendModel send = new QuerySingleInfoSendModel();
        send.setInfoId(id);
        send.setCustomerToken(token);
        return CampusRepository.getInstance().getQuerySingleInfo(send).toBlocking().first().Data;
    }

    private static String shown(Device d, int id) {
        return ((TextView) d.current().findViewById(id)).getText().toString();
    }

    /** The server keeps fix requests and share logs where no app call reads them back. */
    private static List<?> stored(String what) {
        // The first getField reads the server's db object, the second the named list inside it.
        return ReflectionHelpers.getField(ReflectionHelpers.getField(server, "db"), what);
    }

    private static Object field(List<?> notes, int fromEnd, String name) {
        // fromEnd counts back from the newest record: with five records, fromEnd 1 reads index 4
        // and fromEnd 3 reads index 2.
        return ReflectionHelpers.getField(notes.get(notes.size() - fromEnd), name);
    }

    @Test
    public void j16ReadAnArticle() {
        CustomerModel me = logIn();
        Device d = launch().tap(ARTICLE_1);
        WebView page = d.current(WebActivity.class).findViewById(R.id.content_web);
        // The page address carries the article id and the logged-in customer's token.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/Info/1?token=" + me.getCustomerToken()));
        QuerySingleInfoModel info = info(1, null);
        assertEquals(String.valueOf(info.getReviewCount()), shown(d, R.id.tv_conmment));
        assertEquals(String.valueOf(info.getApproveCount()), shown(d, R.id.tv_dianzan));
        MyFootPointSendModel tracks = new MyFootPointSendModel();
        tracks.setCustomerToken(me.getCustomerToken());
        tracks.setPageSize(10);
        // get(0) must be this article's view, so opening it has to log a track as the first entry
        // in the list.
        assertEquals("浏览了《春季养生：早睡早起身体好》",
                CampusRepository.getInstance().queryMyTrack(tracks).toBlocking().first().Data.getPagingData().get(0).getContent());

        String menu = d.tap("btn_more").screen();
        // The article menu offers share, collect and report, but not follow.
        assertTrue(menu.contains("分享") && menu.contains("收藏") && menu.contains("纠错") && !menu.contains("关注"));
    }

    @Test
    public void j17LikeAnArticleOnce() {
        logIn("13900000002", "123456");
        Device d = launch().tap("温水泡脚促进血液循环，帮助放松入睡。").tap("tv_dianzan");
        // The list compared is the whole toast list, so this tap must show exactly one toast.
        assertEquals(asList("点赞成功"), d.toasts());
        int likes = info(2, null).getApproveCount();
        assertEquals(String.valueOf(likes), shown(d, R.id.tv_dianzan));
        d.tap("tv_dianzan");
        assertEquals(asList("已赞过该文章"), d.toasts());
        // A second like shows a different toast and leaves the server's count as it was.
        assertEquals(likes, info(2, null).getApproveCount());
    }

    @Test
    public void j18CollectFromTheWebGalleryAndVideoScreens() {
        String token = logIn().getCustomerToken();
        Device d = KnowledgeJobsTest.tab(launch(), "运动");
        d.tap("瑜伽入门：从呼吸开始").tap("btn_more").tap("tv_pop_collection");
        assertEquals(asList("收藏成功"), d.toasts());
        d.tap("btn_more").tap("tv_pop_collection");
        // A second collect tap on the same article shows no toast.
        assertEquals(asList(), d.toasts());
        d.back().back().tap("图解：拉伸的正确姿势").tap("btn_more").tap("tv_pop_collection");
        assertEquals(asList("收藏成功"), d.toasts());
        d.back().tap("视频：十五分钟居家燃脂训练").tap("youku_img_collection");
        assertEquals(asList("收藏成功"), d.toasts());
        // Each of the three articles opened above must be marked collected for this customer.
        assertTrue(info(10, token).isCollect() && info(11, token).isCollect() && info(12, token).isCollect());
    }

    @Test
    public void j19ReportAnErrorInAnArticle() {
        logIn();
        Device d = launch().tap(ARTICLE_1).tap("btn_more").tap("tv_pop_error");
        assertEquals("纠错", shown(d, R.id.tv_title));
        assertEquals("春季养生：早睡早起身体好", shown(d, R.id.et_feedback_title));
        // The title starts filled with the article's title, so it is cleared to reach the
        // empty-title check.
        d.type("et_feedback_title", "").tap("btn_feedback_submit");
        assertEquals(asList("请输入标题！"), d.toasts());
        d.type("et_feedback_title", "起床时间有误").tap("btn_feedback_submit");
        assertEquals(asList("请输入反馈内容！"), d.toasts());
        d.type("et_feedback_content", "文中的起床时间应为六点半。").tap("btn_feedback_submit");
        assertEquals(asList("纠错成功！"), d.toasts());
        d.current(WebActivity.class);
        // The newest stored report must carry the article id and the text typed above.
        assertEquals(asList(1, "起床时间有误", "文中的起床时间应为六点半。"), asList(field(stored("fixRequests"), 1, "infoId"),
                field(stored("fixRequests"), 1, "title"), field(stored("fixRequests"), 1, "description")));
    }

    /** An article opened from the banner shares its title and address while its details fail to load. */
    @Test
    public void j20ShareABannerArticleWithoutItsDetails() {
        logIn();
        // The callback arms one failure when WebActivity is created, so the details request made
        // by that screen fails while the page itself still opens.
        Device.app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof WebActivity) {
                    server.failNext("M/Data/QuerySingleInfo");
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        Device d = launch();
        // The banner's first page is tapped through the ViewPager that is the first child of
        // rv_news_banner.
        KnowledgeJobsTest.tapBanner(d, (ViewPager) ((ViewGroup) d.find("rv_news_banner")).getChildAt(0), 0);
        d.current(WebActivity.class);
        // The later check compares a whole toast list, so the toasts from opening the screen are
        // read off here first.
        d.toasts();
        d.tap("btn_more").tap("tv_pop_share").tap("tv_weixin_share");
        assertEquals(singletonList("分享成功"), d.toasts());
        // The share is logged with the banner article's id even though its details did not load.
        assertEquals(1, field(stored("shares"), 1, "infoId"));
    }

    /** Each share's result shows once, on the screen that started it. */
    @Test
    public void j20ShareAnArticleGalleryAndVideo() {
        logIn();
        Device d = KnowledgeJobsTest.tab(launch(), "运动");
        d.tap("新手跑步如何避免膝盖受伤").tap("btn_more").tap("tv_pop_share").tap("tv_weixin_share");
        assertEquals(singletonList("分享成功"), d.toasts());
        d.back().back().tap("图解：拉伸的正确姿势").tap("btn_more").tap("tv_pop_share").tap("tv_weixin_friends_share");
        assertEquals(singletonList("分享成功"), d.toasts());
        d.back().back().tap("视频：十五分钟居家燃脂训练").tap("youku_img_share").tap("tv_qq_share");
        assertEquals(singletonList("分享成功"), d.toasts());
        d.current(YouKuActivity.class);
        // The last three shares are read oldest first, so the ids follow the order of the three
        // screens above.
        assertEquals(asList(9, 11, 12), asList(field(stored("shares"), 3, "infoId"),
                field(stored("shares"), 2, "infoId"), field(stored("shares"), 1, "infoId")));
    }
}
