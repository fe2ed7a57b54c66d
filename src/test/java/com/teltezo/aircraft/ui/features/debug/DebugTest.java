package com.teltezo.aircraft.ui.features.debug;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.ServerAccounts;
import java.io.IOException;
import java.time.Duration;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.AppUtils;
import unnamed.UserManager;
import unnamed.UserSession;

/** The debug page: the app's info shows, the app's log uploads and its link lands on the clipboard. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DebugTest {
    @BeforeClass
    public static void startApiServer() throws IOException {
        ServerAccounts.start();
    }

    @Before
    public void loggedIn() throws IOException {
        AppUtils.setApplication(RuntimeEnvironment.getApplication());
        // on a device the utilcode library's own provider hands it the Application at start
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        UserSession.preferences().prefs.edit().clear().commit();
        UserManager.getInstance().userStorage.prefs.edit().clear().commit();
        ServerAccounts.loginOnDevice("1393333" + (1000 + (int) (Math.random() * 8999)));
    }

    @Test
    public void theLogButtonPutsTheUploadedLogsLinkOnTheClipboard() throws Exception {
        // an installed app is signed: its package reports a signing certificate, which the page lists
        android.content.pm.SigningInfo signing = org.robolectric.shadow.api.Shadow.newInstanceOf(android.content.pm.SigningInfo.class);
        ((org.robolectric.shadows.ShadowSigningInfo) org.robolectric.shadow.api.Shadow.extract(signing)).setSignatures(new android.content.pm.Signature[] {new android.content.pm.Signature("app".getBytes())});
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).signingInfo = signing;
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        // the app's info is written on the main thread after the OAID read, with the code's own version code (31100)
        com.teltezo.aircraft.Screens.await("no app info on the page", () -> ((android.widget.TextView) debug.findViewById(R.id.tv_debug)).getText().toString().contains("Version Code：31100"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // past the buttons' 300 ms double-tap guard
        debug.findViewById(R.id.btn_log).performClick();
        ClipboardManager clipboard = (ClipboardManager) debug.getSystemService(Context.CLIPBOARD_SERVICE);
        com.teltezo.aircraft.Screens.await("no log link on the clipboard", clipboard::hasPrimaryClip);   // the upload runs on another thread
        ClipData clip = clipboard.getPrimaryClip();
        assertTrue(clip.getItemAt(0).getText().toString().startsWith(System.getProperty("api.baseUrl")));
    }
}
