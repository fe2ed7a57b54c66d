package com.teltezo.aircraft.ui.home_tab.profile.wallet;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;
import static com.teltezo.aircraft.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.databinding.ActivityWalletBinding;
import com.teltezo.aircraft.databinding.ActivityWalletCashBinding;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.cash.WalletCashActivity;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 41 (wallet, cash-out) and job 39 (recharge coins: no payment completes). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void giftIncomeShowsAndCashOutNeedsRealNameThenReachesTheServer() throws Exception {
        JsonObject me = Screens.logIn("13610000001");
        JsonObject friend = Screens.withCoins("13610000002");
        JsonObject sent = ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6001}");
        ServerAccounts.call(me, "/api/gift/agree-accept-encounter", "{\"id\":" + sent.getAsJsonObject("encounterLog").get("id").getAsString() + "}");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ActivityWalletBinding b = wallet.getBinding();
        await("the accepted rose's 0.08 yuan is not in the wallet", () -> "0.08".contentEquals(b.tvCashValue.getText()) && b.rvItems.getChildCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the one gift record is not listed once", 1, b.rvItems.getAdapter().getItemCount());
        b.btnWalletOut.performClick();
        assertNotNull("cash-out went on without real-name verification", shown("申请提现需要先完成实名认证"));
        // with the real name verified (the ID check's server side), the whole withdrawable cash is asked for, in yuan
        String certify = ServerAccounts.call(me, "/api/cert/id-card-aliyun-apply-app", "{\"name\":\"张三\",\"no\":\"11010519491231002X\"}")
                .get("certifyId").getAsString();
        ServerAccounts.call(me, "/api/cert/id-card-aliyun-finish-app", "{\"data\":\"" + certify + "\"}");
        unnamed.UserManager.refresh(null, 0);
        await("the real name did not load", () -> unnamed.UserSession.currentUser().getRealCert());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.btnWalletOut.performClick();
        ActivityWalletCashBinding cash = Robolectric.buildActivity(WalletCashActivity.class, shadowOf(wallet).getNextStartedActivity())
                .setup().get().getBinding();
        await("the cash page does not ask for 0.08 yuan", () -> "0.08".equals(cash.cardMoney.getValue()));
        cash.cardZfb.setValue("zhangsan@example.com");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        cash.btnSubmit.performClick();
        await("the request did not reach the server", () -> {
            try {
                return ServerAccounts.call(me, "/api/wallet/index-info", null).get("applyTotal").getAsInt() == 8;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        await("the request is not confirmed", () -> shown("提现申请已提交，一般会在48小时内完成，请耐心等候") != null);
        // the confirmed request comes back to the wallet, which shows it and then holds back another one
        shadowOf(wallet).receiveResult(new android.content.Intent(wallet, WalletCashActivity.class), android.app.Activity.RESULT_OK, null);
        await("the wallet does not show the request", () -> "0.00".contentEquals(b.tvCashValue.getText())
                && "0.00".contentEquals(b.tvFrozenValue.getText()) && b.rvItems.getAdapter().getItemCount() == 2);
        b.btnWalletOut.performClick();
        assertNotNull("a second request went on", shown("你有 0.08 元正在提现处理中，一般会在48小时内完成，请耐心等候"));
    }

    @Test
    public void rechargeEndsUnpaidAndTheCoinsStay() throws Exception {
        JsonObject me = Screens.logIn("13610000003");
        ActivityWalletBinding b = Robolectric.buildActivity(WalletActivity.class).setup().get().getBinding();
        tap("充值");
        await("the coin packs are not offered", () -> shown("300") != null);
        tap("6 充值 60 钻石");   // the selected pack, on the pay button
        tap("继续");   // no Alipay app here: go on in the web page
        await("the payment did not end", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ServerAccounts.call(me, "/api/wallet/index-info", null).get("rechargeBalance").getAsInt());
    }

    @Test
    public void theProfilesWalletRowShowsTheIncomeInYuan() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);   // frames follow the clock, as ProfileTest runs the tab
        JsonObject me = Screens.logIn("13912340311");
        JsonObject friend = Screens.withCoins("13912340312");
        JsonObject sent = ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6001}");
        ServerAccounts.call(me, "/api/gift/agree-accept-encounter", "{\"id\":" + sent.getAsJsonObject("encounterLog").get("id").getAsString() + "}");
        unnamed.UserManager.refresh(null, 0);
        await("the income did not load", () -> unnamed.UserSession.currentUser().getIncomeTotal() == 8);
        com.teltezo.aircraft.databinding.FragmentProfileBinding b = (com.teltezo.aircraft.databinding.FragmentProfileBinding)
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.profile.ProfileTest.TabHost.class).setup().get().page.getContentBinding();
        await("the wallet row does not show the 0.08 yuan", () -> String.valueOf(b.infoWallet.getEndDesc()).endsWith("0.08"));
    }

    @Test
    public void aFinishedRechargeShowsTheNewBalance() throws Exception {
        JsonObject me = Screens.logIn("13610000004");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        await("the wallet did not load", () -> "0".contentEquals(wallet.getBinding().tvRechargeValue.getText()));
        Screens.buyCoins(me);   // the 60-coin pack is paid, and the recharge presenter reports it as payResult does
        ((unnamed.FragmentPresenterAlt) wallet.lazyHelper.getValue()).getResultSink().postValue(
                new com.teltezo.aircraft.common.data.entity.PayResultEntity(true, new com.teltezo.aircraft.common.http.response.ProductResponse(), null, null, null));
        await("the balance did not follow the recharge", () -> "60".contentEquals(wallet.getBinding().tvRechargeValue.getText()));
    }
}
