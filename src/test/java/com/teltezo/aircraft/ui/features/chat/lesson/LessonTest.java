package com.teltezo.aircraft.ui.features.chat.lesson;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;

/** The rules page: its text shows and a like is counted by the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LessonTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
    }

    private ActivityController<? extends Activity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** The main looper and real time for the app's HTTP calls. */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void theRulesShowAndALikeIsCounted() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000301");
        ServerAccounts.afterLogin(me);
        controller = Robolectric.buildActivity(LessonActivity.class).setup();
        idle();
        View root = controller.get().getWindow().getDecorView();
        await("the rules do not show", () -> texts(root).contains("君子好色而不淫"));
        await("the like count is not 0", () -> "0".contentEquals(((TextView) root.findViewById(R.id.tv_like_cnt)).getText()));   // it loads on an IO thread
        assertTrue("the like button can be tapped", root.findViewById(R.id.iv_like).getWidth() > 0);
        root.findViewById(R.id.iv_like).performClick();
        await("the like is not counted", () -> "1".contentEquals(((TextView) root.findViewById(R.id.tv_like_cnt)).getText()));
        await("the server did not count the like", () -> SettingsTest.call("GET", "/api/broadcast/praise-count?data=sexy_rule_warn",
                me.get("token").getAsString(), null).get("count").getAsInt() == 1);
    }
}
