package com.teltezo.aircraft.ui.home_tab.profile.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.databinding.ActivityBlacklistBinding;
import com.teltezo.aircraft.databinding.ActivityPushBinding;
import com.teltezo.aircraft.ui.home_tab.profile.blacklist.BlacklistActivity;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteAccountActivity;
import com.teltezo.aircraft.ui.home_tab.profile.about.AboutActivity;
import com.teltezo.aircraft.ui.features.web.WebActivity;
import com.teltezo.aircraft.ui.home_tab.profile.uid.UidActivity;
import com.teltezo.aircraft.databinding.ActivityUidBinding;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyActivity;
import com.teltezo.aircraft.ui.home_tab.profile.sms.SmsNotifyViewModel;
import com.teltezo.aircraft.databinding.ActivitySmsNotifyBinding;
import com.teltezo.aircraft.ui.home_tab.profile.push.PushSettingActivity;
import com.teltezo.aircraft.databinding.ActivitySettingsBinding;
import org.robolectric.shadows.ShadowDialog;
import com.google.gson.JsonObject;
import java.io.IOException;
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
import unnamed.PushSettings;
import unnamed.UserManager;
import unnamed.UserSession;

/** Settings for a logged-in user: the rows reach the server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingsTest {
    private static apiserver.ApiServer server;
    private static int accounts;
    private String token;
    private ActivityController<SettingsActivity> controller;

    // the stand-in server the app talks to, before the Application is created
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
        server = ServerAccounts.server();
    }

    public static JsonObject call(String method, String path, String token, String json) throws IOException {
        JsonObject login = new JsonObject();
        login.addProperty("token", token);
        return ServerAccounts.call(token == null ? null : login, path, json);
    }

    // an account made on the server the way the login screens make it: the SMS code, then the SMS login
    public static JsonObject newAccount() throws IOException {
        return ServerAccounts.smsLogin(String.valueOf(13900000000L + ++accounts));
    }

    // a fresh install, logged in as the login screens leave it: the token JSON under "token", the user under "user"
    @Before
    public void loggedIn() throws IOException {
        token = logIn();
    }

    /** A fresh install logged in to a new account; returns its token. */
    public static String logIn() throws IOException {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        // the account first: a call the app still has in flight never goes out without a token (its 401 would end the new session)
        JsonObject login = newAccount();
        String token = login.get("token").getAsString();
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.putString("token", login.toString());
        UserManager.getInstance().userStorage.putString("user", call("GET", "/api/user/self", token, null).toString());
        return token;
    }

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private SettingsActivity open() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return controller.get();
    }

    // runs the main looper until the condition holds (the app's calls run on IO threads)
    public static void await(String what, com.teltezo.aircraft.Screens.Check done) throws Exception {
        com.teltezo.aircraft.Screens.await(what, done);
    }

    @Test
    public void albumVisibilityReachesTheServer() throws Exception {
        UserManager.getInstance().updateUser(UserSession.currentUser());   // the session's user, as the login leaves it
        SettingsActivity activity = open();
        ActivitySettingsBinding b = activity.getBinding();
        await("the rows did not load", () -> b.llContent.getVisibility() == View.VISIBLE);
        assertEquals(UserSession.currentUser().getAccountId(), String.valueOf(b.infoAccountId.getEndDesc()));
        assertTrue("the phone row shows the number masked", String.valueOf(b.infoPhone.getEndDesc()).matches("139\\*{4}\\d{4}"));
        await("the album row shows no visibility", () -> "公开".equals(String.valueOf(b.infoAlbum.getEndDesc())));
        b.infoAlbum.performClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);   // 仅我wink的人
        assertEquals("仅我wink的人", String.valueOf(b.infoAlbum.getEndDesc()));
        await("the server kept the old album visibility", () -> {
            try {
                JsonObject config = call("GET", "/api/user/config-setting", token, null);
                return config.has("albumPermission") && "wink".equals(config.get("albumPermission").getAsString());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void openedOnTheLocationRowThePickerTicksTheSavedMode() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        call("POST", "/api/user/config-setting", token, "{\"showLocationType\":3}");   // 保密
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps within 300 ms of the clock's start are dropped
        controller = Robolectric.buildActivity(SettingsActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(),
                SettingsActivity.class).putExtra("Boolean", true)).setup();   // as the profile's location hint opens it
        await("the location modes did not open", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertEquals("the modes tick another than the saved 保密", 2,
                ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
    }

    @Test
    public void teenagerModeTurnsOnWithASixDigitPassword() throws Exception {
        SettingsActivity activity = open();
        ActivitySettingsBinding b = activity.getBinding();
        await("the rows did not load", () -> b.llContent.getVisibility() == View.VISIBLE);
        b.llTeenager.performClick();
        android.app.Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.et_input)).setText("123456");
        password.findViewById(R.id.btn_done).performClick();
        assertTrue(UserManager.getInstance().isTeenager());
        assertEquals("123456", UserManager.getInstance().userStorage.prefs.getString("TeenagerPassword", null));
    }

    @Test
    public void chatConditionNoLimitAndChatPermissionsReachTheServer() throws Exception {
        SettingsActivity activity = open();
        ActivitySettingsBinding b = activity.getBinding();
        await("the rows did not load", () -> b.llContent.getVisibility() == View.VISIBLE);
        b.infoChatCondition.performClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        await("the server kept no chat condition", () -> "iconScore70".equals(config("createChatCondition")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
        b.infoChatCondition.performClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);   // no limit
        await("the server kept the old chat condition", () -> "".equals(config("createChatCondition")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.btnChangeChatPermission.performClick();
        android.app.Dialog permissions = ShadowDialog.getLatestDialog();
        RecyclerView rows = permissions.findViewById(R.id.rv_items);
        await("no chat permission rows", () -> rows.getChildCount() > 1);
        rows.getChildAt(1).findViewById(R.id.cl_demand).performClick();   // vipKey, after the preselected wink
        permissions.findViewById(R.id.btn_done).performClick();
        await("the server kept the old chat permissions", () -> "wink,vipKey".equals(config("createChatRequires")));
    }

    @Test
    public void aNewPhoneNumberIsConfirmedBySmsCode() throws Exception {
        ActivityController<com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity> phone =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity.class).setup();
        try {
            com.teltezo.aircraft.databinding.ActivityChangePhoneBinding b = phone.get().getBinding();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            b.etPhone.setText("13900000699");
            b.tvVerify.performClick();
            await("no code was sent", () -> server.lastSmsCode("13900000699") != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            b.etVerify.setText(server.lastSmsCode("13900000699"));
            b.btnLogin.performClick();
            await("the server kept the old number", () -> {
                try {
                    return "13900000699".equals(call("GET", "/api/user/self", token, null).get("phone").getAsString());
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            phone.pause().stop().destroy();
        }
    }

    @Test
    public void aWrongCodeForANewPhoneNumberIsToasted() throws Exception {
        ActivityController<com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity> phone =
                Robolectric.buildActivity(com.teltezo.aircraft.ui.home_tab.profile.phone.ChangePhoneActivity.class).setup();
        try {
            com.teltezo.aircraft.databinding.ActivityChangePhoneBinding b = phone.get().getBinding();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            b.etPhone.setText("13900000698");
            b.etVerify.setText("123456");   // no code went to this number
            b.btnLogin.performClick();
            await("the wrong code was not toasted",
                    () -> "验证码错误或已过期".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            phone.pause().stop().destroy();
        }
    }

    private String config(String key) {
        try {
            JsonObject config = call("GET", "/api/user/config-setting", token, null);
            return config.has(key) ? config.get(key).getAsString() : null;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void deleteAccountListsTheReasons() throws Exception {
        SettingsActivity activity = open();
        activity.getBinding().btnDelete.performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续注销");
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("continuing opened nothing", next);
        ActivityController<DeleteAccountActivity> delete = Robolectric.buildActivity(DeleteAccountActivity.class, next).setup();
        try {
            RecyclerView reasons = delete.get().getBinding().rvReasons;
            await("no deletion reasons", () -> reasons.getChildCount() > 0);
        } finally {
            delete.pause().stop().destroy();
        }
    }

    @Test
    public void pushSwitchesReachTheServerAndTheLocalChatSwitch() throws Exception {
        ActivityController<PushSettingActivity> push = Robolectric.buildActivity(PushSettingActivity.class).setup();
        try {
            ActivityPushBinding b = push.get().getBinding();
            await("no push rows", () -> row(b.rvItems, R.id.tv_notify, "wink消息") != null);
            View winkRow = row(b.rvItems, R.id.tv_notify, "wink消息");
            assertNotNull("no wink消息 row", winkRow);
            CompoundButton sw = winkRow.findViewById(R.id.sw_notify);
            assertTrue(sw.isChecked());
            winkRow.findViewById(R.id.tv_notify).performClick();              // the row's text flips its switch
            assertFalse(sw.isChecked());
            await("the server still sends wink news", () -> {
                try {
                    return call("GET", "/api/push/current", token, null).get("ignoreTypes").toString().contains("winkAll");
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            // the private-message row is kept on the device
            b.layoutChatMsg.tvNotify.performClick();
            assertFalse(UserSession.preferences().prefs.getBoolean("PrivateMessageNotification", true));
        } finally {
            push.pause().stop().destroy();
        }
    }

    @Test
    public void blacklistListsAndRemoves() throws Exception {
        JsonObject other = newAccount();
        call("POST", "/api/user/edit", other.get("token").getAsString(), "{\"username\":\"Blocked Bo\"}");
        call("POST", "/api/black/add", token, "{\"data\":" + other.get("id") + "}");
        ActivityController<BlacklistActivity> black = Robolectric.buildActivity(BlacklistActivity.class).setup();
        try {
            ActivityBlacklistBinding b = black.get().getBinding();
            await("the blocked user is not listed", () -> row(b.rvItems, R.id.tv_name, "Blocked Bo") != null);
            View row = row(b.rvItems, R.id.tv_name, "Blocked Bo");
            row.findViewById(R.id.btn_delete).performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移出");
            await("the server still blocks the user", () -> {
                try {
                    return call("GET", "/api/black/list", token, null).getAsJsonArray("list").isEmpty();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            black.pause().stop().destroy();
        }
    }

    @Test
    public void smsRemindersReachTheServer() throws Exception {
        ActivityController<SmsNotifyActivity> sms = Robolectric.buildActivity(SmsNotifyActivity.class).setup();
        try {
            ActivitySmsNotifyBinding b = sms.get().getBinding();
            SmsNotifyViewModel vm = (SmsNotifyViewModel) sms.get().getViewModel();
            await("the reminders did not load", () -> vm.pushSettings.getValue() != null);
            assertFalse(b.layoutReceiveGift.swNotify.isChecked());
            assertEquals("20:00", String.valueOf(b.infoReminderTime.getEndDesc()));
            b.layoutReceiveGift.tvNotify.performClick();   // the label flips its switch
            await("the server did not open the gift SMS", () -> pushCurrent().get("openTypes").toString().contains("giftAcceptSMS"));
            await("the switch did not stay on", () -> ((PushSettings) vm.pushSettings.getValue()).acceptSms);
            b.infoReminderTime.performClick();
            shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(8);
            await("the server did not keep the hour", () -> String.valueOf(pushCurrent().get("extra")).contains("hour_8"));
            await("the hour row did not change", () -> "08:00".equals(String.valueOf(b.infoReminderTime.getEndDesc())));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            b.layoutPendingNotify.tvNotify.performClick();   // the reminder off: its hour row goes, its switch stays to turn it on again
            await("the hour row still shows", () -> b.infoReminderTime.getVisibility() == View.GONE);
            assertTrue("the reminder switch went with the hour", b.layoutPendingNotify.swNotify.isShown());
        } finally {
            sms.pause().stop().destroy();
        }
    }

    @Test
    public void accountIdChangesAndHides() throws Exception {
        UserManager.getInstance().updateUser(UserManager.getInstance().getUser());   // the stored user, as Home publishes it
        ActivityController<UidActivity> uid = Robolectric.buildActivity(UidActivity.class).setup();
        try {
            ActivityUidBinding b = uid.get().getBinding();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // taps closer than 300 ms apart are dropped
            assertEquals(UserSession.currentUser().getAccountId(), b.tvUid.getText().toString());
            b.btnUidAction.performClick();
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) find(dialog, EditText.class)).setText("flyer_007");
            clickText(dialog, "确定修改");
            await("the server kept the old ID", () -> {
                try {
                    return "flyer_007".equals(call("GET", "/api/user/self", token, null).get("accountId").getAsString());
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
            await("the user on the device kept the old ID", () -> "flyer_007".equals(UserSession.currentUser().getAccountId()));
            b.llHideId.performClick();   // the row flips its switch
            await("the server still shows the ID", () -> {
                try {
                    JsonObject config = call("GET", "/api/user/config-setting", token, null);
                    return config.has("accountInfoHide") && config.get("accountInfoHide").getAsBoolean();
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            uid.pause().stop().destroy();
        }
    }

    // the shown list row whose TextView textId reads text
    static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(textId);
            if (label != null && text.contentEquals(label.getText())) return list.getChildAt(i);
        }
        return null;
    }

    public static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = find(g.getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void aboutOpensTheTermsPage() throws Exception {
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("V 1.0.0", about.get().getBinding().tvVersion.getText().toString());
            about.get().getBinding().info1.performClick();
            android.content.Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("the service terms row opened nothing", web);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            ActivityController<WebActivity> page = Robolectric.buildActivity(WebActivity.class, web).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            android.webkit.WebView view = (android.webkit.WebView) find(page.get().getWindow().getDecorView(), android.webkit.WebView.class);
            assertNotNull("the web page shows no web view", view);
            assertEquals("https://web.app.example/html/service-v2.html", shadowOf(view).getLastLoadedUrl());
            page.pause().stop().destroy();
        } finally {
            about.pause().stop().destroy();
        }
    }

    private JsonObject pushCurrent() {
        try {
            return call("GET", "/api/push/current", token, null);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) clickText(g.getChildAt(i), text);
        }
    }

    @Test
    public void deletingTheAccountWithAnOtherReasonEndsItAndOpensLogin() throws Exception {
        String phone = String.valueOf(13900000000L + accounts);
        ActivityController<DeleteAccountActivity> delete = Robolectric.buildActivity(DeleteAccountActivity.class).setup();
        try {
            DeleteAccountActivity activity = delete.get();
            RecyclerView reasons = activity.getBinding().rvReasons;
            await("no deletion reasons", () -> reasons.getChildCount() == 4);
            View other = reasons.getChildAt(3);
            other.findViewById(R.id.llHeader).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((android.widget.EditText) reasons.getChildAt(3).findViewById(R.id.etInput)).setText("搬家了");
            activity.getBinding().btnSubmit.performClick();
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "注销");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertTrue("submitted before the 5 s wait", UserManager.getInstance().hasToken() && call("GET", "/api/user/self", token, null) != null);
            await("no farewell", () -> LogoutTest.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再见") != null);
            clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再见");
            android.content.Intent next = shadowOf(activity).getNextStartedActivity();
            assertNotNull("the farewell opened nothing", next);
            assertEquals(com.teltezo.aircraft.ui.features.login.LoginActivity.class.getName(), next.getComponent().getClassName());
            assertFalse(UserManager.getInstance().hasToken());
            try {
                ServerAccounts.smsLogin(phone);
                throw new AssertionError("the server still logs the deleted account in");
            } catch (IOException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("auth.deleted"));
            }
        } finally {
            delete.pause().stop().destroy();
        }
    }
}
