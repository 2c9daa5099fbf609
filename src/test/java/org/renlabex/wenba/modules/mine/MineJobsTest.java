package org.renlabex.wenba.modules.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.renlabex.wenba.R;
import org.renlabex.wenba.Session;
import org.renlabex.wenba.entitys.User;
import org.renlabex.wenba.modules.init.InitActivity;
import org.renlabex.wenba.modules.settings.PayActivity;
import org.renlabex.wenba.stub.StubServer;
import org.renlabex.wenba.wxapi.WXEntryActivity;
import org.renlabex.wenba.wxapi.WXPayEntryActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The personal centre, keys, pay, settings and the WeChat screens. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private StubServer server;
    private User user;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        user = Session.login("小明");
    }

    @Test
    public void myKeysShowTheServersBalanceAndBuyOpensPay() throws Exception {
        server.giveKeys(user.getId(), 7);
        Session.relogin(user.getPhone(), "secret1");
        MineKeyActivity keys = Session.start(MineKeyActivity.class, null);
        assertEquals("7", ((TextView) keys.findViewById(R.id.currency_balance)).getText().toString());
        keys.findViewById(R.id.key_button).performClick();
        assertEquals(PayActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }

    @Test
    public void buyingKeysIsAnsweredUnpaidAndTheBalanceStays() throws Exception {
        PayActivity pay = Session.start(PayActivity.class, null);
        ((EditText) pay.findViewById(R.id.et_amount)).setText("10");
        pay.findViewById(R.id.btn_next).performClick();
        Intent[] answer = new Intent[1];
        Session.waitFor(() -> (answer[0] = Session.nextStarted()) != null, 10000);
        assertEquals(WXPayEntryActivity.class.getName(), answer[0].getComponent().getClassName());
        WXPayEntryActivity result = Session.start(WXPayEntryActivity.class, answer[0]);
        assertEquals("支付失败！", ((TextView) result.findViewById(R.id.txt_status)).getText().toString());
        assertEquals(0f, user.getCurrency(), 0f);
        assertEquals(0f, server.state.user(user.getId()).getFloatValue("currency"), 0f);
    }

    @Test
    public void aKeyCountOutside1To5000IsRefused() throws Exception {
        PayActivity pay = Session.start(PayActivity.class, null);
        String[][] cases = {{"", "请输入购买钥匙数量"}, {"0", "输入钥匙数量不合法"}, {"5001", "一次最多只能购买5000把钥匙"}};
        for (String[] c : cases) {
            ((EditText) pay.findViewById(R.id.et_amount)).setText(c[0]);
            pay.findViewById(R.id.btn_next).performClick();
            Session.run(50);
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertNull(Session.nextStarted());
    }

    @Test
    public void weChatShareScreenShowsTheInfoItIsGiven() throws Exception {
        Intent shown = new Intent().putExtra("extInfo", "来自微信的分享");
        Session.start(WXEntryActivity.class, shown);
        assertEquals("来自微信的分享", ShadowToast.getTextOfLatestToast());
        Session.start(WXEntryActivity.class, null);
        assertEquals(InitActivity.class.getName(), Session.nextStarted().getComponent().getClassName());
    }
}
