/*
 * Drives the knowledge tab through Device against the local server: a feed that pages with a
 * retried failed page, pull-to-refresh, feed tabs, banner ads, and adding and removing tag tabs.
 * The tab and tapBanner helpers step the ViewPagers until they rest, since frames do not advance
 * by themselves, so assertions see the settled page. selectedTags asks the server directly, so a
 * tag change made in the UI is checked against what the server stored. server.failNext makes only
 * the next call to the named path answer 503, which shows as a toast.
 */
package com.li.health.xinze.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dranemex.health.R;
import com.dranemex.health.ui.activity.BrowsePhotoActivity;
import com.dranemex.health.ui.activity.MainTabActivity;
import com.dranemex.health.ui.activity.WebActivity;
import com.dranemex.health.ui.activity.YouKuActivity;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.QueryHotTagBean;
import com.li.health.xinze.model.QueryInFoSendModel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import device.Device;

public class KnowledgeJobsTest extends JobTest {

    /** Taps a tab of the knowledge feed and lets the pager finish its slide, as a device's frames do. */
    public static Device tab(Device d, String name) {
        // The tap only starts the slide; the loop below finishes it.
        d.tap(name);
        ViewPager pager = (ViewPager) d.find("tab_viewpager");
        // Stops when the scroll offset reaches the selected page: at the configured w360dp xhdpi,
        // a page is 720 px wide, so item 2 rests at scrollX 1440.
        while (pager.getScrollX() != pager.getCurrentItem() * pager.getWidth()) {
            pager.computeScroll();
            d.settle();
        }
        return d;
    }

    @Test
    public void j13BrowseTheFeedByTabPullAndPage() {
        Device d = launch();
        RecyclerView list = (RecyclerView) d.find("rv_news");
        // Later counts are compared with this first-page count, not with a fixed number.
        int firstPage = list.getAdapter().getItemCount();
        // A page that failed to come is asked for again on the next pull up.
        server.failNext("M/Data/QueryInfo");
        // Scrolling far beyond the end reaches the load-more trigger, which meets the failing
        // call.
        list.scrollBy(0, 100000);
        assertEquals("[HTTP 503 Service Unavailable]", d.settle().toasts().toString());
        // The pull up asks again for the page that failed; the two scrolls after it load further
        // pages.
        d.swipe("up", "rv_news");
        list.scrollBy(0, 100000);
        d.settle();
        list.scrollBy(0, 100000);
        assertTrue(d.settle().screen().contains("秋冬进补要注意什么"));
        // After the retry the feed holds twelve items more than the first page did.
        assertEquals(firstPage + 12, list.getAdapter().getItemCount());

        list.scrollToPosition(0);
        d.settle();
        long t = SystemClock.uptimeMillis();
        // A hand-built drag from y 100 down to 900 in 50 px steps, all at one timestamp, is the
        // pull-down gesture that refreshes the list.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 150; y <= 900; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 900, 0));
        d.settle();
        // The refresh replaces the loaded pages with only the first page instead of appending to
        // them.
        assertEquals(firstPage, list.getAdapter().getItemCount());

        tab(d, "饮食");
        // The 饮食 tab shows its own items only, so the default feed's spring items are gone.
        assertFalse(d.screen().contains("春季养生"));
        // Each item type opens its own screen: a photo set, a video, or an article.
        d.tap("图集：一周减脂餐搭配").current(BrowsePhotoActivity.class);
        d.back().tap("视频：三分钟学做杂粮饭").current(YouKuActivity.class);
        d.back().tap("一碗小米粥，养胃又安神").current(WebActivity.class);
    }

    @Test
    public void j14OpenABannerAd() {
        Device d = launch();
        // The banner's ViewPager is the first child of rv_news_banner.
        ViewPager banner = (ViewPager) ((ViewGroup) d.find("rv_news_banner")).getChildAt(0);
        tapBanner(d, banner, 2);
        // Banner 2 opens its link outside the app, which Device records, so the main tab stays in
        // front.
        assertTrue(d.outside().get(0).endsWith("/Info/14"));
        d.current(MainTabActivity.class);

        tapBanner(d, banner, 0);
        WebView page = d.current(WebActivity.class).findViewById(com.dranemex.health.R.id.content_web);
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/Info/1"));
        // After returning from the web page, banner 1 opens the photo browser.
        tapBanner(d.back(), banner, 1);
        d.current(BrowsePhotoActivity.class);
    }

    public static void tapBanner(Device d, ViewPager banner, int position) {
        // The banner turns on by itself every few seconds, also while the screen settles.
        int tries = 0;
        // Sets the page again when the auto-turn moved it during settle; it stops on a match or
        // after five tries, and tries grows only on a mismatch.
        do {
            banner.setCurrentItem(position, false);
            d.settle();
        } while (banner.getCurrentItem() != position && ++tries < 5);
        for (int i = 0; i < banner.getChildCount(); i++) {
            // Neighbour pages are children too; the child whose left edge equals scrollX is the
            // one on screen, so only it is clicked.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        d.settle();
    }

    @Test
    public void j15ChooseAndRemoveMyTags() {
        // The token lets selectedTags read this customer's tags from the server.
        String token = logIn().getCustomerToken();
        Device d = launch().tap("tab_add");
        // A failed update takes the popup's overlay away again.
        server.failNext("M/Data/UpdateHotTag");
        d.tap("高血压");
        assertEquals("[HTTP 503 Service Unavailable]", d.toasts().toString());
        // The overlay sits in the tag popup, the latest PopupWindow, and has to be hidden again
        // after the 503.
        View overlay = shadowOf(Device.app()).getLatestPopupWindow().getContentView().findViewById(R.id.KnProgressBar);
        assertEquals(View.GONE, overlay.getVisibility());
        // The second tap succeeds, because the failure applied only to the first update.
        d.tap("高血压");
        assertTrue(selectedTags(token).contains("高血压"));
        ViewPager pager = (ViewPager) d.find("tab_viewpager");
        assertEquals("高血压", pager.getAdapter().getPageTitle(10));

        ((View) d.find("高血压").getParent()).performLongClick();
        assertTrue(d.settle().screen().contains("完成"));
        // In edit mode a tap removes the tag, both on the server and as a pager page.
        d.tap("高血压");
        assertFalse(selectedTags(token).contains("高血压"));
        assertEquals(10, pager.getAdapter().getCount());
        // Tapping 完成 leaves edit mode, so its label disappears.
        assertFalse(d.tap("完成").screen().contains("完成"));

        // Outside edit mode, tapping a tag moves the pager to that tag's page (7 for 睡眠) and
        // closes the popup.
        d.tap("睡眠");
        assertEquals(7, pager.getCurrentItem());
        assertFalse(d.screen().contains("我的标签"));
    }

    private static List<String> selectedTags(String token) {
        List<String> names = new ArrayList<>();
        for (QueryHotTagBean.TagModelBean tag : CampusRepository.getInstance()
                .queryHotTag(new QueryInFoSendModel(token, 1)).toBlocking().first().Data.getSelectedTags()) {
            names.add(tag.getTagName());
        }
        return names;
    }
}
