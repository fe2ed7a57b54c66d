package com.teltezo.aircraft.ui.features.mbti.quiz;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.features.mbti.result.MbtiResultActivity;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 37: the MBTI quiz of a gift encounter opens from the gift's task, shows the server's questions, and its handed-in answers open the result page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MbtiTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void theQuizIsAnsweredAndOpensItsResult() throws Exception {
        JsonObject me = Screens.logIn("13660000001");
        JsonObject friend = Screens.withCoins("13660000002");
        long encounter = ServerAccounts.call(friend, "/api/gift/send", "{\"target\":" + me.get("id") + ",\"productId\":6020}")
                .getAsJsonObject("encounterLog").get("id").getAsLong();
        Intent quiz = Screens.fromDeals(friend, "开始测试");
        assertEquals(encounter, quiz.getLongExtra("Long", 0));
        MbtiActivity activity = Robolectric.buildActivity(MbtiActivity.class, quiz).setup().get();
        await("the quiz did not load", () -> activity.getAdapter().getItemCount() > 0);
        Screens.tap("开始答题");   // a first attempt opens on the quiz's intro
        await("the first question is not shown", () -> shown("1. 在聚会上，你……") != null
                && shown("和很多人聊天") != null && shown("和几个朋友待在一起") != null);
        // answered and handed in, the quiz gives way to its result page, which waits for the sender's answers
        String[] answers = {"和很多人聊天", "事实", "逻辑", "有计划"};
        for (int i = 0; i < answers.length; i++) {
            Screens.tap(answers[i]);
            Screens.tap((i < answers.length - 1 ? "下一页 (" : "交卷 (") + (i + 1) + "/4)");
        }
        await("the result page does not open", () -> {
            Intent next = org.robolectric.Shadows.shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(MbtiResultActivity.class.getName());
        });
        assertEquals("ESTJ", ServerAccounts.call(me, "/api/gift/mbti-result?encounterId=" + encounter, null).get("userAnswer").getAsString());
    }
}
