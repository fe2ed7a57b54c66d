/*
 * Safety screen that wires four buttons to one shared action handler and, on every resume, repeats
 * an update check and may start a background safety check. checkForUpdate reads the config
 * synchronously and shows a dialog only when the config asks for one. runSafetyCheck launches a
 * coroutine in the activity's lifecycle scope and uses checkedOnce and checkInProgress so that the
 * resume path starts it at most once.
 */
package com.teltezo.aircraft.ui.features.safety;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.WaitsAircraftApp;
import com.teltezo.aircraft.common.http.response.ConfigResponse;

import kotlinx.coroutines.CoroutineStart;
import unnamed.CoroutineTask;
import com.teltezo.aircraft.common.manager.ConfigManager;
import unnamed.DoubleLogErrorHandler;
import unnamed.CrashSafetyActionHandler;
import unnamed.FailureResult;
import unnamed.ViewClickUtils;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.UpdateChecker;
import unnamed.ActivityUtils;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * 初始化失败安全页。
 *
 * 四个按钮：重启应用、检查更新、导出日志、清除数据。
 * 每次 onResume 时检查一次更新，并在后台跑一次安全检查。
 */
public final class CrashSafetyActivity extends AppCompatActivity {

    public static final int STABLE = 0;

    /** 是否已经自动跑过一次检查。 */
    public boolean checkedOnce;

    /** 防重入：检查进行中时不再发起新的检查。 */
    public boolean checkInProgress;

    public boolean pendingCheck;

    /**
     * 检查更新（best‑effort）：读取 config，出错则忽略；需要时弹出更新对话框。
     */
    public final void checkForUpdate() {
        Object result;
        // Any Throwable from getConfig, unchecked ones included, becomes a FailureResult. The cast
        // below turns that into null, so a failed read just skips the dialog.
        try {
            result = ConfigManager.getConfig();
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        ConfigResponse cfg = (ConfigResponse) (result instanceof FailureResult ? null : result);
        if (cfg != null && cfg.getAndroidClientUpdate() != null && cfg.getNeedShowUpdateDialog()) {
            UpdateChecker.showUpdateDialog(this, cfg.getAndroidClientUpdate(), false);
        }
    }

    /**
     * 后台静默跑一次安全检查；force 为 false 时只在首次执行。
     */
    public final void runSafetyCheck(boolean force) {
        // The in-progress guard comes first, so even force=true cannot start a second check while
        // one is running. Example: onResume passes false, so the first resume runs the check and
        // every later resume returns at the checkedOnce test.
        if (checkInProgress) return;
        if (!force && checkedOnce) return;
        // Both flags are set before the launch, so any call made after this point already sees a
        // check in progress.
        checkedOnce = true;
        checkInProgress = true;
        /* 不阻塞 UI —— 该路径在后台静默跑；用户仍能点按钮。 */
        LifecycleCoroutineScope scope = LifecycleKt.getCoroutineScope(getLifecycle());
        CoroutineExceptionHandler.Key dispatcher = CoroutineExceptionHandler.Key;
        DoubleLogErrorHandler errorHandler = new DoubleLogErrorHandler(dispatcher, (byte) 16);
        CoroutineTask task = new CoroutineTask((byte) 11, null, this);
        CoroutineLauncher.launch(scope, errorHandler, CoroutineStart.DEFAULT, task);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crash_safety);

        /* 重启应用。 */
        View restart = findViewById(R.id.btn_restart);
        // All four buttons share CrashSafetyActionHandler bound to this activity, and only the
        // byte code, 0 to 3 in button order, differs. Each handler is registered through
        // setThrottledClick with 300L.
        ViewClickUtils.setThrottledClick(restart, 300L, new CrashSafetyActionHandler(this, (byte) 0));

        /* 检查更新。 */
        View checkUpdate = findViewById(R.id.btn_check_update);
        ViewClickUtils.setThrottledClick(checkUpdate, 300L, new CrashSafetyActionHandler(this, (byte) 1));

        /* 导出日志。 */
        View exportLog = findViewById(R.id.btn_export_log);
        ViewClickUtils.setThrottledClick(exportLog, 300L, new CrashSafetyActionHandler(this, (byte) 2));

        /* 清除数据。 */
        View clearData = findViewById(R.id.btn_clear_data);
        ViewClickUtils.setThrottledClick(clearData, 300L, new CrashSafetyActionHandler(this, (byte) 3));
    }

    @Override
    public final void onDestroy() {
        boolean debugFlag = WaitsAircraftApp.debugFlag;
        ActivityUtils.release(this);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The update check has no guard and repeats on every resume, while runSafetyCheck(false)
        // runs only on the first one.
        checkForUpdate();
        runSafetyCheck(false);
    }
}
