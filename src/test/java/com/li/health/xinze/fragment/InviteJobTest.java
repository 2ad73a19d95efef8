package com.li.health.xinze.fragment;

import static org.junit.Assert.assertTrue;

import com.li.health.xinze.JobTest;

import org.junit.Test;

import device.Device;

public class InviteJobTest extends JobTest {

    @Test
    public void j56InviteFriendsFromTheMineTab() {
        logIn();
        Device d = launch().tap("main_tab_my").tap("more_ll_tuijian").tap("tv_weixin_share");
        assertTrue(d.toasts().contains("分享成功"));
        // Leaving the app unregisters the tab from the share results' bus.
        d.back();
    }
}
