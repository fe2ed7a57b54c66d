package com.teltezo.aircraft.ui.features.login.register;

import com.teltezo.aircraft.ServerAccounts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonParser;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.login.phone.LoginTest;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;
import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppUtils;
import unnamed.PreferenceStore;
import unnamed.UserManager;
import unnamed.UserSession;

/** A new user's registration: name and gender, birthday with an invite code, a picked avatar, then Home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterTest {
    // before the Application is created: the app reads the server's address as it starts
    @BeforeClass
    public static void server() throws java.io.IOException {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        PreferenceStore.of("WhatsAircraft").prefs.edit().clear().commit();
        PreferenceStore.of("SpLiveData").prefs.edit().clear().commit();   // the last code's send time
    }

    private ActivityController<?> login;
    private ActivityController<?> register;

    @After
    public void closeScreens() {
        if (register != null) register.pause().stop().destroy();
        login.pause().stop().destroy();
    }

    /** Runs the looper (and real time for the network) until view id is shown in root. */
    private static View shown(View root, int id) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        com.teltezo.aircraft.Screens.await("not shown: " + root.getResources().getResourceEntryName(id), () -> root.findViewById(id).isShown());
        return root.findViewById(id);
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View dialogRoot() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void theToolbarBackKeepsTheRegistrationOpen() throws Exception {
        login = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        LoginTest.logIn((LoginPhoneActivity) login.get(), "13800000004", true);
        register = Robolectric.buildActivity(CompleteInfoActivity.class, LoginTest.started(login.get(), "logging in opened no screen")).setup();
        View root = register.get().getWindow().getDecorView();
        shown(root, R.id.et_name);
        // as the back key does, the toolbar's back leaves the user on the step
        root.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(register.get().isFinishing());
    }

    @Test
    public void aNewUserRegistersAndReachesHome() throws Exception {
        long inviter = JsonParser.parseString(ServerAccounts.smsLogin("13900000009").toString()).getAsJsonObject().get("id").getAsLong();
        login = Robolectric.buildActivity(LoginPhoneActivity.class).setup();
        LoginTest.logIn((LoginPhoneActivity) login.get(), "13800000003", true);
        Intent next = LoginTest.started(login.get(), "logging in opened no screen");
        register = Robolectric.buildActivity(CompleteInfoActivity.class, next).setup();
        Activity a = register.get();
        View root = a.getWindow().getDecorView();

        // name and gender; a cleared name is not set back into its field (no endless watcher loop)
        ((EditText) shown(root, R.id.et_name)).setText("小");
        ((EditText) root.findViewById(R.id.et_name)).setText("");
        assertFalse(root.findViewById(R.id.btn_next).isEnabled());
        ((EditText) root.findViewById(R.id.et_name)).setText("小明");
        shown(root, R.id.iv_male).performClick();
        shown(root, R.id.btn_next).performClick();
        // birthday, and the inviter's code, confirmed in the inviter's card
        ((EditText) shown(root, R.id.et_year)).setText("1995");
        // a day past the month's end is no birthday, and is not rolled into the next month
        ((EditText) root.findViewById(R.id.et_month)).setText("2");
        ((EditText) root.findViewById(R.id.et_day)).setText("30");
        assertFalse(root.findViewById(R.id.btn_next).isEnabled());
        ((EditText) root.findViewById(R.id.et_month)).setText("3");
        ((EditText) root.findViewById(R.id.et_day)).setText("21");
        root.findViewById(R.id.tv_invite).performClick();
        View invite = dialogRoot();
        ((EditText) invite.findViewById(R.id.et_input)).setText(String.valueOf(inviter));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        invite.findViewById(R.id.btn_done).performClick();
        com.teltezo.aircraft.Screens.await("the inviter's card does not show", () -> dialogRoot() != invite);
        View confirm = dialogRoot();
        shown(confirm, R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        root.findViewById(R.id.btn_next).performClick();
        // the avatar: upload, the guide's 选择照片, a photo from the picker
        shown(root, R.id.fl_avatar).performClick();
        withText(dialogRoot(), "上传头像").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shown(dialogRoot(), R.id.btn_choose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no photo picker", picker);
        File photo = new File(a.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TextView done = (TextView) shown(root, R.id.btn_next);
        com.teltezo.aircraft.Screens.await("the avatar did not upload", () -> "完成注册".contentEquals(done.getText()));
        done.performClick();

        Intent home = LoginTest.started(a, "registering opened no screen");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        UserEntity me = UserSession.currentUser();   // as the server now holds it
        assertEquals("小明", me.getUsername());
        assertEquals("male", me.getGender());
        assertEquals(Long.valueOf(inviter), me.getInviteUser());
        assertFalse(me.isUnfinishRegister());
    }
}
