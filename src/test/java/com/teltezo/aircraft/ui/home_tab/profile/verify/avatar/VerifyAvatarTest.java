package com.teltezo.aircraft.ui.home_tab.profile.verify.avatar;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.features.user.avatar.AvatarActivity;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Job 47: on my avatar page a face scan verifies the avatar (the server compares it with my uploaded avatar). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VerifyAvatarTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void aFaceScanVerifiesMyAvatar() throws Exception {
        JsonObject me = Screens.logIn("13660000001");
        ServerAccounts.ownAvatar(me);
        // my avatar page, as the profile tab's avatar opens it
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), AvatarActivity.class)
                .putExtra("Long", me.get("id").getAsLong()).putExtra("Boolean", false);
        ActivityController<AvatarActivity> avatar = Robolectric.buildActivity(AvatarActivity.class, mine).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        Screens.tap("真人认证");
        ShadowActivity.IntentForResult scan = shadowOf(avatar.get()).getNextStartedActivityForResult();
        assertEquals(VerifyAvatarActivity.class.getName(), scan.intent.getComponent().getClassName());
        ActivityController<VerifyAvatarActivity> verify = Robolectric.buildActivity(VerifyAvatarActivity.class, scan.intent).setup();
        shadowOf(verify.get()).setCallingActivity(avatar.get().getComponentName());   // started for a result: the opener answers
        await("the face check did not end", () -> verify.get().isFinishing());
        shadowOf(avatar.get()).receiveResult(scan.intent, shadowOf(verify.get()).getResultCode(), shadowOf(verify.get()).getResultIntent());
        await("no success shown", () -> "头像认证成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, ServerAccounts.call(me, "/api/user/self", null).get("iconTag").getAsInt());
    }

    @Test
    public void aFaceCheckStartedWithoutALauncherAnswersItself() throws Exception {
        JsonObject me = Screens.logIn("13660000002");
        ServerAccounts.ownAvatar(me);
        new unnamed.EmptyStateAction((byte) 1, false).invoke();   // the wink tab's 认证头像
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VerifyAvatarActivity.class.getName(), scan.getComponent().getClassName());
        Robolectric.buildActivity(VerifyAvatarActivity.class, scan).setup();
        await("no answer shown", () -> "头像认证成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
