/*
 * Covers the comment jobs J23 to J26, reached from the knowledge tab's gallery and video rows.
 * openComments walks from launch to CommentListActivity, and comments fetches one article's
 * comments as the given customer, so a test can compare what the screen shows with what the server
 * stored. Comments added through CampusRepository before or while the screen is open set up the
 * data the screen has to show.
 */
package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.CustomerModel;
import com.li.health.xinze.model.InfoReviewModel;
import com.li.health.xinze.model.send.QueryCommentSendModel;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import device.Device;

public class CommentJobsTest extends JobTest {
    private static final String GALLERY = "图解八段锦：六个动作学起来";

    /** J23: hot comments first, then the newest; the older ones come with the next page. */
    @Test
    public void commentsShowHotThenNewAndPage() {
        CustomerModel me = logIn();
        // Ten new comments on article 7 fill the newest part of the list, so the older comment
        // checked below must arrive with a later page.
        for (int i = 1; i <= 10; i++) {
            InfoReviewModel comment = new InfoReviewModel();
            comment.setInfoId(7);
            comment.setContent("减脂第" + i + "天打卡");
            comment.setCustomerToken(me.getCustomerToken());
            CampusRepository.getInstance().addComment(comment).toBlocking().first();
        }
        Device d = openComments("图集：一周减脂餐搭配");
        String screen = d.screen();
        // The screen text is passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(screen, screen.indexOf("热门评论") < screen.indexOf("一周减脂餐太有用了") && screen.contains("最新评论"));
        MediaJobsTest.swipeTo(d, "希望多出几期。");
        assertTrue(d.screen().contains("希望多出几期。"));
    }

    /** J24: blank text sends nothing, also while a pull reloads the list; a comment is stored and shown at the top of the new ones. */
    @Test
    public void postComment() {
        CustomerModel me = logIn();
        Device d = openComments(GALLERY);
        InfoReviewModel other = new InfoReviewModel();
        other.setInfoId(3);
        other.setContent("今天练了第三遍。");
        other.setCustomerToken(me.getCustomerToken());
        // This comment is added on the server after the list opened, so it can only show after the
        // list reloads.
        CampusRepository.getInstance().addComment(other).toBlocking().first();
        int before = comments(me, 3).size();
        ((XRecyclerView) d.find("special_xv")).setRefreshing(true);
        d.tap("tv_comment_send");
        assertTrue(d.screen(), d.screen().contains("今天练了第三遍。"));
        assertEquals(Collections.emptyList(), d.toasts());
        // The blank send stored nothing: the server's count is the same as before.
        assertEquals(before, comments(me, 3).size());

        d.type("et_comment", "跟着练了一周，腰背轻松了。").tap("tv_comment_send");
        assertTrue(d.toasts().contains("评论成功"));
        assertTrue(d.screen(), d.screen().contains("跟着练了一周，腰背轻松了。"));
        assertEquals(before + 1, comments(me, 3).size());
    }

    /** J25: tapping a comment turns the box into a reply to it; the reply is stored and shown under it, and the box goes back to comments. */
    @Test
    public void replyToComment() {
        CustomerModel me = logIn();
        Device d = openComments(GALLERY);
        assertTrue(d.screen().contains("坚持下去效果更明显。"));
        d.tap("图片很清楚，动作容易学。");
        assertEquals("回复健康达人", ((TextView) d.find("et_comment")).getHint().toString());
        d.type("et_comment", "谢谢，一起坚持！").tap("tv_comment_send");
        assertTrue(d.toasts().contains("评论成功"));
        assertTrue(d.screen().contains("谢谢，一起坚持！"));
        boolean stored = false;
        for (InfoReviewModel comment : comments(me, 3)) {
            for (InfoReviewModel.InfoReviewReplyModel reply : comment.getInfoReviewReply()) {
                // The reply must be stored under comment 9 with the text typed above.
                stored |= comment.getId() == 9 && reply.getContent().equals("谢谢，一起坚持！");
            }
        }
        assertTrue(stored);
        // After the reply is sent the hint is back to the plain comment prompt.
        assertEquals("写评论…", ((TextView) d.find("et_comment")).getHint().toString());
        d.type("et_comment", "明天继续练。").tap("tv_comment_send");
        // The next text is stored as a top-level comment, not as a reply.
        assertTrue(comments(me, 3).stream().anyMatch(comment -> comment.getContent().equals("明天继续练。")));
    }

    /** J26: a guest's like opens the login screen; a comment takes one like; the second tap only says so. */
    @Test
    public void likeCommentOnce() {
        Device guest = launch().tap("main_tab_knowledge");
        MediaJobsTest.swipeTo(guest, "视频：办公室颈椎放松操").tap("视频：办公室颈椎放松操").tap("稍后再看");
        // A guest's tap on the like count lands on LoginActivity.
        guest.tap("tv_approve_count").current(LoginActivity.class);
        CustomerModel me = logIn();
        Device d = openComments(GALLERY);
        // The count shown before liking is read from the screen so the result can be checked as
        // one more.
        int count = Integer.parseInt(((TextView) d.find("tv_approve_count")).getText().toString());
        // The exact toast checks below need the toasts from opening the screen read off first.
        d.toasts();
        d.tap("tv_approve_count");
        assertEquals(Collections.singletonList("点赞成功"), d.toasts());
        assertEquals(String.valueOf(count + 1), ((TextView) d.find("tv_approve_count")).getText().toString());
        d.tap("tv_approve_count");
        assertEquals(Collections.singletonList("您已赞过"), d.toasts());
        // The first comment in the server's list must be the one liked, now marked as praised by
        // this customer.
        InfoReviewModel first = comments(me, 3).get(0);
        assertTrue(first.isPraise());
        assertEquals(count + 1, first.getApproveCount());
    }

    /** Launch → knowledge tab → the gallery's row → its comment count. */
    private static Device openComments(String gallery) {
        Device d = launch().tap("main_tab_knowledge");
        MediaJobsTest.swipeTo(d, gallery).tap(gallery).tap("tv_comment_count");
        d.current(CommentListActivity.class);
        return d;
    }

    private static List<InfoReviewModel> comments(CustomerModel me, int infoId) {
        QueryCommentSendModel send = new QueryCommentSendModel();
        send.setInfoId(infoId);
        // A page size of 100 brings the article's comments back in one page, so the tests' counts
        // cover them as long as there are fewer than 100.
        send.setPageSize(100);
        send.setCustomerToken(me.getCustomerToken());
        return CampusRepository.getInstance().queryCommentList(send).toBlocking().first().Data.getPagingData();
    }
}
