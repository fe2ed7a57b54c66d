package com.teltezo.aircraft.ui.home_tab.profile.verify.id;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.databinding.ActivityVerifyIdCardBinding;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 48 (from the strength certification, which asks for it): name and ID number, then a face scan; the server checks the ID number (18 characters, birth date, check digit). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VerifyIdCardTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    /** Types the name and number on the real-name page and taps verify; the page's toast once the check ends. */
    private static String verify(Intent page, String name, String number) throws Exception {
        ActivityVerifyIdCardBinding b = Robolectric.buildActivity(VerifyIdCardActivity.class, page).setup().get().getBinding();
        b.etName.setText(name);
        b.etCard.setText(number);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        b.btnVerify.performClick();
        await("the check did not end", () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast().toString();
    }

    @Test
    public void aWellFormedIdCardVerifiesMyRealName() throws Exception {
        JsonObject me = Screens.logIn("13660000011");
        // the strength certification asks for the real name first
        Robolectric.buildActivity(HighCertProcessActivity.class, new Intent().putExtra("String", "power")).setup();
        await("the apply button is not shown", () -> Screens.shown("申请认证") != null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        Screens.tap("申请认证");
        Screens.tap("实名认证");
        Intent page = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        org.junit.Assert.assertEquals(VerifyIdCardActivity.class.getName(), page.getComponent().getClassName());
        org.junit.Assert.assertEquals("认证成功", verify(page, "张三", "11010519491231002X"));
        assertTrue(ServerAccounts.call(me, "/api/user/self", null).get("realCert").getAsBoolean());
    }

    @Test
    public void aWrongCheckDigitIsRefused() throws Exception {
        JsonObject me = Screens.logIn("13660000012");
        org.junit.Assert.assertEquals("姓名与身份证号不是有效的居民身份证", verify(null, "张三", "110105194912310021"));
        assertFalse(ServerAccounts.call(me, "/api/user/self", null).get("realCert").getAsBoolean());
    }
}
