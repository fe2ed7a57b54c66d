package com.teltezo.aircraft.ui.features.deep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import cn.jpush.android.api.NotificationMessage;
import com.teltezo.aircraft.common.push.JPushMessageReceiver;
import com.teltezo.aircraft.ui.home_tab.profile.wallet.WalletActivity;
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
}
