package com.teltezo.aircraft.ui.features.user.report;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.features.chat.setting.ChatSettingActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** Reporting a user from a chat's settings: a reason, an evidence photo and a note reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ReportTest {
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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aReportFromTheChatSettingsReachesTheServer() throws Exception {
        JsonObject me = ServerAccounts.loginOnDevice("13800000291");
        JsonObject peer = ServerAccounts.smsLogin("13800000292");
        ServerAccounts.openChat(me, peer);
        ServerAccounts.afterLogin(me);

        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatSettingActivity.class)
                .putExtra("String", peer.get("id").getAsString()).putExtra("Long", peer.get("id").getAsLong());
        Activity settings = Robolectric.buildActivity(ChatSettingActivity.class, chat).setup().get();
        idle();
        settings.findViewById(R.id.info_report).performClick();
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the report row opened nothing", opened);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, opened).setup().get();
        idle();

        View sex = report.findViewById(R.id.reason_1);
        assertEquals(View.VISIBLE, sex.getVisibility());
        sex.performClick();
        // the evidence photo: the add tile opens the picker
        RecyclerView pics = report.findViewById(R.id.rv_pic);
        pics.measure(0, 0);
        pics.layout(0, 0, 1000, 1000);
        pics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        assertNotNull("no photo picker", picker);
        File photo = new File(report.getCacheDir(), "evidence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        await("the photo was not added", () -> ((List<?>) ((ReportViewModel) report.getViewModel()).picBodies.getValue()).size() == 2);
        ((android.widget.EditText) report.findViewById(R.id.et_input)).setText("rude messages");
        report.findViewById(R.id.btn_submit).performClick();
        await("the report page does not close", report::isFinishing);   // once the server has the report

        List<JsonObject> reports = ServerAccounts.server().reports();
        assertEquals(1, reports.size());
        JsonObject r = reports.get(0);
        assertEquals(me.get("id").getAsLong(), r.get("reporter").getAsLong());
        assertEquals(peer.get("id").getAsLong(), r.get("target").getAsLong());
        assertEquals("sex", r.get("type").getAsString());
        assertEquals("rude messages", r.get("content").getAsString());
        assertEquals(1, r.getAsJsonArray("pics").size());
        assertTrue("the evidence was not uploaded", r.getAsJsonArray("pics").get(0).getAsString().startsWith("http"));
    }
}
