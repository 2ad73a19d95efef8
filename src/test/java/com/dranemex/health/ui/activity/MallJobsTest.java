/*
 * The tests start from the mine tab, and coins reads the logged-in customer's total from the
 * server, so a redemption's cost can be checked as the drop in that total. openGift climbs from a
 * gift's title to the row holding its exchange button and clicks that button, and pause spaces out
 * taps on the throttled submit button. The jumpTo tests open screens through their static entry
 * methods from the launched activity and settle before reading the screen.
 */
package com.dranemex.health.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.dranemex.health.R;
import com.li.health.xinze.JobTest;
import com.li.health.xinze.api.CampusRepository;
import com.li.health.xinze.model.send.MyCustomerSend;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import device.Device;

/** The mine tab's about, coin mall, exchange and coin screens, and the two screens opened by their jumpTo. */
public class MallJobsTest extends JobTest {

    private static Device mine() {
        return launch().tap("main_tab_my");
    }

    private static int coins(String token) {
        return CampusRepository.getInstance().myCustomer(new MyCustomerSend(token)).toBlocking().first().Data.getTotalPoint();
    }

    /** Taps the exchange button in the mall row of the gift. */
    private static Device openGift(Device d, String title) {
        View row = (View) d.find(title).getParent();
        // The title's parents are climbed until one holds an exchange button, since the title and
        // the button sit at different depths of the row.
        while (row.findViewById(R.id.tv_points_get) == null) {
            row = (View) row.getParent();
        }
        // The button is clicked directly because it is found by id within this row, not by its own
        // text.
        row.findViewById(R.id.tv_points_get).performClick();
        return d.settle();
    }

    /** The throttled buttons take one tap per half second, as a finger does. */
    private static Device pause(Device d) throws InterruptedException {
        Thread.sleep(500);
        return d;
    }

    @Test
    public void j50AboutUsShowsTheVersionName() {
        Device d = mine().tap("ll_aboutus");
        d.current(AboutUsActivity.class);
        assertTrue(d.screen(), d.screen().contains("关于问上医") && d.screen().contains("当前版本1.0"));
    }

    @Test
    public void j51BrowseTheCoinMall() {
        logIn();
        Device d = mine().tap("tv_shop");
        d.current(PointsMallActivity.class);
        assertTrue(d.screen(), d.screen().contains("金币商城") && d.screen().contains("100金币   ￥29.9"));
        // The row of the gift named dearest must have its exchange button disabled.
        View dearest = (View) d.find("电子血压计").getParent();
        assertFalse(dearest.findViewById(R.id.tv_points_get).isEnabled());
    }

    @Test
    public void j52ViewAGift() {
        logIn();
        Device d = openGift(mine().tap("tv_shop"), "运动水杯");
        d.current(PointsMallDetailsActivity.class);
        String screen = d.screen();
        assertTrue(screen, screen.contains("兑换商品详情") && screen.contains("运动水杯") && screen.contains("￥29.9")
                && screen.contains("500毫升大容量"));
    }

    @Test
    public void j53RedeemAGiftWithItsChecksAndTooFewCoins() throws InterruptedException {
        String token = logIn().getCustomerToken();
        int coins = coins(token);
        Device d = openGift(mine().tap("tv_shop"), "瑜伽垫").tap("btn_details_buy");
        d.current(ApplyExchangeActivity.class);
        // Each tap fills one more field, so the three taps give the three missing-field toasts in
        // order.
        d.tap("btn_exchange_submit");
        // pause spaces the taps so the throttled button takes each one.
        pause(d.type("et_exchange_person", "王小明")).tap("btn_exchange_submit");
        pause(d.type("et_exchange_phone", "13711112222")).tap("btn_exchange_submit");
        assertEquals(Arrays.asList("收货人不能为空！", "手机号码不能为空！", "收货地址不能为空！"), d.toasts());

        pause(d.type("et_exchange_address", "上海市健康路2号")).tap("btn_exchange_submit");
        assertEquals(Collections.singletonList("兑换成功"), d.toasts());
        // A yoga mat costs 300 coins here, read as the drop in the server's total.
        assertEquals(coins - 300, coins(token));

        // The detail screen still offers the gift: a second one is more than the coins left.
        d.current(PointsMallDetailsActivity.class);
        d.tap("btn_details_buy").type("et_exchange_person", "王小明").type("et_exchange_phone", "13711112222")
                .type("et_exchange_address", "上海市健康路2号").tap("btn_exchange_submit");
        // With 300 coins gone, a second mat is more than the customer has.
        assertEquals(Collections.singletonList("积分不足"), d.toasts());

        // Three backs return to the mine tab, whose coin count must show the new total.
        d.back().back().back();
        assertTrue(d.screen(), d.screen().contains((coins - 300) + "金币"));
    }

    @Test
    public void j54ExchangeRecordsAndDetail() {
        logIn();
        Device d = mine().tap("more_ll_record");
        assertTrue(d.screen(), d.current(MyExchangeActivity.class) != null && d.screen().contains("兑换记录"));
        d.tap("运动水杯").current(MyExchangeDetailActivity.class);
        String screen = d.screen();
        assertTrue(screen, screen.contains("兑换详情") && screen.contains("100积分") && screen.contains("已发货")
                && screen.contains("张健康") && screen.contains("审核通过") && screen.contains("SF1234567890"));
    }

    @Test
    public void j55CoinDetails() {
        logIn();
        Device d = mine().tap("tv_mine_points");
        d.current(PointDetailActivity.class);
        String screen = d.screen();
        assertTrue(screen, screen.contains("金币明细") && screen.contains("每日签到") && screen.contains("-100"));
    }

    @Test
    public void j57ReadAnInfoItemNatively() {
        Device d = launch();
        DetailsActivity.jumpTo(d.current(), 1);
        DetailsActivity details = d.settle().current(DetailsActivity.class);
        // The HTML handed to the WebView is read from its shadow; it only has to be non-empty.
        String content = shadowOf((WebView) details.findViewById(R.id.details_wv)).getLastLoadDataWithBaseURL().data;
        assertTrue(d.screen(), d.screen().contains("春季养生：早睡早起身体好") && d.screen().contains("健康编辑部")
                && d.screen().contains("首发") && content.length() > 0);
    }

    @Test
    public void j58ShowAnHtmlTextPage() {
        Device d = launch();
        TextViewHtmlActivity.jumpto(d.current(), "<p>欢迎使用<b>健康服务</b></p>", "用户协议");
        d.settle().current(TextViewHtmlActivity.class);
        // The tags are gone from the text shown, so only the words are matched.
        assertTrue(d.screen(), d.screen().contains("用户协议") && d.screen().contains("欢迎使用健康服务"));
    }
}
