package com.teltezo.aircraft.ui.features.safety;

import static com.teltezo.aircraft.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.WaitsAircraftStartActivity;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AppUtils;
import unnamed.CrashReportHandler;
import unnamed.UpdateDialog;
import unnamed.UserManager;
import unnamed.UserSession;

/** Crash-safe mode: after a crash the next start opens the safety screen; it restarts the app and shows updates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CrashSafetyTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Before
    public void freshInstall() {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
    }

    // the update notice is the operator's: gone again for the next test, here and in the app
    @After
    public void noUpdateNotice() {
        ServerAccounts.server().putConfig("androidClientUpdate", null);
        ConfigManager.getInstance().getOnConfigLiveData().setValue(null);
    }

    // the app crashed last time: its own handler records it
    private static Intent crashThenStart() {
        WaitsAircraftApp app = (WaitsAircraftApp) RuntimeEnvironment.getApplication();
        new CrashReportHandler(app, null).uncaughtException(Thread.currentThread(), new IllegalStateException("test crash"));
        WaitsAircraftStartActivity start = Robolectric.buildActivity(WaitsAircraftStartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertNotNull("the start after a crash opened no screen", next);
        assertEquals(CrashSafetyActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void afterACrashTheSafetyScreenRestartsTheApp() {
        CrashSafetyActivity safety = Robolectric.buildActivity(CrashSafetyActivity.class, crashThenStart()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' 300 ms double-tap guard
        safety.findViewById(R.id.btn_restart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(safety).getNextStartedActivity();
        assertNotNull("restart opened no screen", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // the crash mark is cleared, so the start after this one is a plain one
        assertFalse(safety.getSharedPreferences("WhatsAircraft", 0).getBoolean("LastExitWasCrash", true));
    }

    @Test
    public void theSafetyScreenExportsTheLogs() throws Exception {
        ServerAccounts.loginOnDevice("1392222" + (1000 + (int) (Math.random() * 8999)));
        CrashSafetyActivity safety = Robolectric.buildActivity(CrashSafetyActivity.class, crashThenStart()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' 300 ms double-tap guard
        TextView export = safety.findViewById(R.id.btn_export_log);
        export.performClick();
        assertEquals("日志导出中…", export.getText().toString());
        await("the export did not end", export::isEnabled);   // the upload runs on another thread
        assertEquals("导出日志", export.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) safety.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue("no log link on the clipboard: " + link, link.startsWith(System.getProperty("api.baseUrl")));
    }

    @Test
    public void anUpdateNoticeInTheConfigShowsTheUpdateDialog() throws Exception {
        ServerAccounts.server().putConfig("androidClientUpdate", Map.of("version", "999999", "versionName", "9.9.9",
                "title", "New version", "desc", "Faster flights", "warn", 1, "update", 0,
                "officialUrl", System.getProperty("api.baseUrl") + "files/official-0"));
        CrashSafetyActivity safety = Robolectric.buildActivity(CrashSafetyActivity.class, crashThenStart()).setup().get();
        // the config call answers on another thread
        await("no update dialog on the safety screen", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("New version", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Faster flights", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        // updating downloads the package from the config's address and hands it to the installer
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        TextView done = dialog.findViewById(R.id.btn_done);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the button's 300 ms double-tap guard
        done.performClick();
        await("the package did not download", () -> "下载完成，点击安装".contentEquals(done.getText()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull("the installer was not opened", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void checkUpdateReadsTheConfigAgainAfterTheFirstCheck() throws Exception {
        CrashSafetyActivity safety = Robolectric.buildActivity(CrashSafetyActivity.class, crashThenStart()).setup().get();
        await("the first check did not end", () -> !safety.checkInProgress);
        // a release the operator posts afterwards (warn 0: no dialog)
        ServerAccounts.server().putConfig("androidClientUpdate", Map.of("version", "999999", "versionName", "9.9.9", "warn", 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' 300 ms double-tap guard
        safety.findViewById(R.id.btn_check_update).performClick();
        await("检查更新 did not read the config again", () -> ConfigManager.getConfig().getAndroidClientUpdate() != null);
    }
}
