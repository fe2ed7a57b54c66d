/*
 * Click and dialog callback for the crash-safety screen, with its behaviour picked by a byte fixed
 * at construction. Code 0 restarts navigation at the home screen when a token is held, and at
 * login otherwise. Code 1 reruns the safety check, and 2 starts a log-export coroutine on the
 * activity's lifecycle scope. Code 3 asks for confirmation, and any other code wipes local storage
 * and relaunches the app. Code 3 builds a second instance with code 4 for its dialog, which is how
 * the wipe is reached, and every branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.Unit;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.LifecycleKt;

import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ui.features.login.LoginActivity;
import com.teltezo.aircraft.ui.features.safety.CrashSafetyActivity;
import com.teltezo.aircraft.ui.home_tab.HomeActivity;

import com.blankj.utilcode.util.FileUtils;
import java.io.File;
import java.io.Serializable;
import kotlinx.coroutines.CoroutineStart;

public final class CrashSafetyActionHandler implements Callback6 {
    public final byte actionId;
    public final CrashSafetyActivity activity;

    public CrashSafetyActionHandler(CrashSafetyActivity activity, byte actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        boolean debug;
        final CrashSafetyActivity safetyActivity = this.activity;

        switch(this.actionId) {
            case 0:
                View view = (View)o;
                debug = WaitsAircraftApp.debugFlag;
                ActivityUtils.release(safetyActivity);
                UserManager.Companion companion = UserManager.Companion;
                // The destination depends only on whether the user manager reports a stored token.
                if (UserManager.getInstance().hasToken()) {
                    Intent intent = new Intent(AppUtils.getApplication(), HomeActivity.class);
                    // Home is started with both integer extras null and the boolean extra false.
                    intent.putExtra("Integer", (Serializable)null);
                    intent.putExtra("IntegerSecond", (Serializable)null);
                    intent.putExtra("Boolean", false);
                    // The crash screen's task is replaced, so Back cannot return to it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                } else {
                    Intent intent = new Intent(AppUtils.getApplication(), LoginActivity.class);
                    // Login uses the same task-clearing flags and fade animations as the home
                    // branch.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    Navigator.startActivity(android.R.anim.fade_in, android.R.anim.fade_out, intent);
                }
                break;
            case 1:
                View view2 = (View)o;
                safetyActivity.runSafetyCheck(true);
                break;
            case 2:
                View view3 = (View)o;
                TextView textView = (TextView)view3;
                // pendingCheck stops a second tap from starting another export, and the button is
                // disabled and relabelled with an in-progress message.
                if (!safetyActivity.pendingCheck) {
                    safetyActivity.pendingCheck = true;
                    textView.setEnabled(false);
                    textView.setText("日志导出中…");
                    // Failures go to the DoubleLogErrorHandler built with code 15, and the
                    // ActionCoroutine receives the activity and the same TextView.
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(safetyActivity.getLifecycle()), new DoubleLogErrorHandler(CoroutineExceptionHandler.Key, (byte)15), CoroutineStart.DEFAULT, new ActionCoroutine(null, safetyActivity, textView, (byte)23));
                }
                break;
            case 3:
                View view4 = (View)o;
                int color = R.color.md_theme_primary;
                // The message warns that login state, cache and downloads will be cleared before a
                // restart. The confirm button is tinted with the theme's primary colour, and the
                // handler with code 4 is passed in so that the dialog can trigger the wipe.
                DialogUtils.showDialog(safetyActivity, "这将清空本地登录状态、缓存和已下载内容，并自动重启应用。", "清空应用数据", null, null, 0, 0, "取消", 0, "清空并重启", safetyActivity.getColor(color), null, 0, null, null, null, new CrashSafetyActionHandler(safetyActivity, (byte)4), null, 58713852);
                break;
            default:
                // Here the argument is the dialog, not a view, and codes other than 0 to 3 all
                // land in this branch.
                Dialog dialog = (Dialog)o;
                debug = WaitsAircraftApp.debugFlag;
                ActivityUtils.release(safetyActivity);
                // The external cache is removed only when external storage reports the mounted
                // state.
                if ("mounted".equals(Environment.getExternalStorageState())) {
                    FileUtils.delete(AppUtils.getApplication().getExternalCacheDir());
                }

                // getExternalFilesDir can return null when shared storage is unavailable, hence
                // the check.
                File dir = safetyActivity.getExternalFilesDir(null);
                if (dir != null) {
                    FileUtils.delete(FileUtils.getFileByPath(dir.getAbsolutePath()));
                }

                FileUtils.delete(AppUtils.getApplication().getCacheDir());
                // The databases and shared_prefs directories sit beside the files directory, under
                // its parent app data directory.
                dir = new File(AppUtils.getApplication().getFilesDir().getParent(), "databases");
                FileUtils.delete(dir);
                FileUtils.delete(AppUtils.getApplication().getFilesDir());
                dir = new File(AppUtils.getApplication().getFilesDir().getParent(), "shared_prefs");
                FileUtils.delete(dir);
                // The relaunch comes last, so every deletion has been issued before the app
                // restarts.
                com.blankj.utilcode.util.AppUtils.relaunchApp();
        }

        return Unit.INSTANCE;
    }
}
