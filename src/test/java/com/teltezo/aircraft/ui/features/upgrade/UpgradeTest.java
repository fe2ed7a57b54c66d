package com.teltezo.aircraft.ui.features.upgrade;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.databinding.ActivityUpgradeBinding;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 40: membership tiers and products, the subscribe dialog with a product chosen, the payment choice; no payment completes, so no VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UpgradeTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void tiersProductsAndThePaymentShowAndTheUserStaysLocked() throws Exception {
        JsonObject me = Screens.logIn("13630000001");
        ActivityUpgradeBinding b = Robolectric.buildActivity(UpgradeActivity.class).setup().get().getBinding();
        await("no membership products", () -> b.rvItems.getChildCount() == 3 && shown("会员连续包月") != null && shown("无限畅聊") != null);
        b.btnSubscribe.performClick();
        await("the products dialog has no product chosen", () -> shown("开通【闪光人类】") != null
                && ((android.widget.TextView) Screens.view(R.id.btn_subscribe)).getText().length() > 0);
        // subscribe: no Alipay app here, so the web-payment choice shows; the payment does not complete
        Screens.view(R.id.btn_subscribe).performClick();
        Screens.tap("继续");
        await("no failed payment", () -> "支付失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse("membership without a paid order", ServerAccounts.call(me, "/api/user/self", null).get("vipValid").getAsBoolean());
    }
}
