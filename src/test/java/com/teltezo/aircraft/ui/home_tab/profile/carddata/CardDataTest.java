package com.teltezo.aircraft.ui.home_tab.profile.carddata;

import static com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest.await;

import android.view.View;
import com.google.gson.JsonObject;
import com.teltezo.aircraft.ServerAccounts;
import unnamed.UserManager;
import com.teltezo.aircraft.databinding.ActivityCardDataBinding;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsTest;
import java.io.IOException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The card data page (from the attraction page) shows my exposure and swipe ratio from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardDataTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        SettingsTest.startApiServer();
    }

    @Test
    public void myCardDataShows() throws Exception {
        SettingsTest.logIn();   // a fresh device
        JsonObject me = ServerAccounts.registered("13900000701");   // with an avatar
        UserManager.getInstance().userStorage.putString("token", me.toString());
        UserManager.getInstance().userStorage.putString("user", SettingsTest.call("GET", "/api/user/self", me.get("token").getAsString(), null).toString());
        JsonObject fan = ServerAccounts.registered("13900000702");   // sees my card and winks me
        ServerAccounts.call(fan, "/api/user-event/card", "{\"events\":[{\"target\":" + me.get("id") + "}]}");
        ServerAccounts.call(fan, "/api/like/add", "{\"data\":" + me.get("id") + "}");
        ActivityController<CardDataActivity> page = Robolectric.buildActivity(CardDataActivity.class).setup();
        try {
            ActivityCardDataBinding b = page.get().getBinding();
            await("the card data did not show", () -> b.scroll.getVisibility() == View.VISIBLE);
            org.junit.Assert.assertEquals("曝光 1 次，右滑率 100%", b.tvCurrent.getText().toString());
        } finally {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void theAttractionPageScoresMyProfile() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);   // frames follow the clock (the heart animates)
        SettingsTest.logIn();   // a fresh device
        JsonObject me = ServerAccounts.registered("13900000711");   // with an avatar, not verified
        ServerAccounts.call(me, "/api/user/edit", "{\"intro\":\"Pilot\"}");
        UserManager.getInstance().userStorage.putString("token", me.toString());
        UserManager.getInstance().userStorage.putString("user", SettingsTest.call("GET", "/api/user/self", me.get("token").getAsString(), null).toString());
        ActivityController<com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity> page =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity.class).setup();
        try {
            android.view.ViewGroup rows = page.get().getBinding().llContainer;
            await("no score rows", () -> rows.getChildCount() == 5);
            // rows: avatar 15 of 30 (not verified, so its button offers the verification), ..., intro full
            org.junit.Assert.assertEquals("头像", ((android.widget.TextView) rows.getChildAt(0).findViewById(com.teltezo.aircraft.R.id.tv_title)).getText().toString());
            org.junit.Assert.assertEquals("实拍认证", ((android.widget.TextView) rows.getChildAt(0).findViewById(com.teltezo.aircraft.R.id.btn_icon_verify)).getText().toString());
            org.junit.Assert.assertEquals(50, ((android.widget.ProgressBar) rows.getChildAt(0).findViewById(com.teltezo.aircraft.R.id.pb_progress)).getProgress());
            org.junit.Assert.assertEquals(100, ((android.widget.ProgressBar) rows.getChildAt(3).findViewById(com.teltezo.aircraft.R.id.pb_progress)).getProgress());
            // the avatar verified meanwhile (the verification screen over it): back on the page, its row is scored anew
            ServerAccounts.avatarVerified(me);
            page.pause().resume();
            await("the resumed page kept the unverified avatar's score", () ->
                    ((android.widget.ProgressBar) rows.getChildAt(0).findViewById(com.teltezo.aircraft.R.id.pb_progress)).getProgress() == 100);
        } finally {
            page.pause().stop().destroy();
        }
    }

    @Test
    public void theJourneyRowsPickedPhotoAndShotOpenTheEditorWithThem() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();   // a fresh device
        JsonObject me = ServerAccounts.registered("13900000731");
        UserManager.getInstance().userStorage.putString("token", me.toString());
        UserManager.getInstance().userStorage.putString("user", SettingsTest.call("GET", "/api/user/self", me.get("token").getAsString(), null).toString());
        ActivityController<com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity> page =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity.class).setup();
        ActivityController<com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity> add = null;
        try {
            android.view.ViewGroup rows = page.get().getBinding().llContainer;
            await("no score rows", () -> rows.getChildCount() == 5);
            // the journey row (更新动态): its button's 从相册选择, then the picker's photo
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));   // past the button's tap throttle
            rows.getChildAt(2).findViewById(com.teltezo.aircraft.R.id.btn_action).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            android.widget.ListView choices = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
            choices.performItemClick(choices.getChildAt(2), 2, 2);   // 从相册选择
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            java.io.File photo = new java.io.File(page.get().getCacheDir(), "picked.png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            org.robolectric.Shadows.shadowOf(page.get()).receiveResult(org.robolectric.Shadows.shadowOf(page.get()).getNextStartedActivityForResult().intent,
                    android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
            android.content.Intent editor = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            add = Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity.class, editor).setup();
            com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel model =
                    (com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel) add.get().getViewModel();
            await("the editor did not take the picked photo", () -> model.getTripMedias().size() == 1
                    && model.getTripMedias().get(0).toString().contains("/files/pic-"));
            // its 拍照: the camera's shot opens the editor with it too
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            rows.getChildAt(2).findViewById(com.teltezo.aircraft.R.id.btn_action).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            android.widget.ListView again = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
            again.performItemClick(again.getChildAt(0), 0, 0);   // 拍照
            org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(page.get());
            shadow.getNextStartedActivityForResult();   // the editor above, started from the page
            await("the camera did not open", () -> shadow.peekNextStartedActivityForResult() != null);
            android.content.Intent camera = shadow.getNextStartedActivityForResult().intent;
            shadow.receiveResult(camera, android.app.Activity.RESULT_OK, null);
            org.junit.Assert.assertEquals(java.util.List.of(camera.getParcelableExtra("output")), org.robolectric.Shadows.shadowOf(
                    org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableArrayListExtra("Parcelable"));
        } finally {
            if (add != null) add.pause().stop().destroy();
            page.pause().stop().destroy();
        }
    }

    @Test
    public void anAiRatedUserSwipesTheRatedUsersOfTheChosenGender() throws Exception {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        SettingsTest.logIn();   // a fresh device
        JsonObject me = ServerAccounts.registered("13900000721");
        JsonObject mei = com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.user("13900000722", "Mei");   // female, rated
        com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.user("13900000723", "Ann");   // female, not rated
        JsonObject kai = ServerAccounts.smsLogin("13900000724");   // male, rated
        ServerAccounts.call(kai, "/api/user/edit", "{\"username\":\"Kai\",\"gender\":\"male\",\"birthday\":\"1990-01-01\"}");
        ServerAccounts.ownAvatar(kai);
        for (JsonObject u : new JsonObject[]{me, mei, kai}) ServerAccounts.server().rate(u.get("id").getAsLong(), "AI_ATTRACTIVE");
        UserManager.getInstance().userStorage.putString("token", me.toString());
        UserManager.getInstance().userStorage.putString("user", SettingsTest.call("GET", "/api/user/self", me.get("token").getAsString(), null).toString());
        ActivityController<com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity> page =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.profile.attraction.AttractionActivity.class).setup();
        ActivityController<com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity> deck = null;
        try {
            android.view.ViewGroup rows = page.get().getBinding().llContainer;
            await("no score rows", () -> rows.getChildCount() == 5);
            rows.getChildAt(0).performClick();   // the avatar row opens, with its AI friends link
            rows.getChildAt(0).findViewById(com.teltezo.aircraft.R.id.tv_ai_friend).performClick();
            android.content.Intent next = org.robolectric.Shadows.shadowOf(page.get()).getNextStartedActivity();
            deck = Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.swipe.AiTargetTagSwipeActivity.class, next).setup();
            android.view.View cards = deck.get().getBinding().flContent;
            java.util.function.Supplier<String> names = () -> com.teltezo.aircraft.ui.home_tab.swipe.SwipeTest.texts(cards, new java.util.ArrayList<>()).toString();
            await("the rated users did not show", () -> names.get().contains("Mei ") && names.get().contains("Kai "));
            org.junit.Assert.assertFalse(names.get(), names.get().contains("Ann "));
            deck.get().getBinding().ivFilterGender.performClick();
            com.teltezo.aircraft.Screens.tap("男生");
            await("the deck did not reload for men", () -> names.get().contains("Kai ") && !names.get().contains("Mei "));
        } finally {
            if (deck != null) deck.pause().stop().destroy();
            page.pause().stop().destroy();
        }
    }
}
