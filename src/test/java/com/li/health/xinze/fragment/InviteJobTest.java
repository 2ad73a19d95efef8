package com.li.health.xinze.fragment;

import static org.junit.Assert.assertEquals;

import com.li.health.xinze.JobTest;

import org.junit.Test;

import java.util.Collections;

import device.Device;

public class InviteJobTest extends JobTest {

    @Test
    public void j56InviteFriendsFromTheMineTab() {
        logIn();
        Device d = launch().tap("main_tab_my").tap("more_ll_tuijian").tap("tv_weixin_share");
        assertEquals(Collections.singletonList("分享成功"), d.toasts());
        // The tab stays on the share results' bus, but shows only the result of its own share.
        d.tap("main_tab_knowledge").tap("顺应季节调整作息，是最简单的养生方法。").tap("btn_more").tap("tv_pop_share").tap("tv_weixin_friends_share");
        assertEquals(Collections.singletonList("分享成功"), d.toasts());
    }
}
