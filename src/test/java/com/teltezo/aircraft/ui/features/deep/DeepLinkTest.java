package com.teltezo.aircraft.ui.features.deep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import cn.jpush.android.api.NotificationMessage;
import com.teltezo.aircraft.common.push.JPushMessageReceiver;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
import java.nio.charset.StandardCharsets;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** Deep links: opening a push notification goes through the link screen to the screen its route names. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkTest {
    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
    }

    @Test
    public void anOpenedWalletNotificationOpensTheWallet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":\"wallet\",\"route\":\"whatsaircraft://com.teltezo.aircraft/wallet\"}";
        new JPushMessageReceiver().onNotifyMessageOpened(app, message);
        Intent link = shadowOf(app).getNextStartedActivity();
        assertNotNull("opening the notification started no screen", link);
        assertEquals(DeepLinkActivity.class.getName(), link.getComponent().getClassName());

        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link screen opened nothing", next);
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkWhoseDataHoldsAPlusOpensItsRoute() {
        Application app = RuntimeEnvironment.getApplication();
        // these extras' Base64 holds a '+', which the link carries encoded once, as %2B
        String extras = "{\"type\":\"wallet\",\"title\":\"你好~\",\"route\":\"whatsaircraft://com.teltezo.aircraft/wallet\"}";
        String data = Base64.encodeToString(extras.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertTrue(data.contains("+"));
        Uri link = Uri.parse("whatsaircraft://com.teltezo.aircraft/route").buildUpon()
                .appendQueryParameter("type", "notification").appendQueryParameter("data", data).build();
        Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link screen opened nothing", next);
        assertEquals(WalletActivity.class.getName(), next.getComponent().getClassName());
    }
}
