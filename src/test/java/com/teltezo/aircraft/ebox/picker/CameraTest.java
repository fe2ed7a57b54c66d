package com.teltezo.aircraft.ebox.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.Screens;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.ebox.picker.result.CameraResultActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoActivity;
import com.teltezo.aircraft.ui.features.crop.video.CropVideoTimeline;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** The in-app camera: opened from a journey post, its result page shows the shot, and done hands it back; the video crop's length rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CameraTest {
    @BeforeClass
    public static void startApiServer() throws Exception {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void aPhotoTakenForAJourneyIsShownAndAdded() throws Exception {
        JsonObject me = Screens.logIn("13900000001");
        ServerAccounts.avatarVerified(me);
        JourneyAddActivity add = Robolectric.buildActivity(JourneyAddActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        add.findViewById(R.id.iv_pic_empty).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // 拍照
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = {null};
        Screens.await("the camera did not open", () -> (asked[0] = shadowOf(add).getNextStartedActivityForResult()) != null);
        Intent open = asked[0].intent;
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());
        Uri output = open.getParcelableExtra("output");

        assertEquals("file", output.getScheme());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the shot is the device camera's part: the photo file it writes, then the screen's own next step
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        camera.openResult();
        Intent review = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(CameraResultActivity.class.getName(), review.getComponent().getClassName());
        CameraResultActivity result = Robolectric.buildActivity(CameraResultActivity.class, review).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, result.findViewById(R.id.iv_image).getVisibility());
        assertTrue(((com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) result.findViewById(R.id.iv_image)).hasImage());
        result.findViewById(R.id.btn_done).performClick();
        assertTrue(result.isFinishing());

        shadowOf(camera).receiveResult(review, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        assertTrue(camera.isFinishing());
        shadowOf(add).receiveResult(open, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        JourneyAddViewModel model = (JourneyAddViewModel) add.getViewModel();
        Screens.await("the photo was not added to the journey", () -> !model.getTripMedias().isEmpty()
                && model.getTripMedias().get(0).toString().contains("/files/pic-"));
    }

    @Test
    public void aVideoCropKeepsToItsLengthRules() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);   // frames follow the clock (the timeline redraws every frame)
        android.app.Application app = RuntimeEnvironment.getApplication();
        Uri video = Uri.fromFile(new File(app.getCacheDir(), "cover.mp4"));
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        try (FileOutputStream out = new FileOutputStream(video.getPath())) {
            out.write(Screens.motionJpegAvi(jpeg.toByteArray(), 60, 80, 60, 1));   // a one-minute clip
        }
        Intent crop = new unnamed.CoverCropContract(() -> video).createIntent(app, kotlin.Unit.INSTANCE);
        CropVideoActivity page = Robolectric.buildActivity(CropVideoActivity.class, crop).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CropVideoTimeline timeline = page.findViewById(R.id.timeline);
        Screens.await("the player read no length of the clip", () -> timeline.durationMs == 60_000L);
        assertEquals(0L, timeline.cropStartMs);
        assertEquals("the first selection is the longest clip allowed", 5_000L, timeline.cropEndMs);
        // the user drags the selection's right handle onto the left one: the clip keeps its shortest length
        float y = timeline.contentRect.centerY();
        drag(timeline, timeline.rightHandleX + 1f, timeline.leftHandleX, y);
        assertEquals(2_000.0, timeline.cropEndMs - timeline.cropStartMs, 20.0);
        // and out past the strip's end: no longer than the longest
        drag(timeline, timeline.rightHandleX + 1f, timeline.getWidth(), y);
        assertEquals(5_000.0, timeline.cropEndMs - timeline.cropStartMs, 20.0);
    }

    private static void drag(View v, float fromX, float toX, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, (fromX + toX) / 2f, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 80, MotionEvent.ACTION_MOVE, toX, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
