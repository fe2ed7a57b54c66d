package com.teltezo.aircraft.ui.features.cert.info;

import static com.teltezo.aircraft.Screens.await;
import static com.teltezo.aircraft.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ui.features.cert.process.HighCertProcessActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Job 49: from my certifications, apply for the big-V one with a screen recording; it is then under review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HighCertTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Test
    public void aBigVApplicationIsUnderReview() throws Exception {
        JsonObject me = Screens.logIn("13660000021");
        Robolectric.buildActivity(HighCertInfoActivity.class).setup();
        await("my certifications did not load", () -> shown("大 V 认证") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms are dropped
        Screens.tap("大 V 认证");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!open.getComponent().getClassName().equals(HighCertProcessActivity.class.getName())) {
            open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        HighCertProcessActivity process = Robolectric.buildActivity(HighCertProcessActivity.class, open).setup().get();
        await("the apply button is not shown", () -> shown("申请认证") != null);
        Screens.view(R.id.fl_add).performClick();
        Screens.tap("上传手机录屏");
        ShadowActivity.IntentForResult pick = shadowOf(process).getNextStartedActivityForResult();
        File recording = new File(RuntimeEnvironment.getApplication().getCacheDir(), "recording.png");
        try (FileOutputStream out = new FileOutputStream(recording)) {
            Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(process).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(recording)));
        await("the recording was not uploaded", () -> process.getAdapter().countNonEmpty() == 1);
        Screens.tap("申请认证");
        await("no submitted notice", () -> shown("已提交认证申请") != null);
        JsonObject cert = ServerAccounts.call(me, "/api/cert/high-info", null).getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("bigv", cert.get("cert").getAsString());
        assertEquals(0, cert.get("status").getAsInt());
        Robolectric.buildActivity(HighCertInfoActivity.class).setup();
        await("the big-V card is not under review", () -> shown("审核中") != null);
    }

    @Test
    public void theEducationUploadPicksPhotosToo() throws Exception {
        Screens.logIn("13912348491");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HighCertProcessActivity.class).putExtra("String", "education");
        HighCertProcessActivity process = Robolectric.buildActivity(HighCertProcessActivity.class, open).setup().get();
        await("the apply button is not shown", () -> shown("申请认证") != null);
        Screens.view(R.id.fl_add).performClick();
        Screens.tap("上传学历证明");
        // a 学信网 screenshot is a photo: the picker is not narrowed to video/*
        assertNull(shadowOf(process).getNextStartedActivityForResult().intent.getType());
    }

    @Test
    public void aPendingApplicationShowsItsProofs() throws Exception {
        JsonObject me = Screens.logIn("13912340199");
        ServerAccounts.call(me, "/api/cert/high-apply", "{\"cert\":\"bigv\",\"medias\":[{\"type\":\"p\",\"url\":\"proof.png\"}]}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HighCertProcessActivity.class).putExtra("String", "bigv");
        HighCertProcessActivity process = Robolectric.buildActivity(HighCertProcessActivity.class, open).setup().get();
        await("the page is not under review", () -> shown("审核中") != null);
        shadowOf(Looper.getMainLooper()).idle();
        // the handed-in proof, without the add tile
        assertEquals(1, process.getAdapter().countNonEmpty());
        assertEquals(1, process.getAdapter().getItemCount());
    }
}
