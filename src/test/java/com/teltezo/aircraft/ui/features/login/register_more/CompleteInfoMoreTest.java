package com.teltezo.aircraft.ui.features.login.register_more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileTest;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.time.Duration;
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

/** The further profile steps after registration: a height, an emotion, an intro and two questions' answers (one edited) picked on the way reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompleteInfoMoreTest {
    // before the Application is created: the app reads the server's address as it starts
    @BeforeClass
    public static void server() throws java.io.IOException {
        ServerAccounts.start();
    }

    /** Taps 下一步 / 跳过 (it drops taps within 500 ms of the last one). */
    private static void next(CompleteInfoMoreActivity a) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        a.getBinding().flNext.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Taps item n of a tag row (HeightView / LifeTagView). */
    private static void tapTag(CompleteInfoMoreActivity a, int rowId, int n) {
        RecyclerView tags = ((ViewGroup) a.findViewById(rowId)).findViewById(R.id.rv_tags);
        tags.getChildAt(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theStepsSaveWhatWasPicked() throws Exception {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());   // as its content provider does on a device
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        JsonObject login = ServerAccounts.registered("13800000031");
        String token = login.get("token").getAsString();
        UserManager.getInstance().userStorage.putString("token", login.toString());
        UserManager.getInstance().userStorage.putString("user", SettingsTest.call("GET", "/api/user/self", token, null).toString());
        // as Home opens it after a registration
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteInfoMoreActivity.class)
                .putExtra("Boolean", false).putExtra("BooleanSecond", false).putExtra("BooleanThird", true);
        ActivityController<CompleteInfoMoreActivity> controller = Robolectric.buildActivity(CompleteInfoMoreActivity.class, intent).setup();
        try {
            CompleteInfoMoreActivity a = controller.get();
            SettingsTest.await("the interests did not load", () -> a.getViewModel().pendingUpdate.getValue() != null);
            next(a);                                   // photo: skipped
            next(a);                                   // life: skipped
            tapTag(a, R.id.height_170, 5);             // 175
            assertEquals("下一步", a.getBinding().tvNext.getText().toString());
            next(a);
            tapTag(a, R.id.life_emotion, 0);
            String emotion = a.getViewModel().getUserEntity().getEmotion();
            next(a);
            next(a);                                   // interests: skipped
            next(a);                                   // job: skipped
            ((TextView) a.findViewById(R.id.et_intro)).setText("爱旅行");
            EditProfileTest.answerQuestions(a.findViewById(R.id.question_view));
            next(a);                                   // the last step saves
            SettingsTest.await("the steps did not save", () -> "保存成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            JsonObject self = SettingsTest.call("GET", "/api/user/self", token, null);
            assertEquals(175, self.get("height").getAsInt());
            assertEquals(emotion, self.get("emotion").getAsString());
            assertEquals("爱旅行", self.get("intro").getAsString());
            String quiz = self.get("quizResult").toString();
            assertTrue(quiz, quiz.contains("周末去海边看日出") && quiz.contains("最爱重庆火锅") && !quiz.contains("周末去爬山"));
        } finally {
            controller.pause().stop().destroy();
        }
    }
}
