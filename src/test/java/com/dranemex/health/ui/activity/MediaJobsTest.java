/*
 * swipeTo scrolls the first visible RecyclerView, searched depth first in the current window, by
 * 300 pixels up to 20 times, settling after each scroll so new rows are bound before the screen is
 * read again. Other job tests reuse it to reach rows lower in the knowledge tab.
 */
package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.QuerySingleInfoModel;
import com.li.health.xinze.model.TrackListModel;
import com.li.health.xinze.model.send.MyFootPointSendModel;
import com.li.health.xinze.model.send.QuerySingleInfoSendModel;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import device.Device;

public class MediaJobsTest extends JobTest {

    /** J21: a gallery row shows its photos; its last page lists related galleries, one of which opens. */
    @Test
    public void galleryShowsItsPhotosAndOpensARelatedOne() {
        Device d = launch().tap("main_tab_knowledge");
        swipeTo(d, "图解八段锦：六个动作学起来").tap("图解八段锦：六个动作学起来");
        d.current(BrowsePhotoActivity.class);
        String screen = d.screen();
        // "/4" is the page counter and the caption is the gallery's first photo.
        assertTrue(screen, screen.contains("/4") && screen.contains("六个动作学起来（1）"));

        ViewPager pager = (ViewPager) d.find("h_viewpager");
        // Jumping to the last page without animation shows the related galleries at once.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        d.settle().tap("图集：一周减脂餐搭配");
        d.current(BrowsePhotoActivity.class);
        assertTrue(d.screen(), d.screen().contains("一周减脂餐搭配（1）"));

        d.toasts();
        // jumpTo with id 0 must be refused with a toast and leave the current gallery on screen.
        BrowsePhotoActivity.jumpTo(d.current(), 0);
        d.settle();
        assertTrue(d.toasts().contains("infoID有误"));
        assertTrue(d.screen().contains("一周减脂餐搭配（1）"));
    }

    /** J22: a video row shows the server's play count and comments, asks before playing off Wi-Fi, likes once, collects and logs the view. */
    @Test
    public void videoShowsPlayCountLikesCollectsAndAsksOffWifi() {
        CustomerModel me = logIn();
        Device d = launch().tap("main_tab_knowledge");
        swipeTo(d, "视频：办公室颈椎放松操").tap("视频：办公室颈椎放松操");
        d.current(YouKuActivity.class);
        Matcher plays = Pattern.compile("(\\d+)次播放").matcher(d.screen());
        assertTrue(d.screen(), plays.find() && Integer.parseInt(plays.group(1)) > 1452);
        // Both a stored comment and the non-Wi-Fi prompt show before playing; continuing removes
        // the prompt.
        assertTrue(d.screen().contains("上班族必备，已经分享给同事了。") && d.screen().contains("当前为非Wi-Fi网络"));
        d.tap("继续播放");
        assertFalse(d.screen().contains("当前为非Wi-Fi网络"));

        d.toasts();
        d.tap("tv_dianzan").tap("tv_dianzan");
        // Two taps give two toasts; the second says the article was already liked.
        assertEquals("已赞过该文章", d.toasts().get(1));
        d.tap("youku_img_collection");
        QuerySingleInfoSendModel send = new QuerySingleInfoSendModel();
        send.setInfoId(4);
        send.setCustomerToken(me.getCustomerToken());
        QuerySingleInfoModel info = CampusRepository.getInstance().getQuerySingleInfo(send).toBlocking().first().Data;
        assertTrue(info.isCollect());
        // The like count on screen must match the server's after the like above.
        assertTrue(d.screen().contains(String.valueOf(info.getApproveCount())));

        MyFootPointSendModel tracks = new MyFootPointSendModel();
        tracks.setCustomerToken(me.getCustomerToken());
        tracks.setPageSize(10);
        TrackListModel mine = CampusRepository.getInstance().queryMyTrack(tracks).toBlocking().first().Data;
        // The newest track must be this video's view.
        assertEquals("浏览了《视频：办公室颈椎放松操》", mine.getPagingData().get(0).getContent());

        // ll_edit opens the comment list for the video.
        d.tap("ll_edit").current(CommentListActivity.class);
    }

    /** Swipes the shown list up until the text is on the screen. */
    static Device swipeTo(Device d, String text) {
        for (int i = 0; i < 20 && !d.screen().contains(text); i++) {
            list(d.current().getWindow().getDecorView()).scrollBy(0, 300);
            d.settle();
        }
        return d;
    }

    private static RecyclerView list(View view) {
        // isShown skips lists that are laid out but hidden, so the list scrolled is the one on
        // screen.
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        // The instanceof test in the loop condition stops the search at views that have no
        // children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
