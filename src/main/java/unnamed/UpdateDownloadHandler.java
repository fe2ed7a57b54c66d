/*
 * Drives the update dialog's download-and-install flow, with actionType choosing the role: 0
 * handles the button click, 1 a failed download and any other value a finished one. The click
 * handler builds a type-1 and a type-2 instance and hands them to the download coroutine, so all
 * three share one dialog and binding. The dialog's apkFile carries state between them: completion
 * sets it, failure clears it, and the next click reads it to decide between installing and
 * downloading again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.UriUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogUpdateBinding;

import java.io.File;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;

public final class UpdateDownloadHandler implements Callback6 {
    public final byte actionType;
    public final UpdateDialog dialog;
    public final ViewDialogUpdateBinding binding;

    public UpdateDownloadHandler(UpdateDialog updateDialog, ViewDialogUpdateBinding viewDialogUpdateBinding, byte actionType) {
        this.actionType = actionType;
        this.dialog = updateDialog;
        this.binding = viewDialogUpdateBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = null;
        UpdateDialog updateDialog = this.dialog;
        Unit unit = Unit.INSTANCE;
        switch (this.actionType) {
            case 0:
                ((View) obj).getClass();
                // A file kept from an earlier completed download is installed directly instead of
                // downloading it again.
                if (updateDialog.apkFile != null) {
                    AppUpdateManager appUpdateManager = AppUpdateManager.INSTANCE;
                    Context context = updateDialog.getContext();
                    context.getClass();
                    File file = updateDialog.apkFile;
                    // The field is read again here; a null goes to
                    // MultiTypeHandler.throwIllegalArgument and returns null without installing.
                    if (file == null) {
                        MultiTypeHandler.throwIllegalArgument("Required value was null.");
                        return result;
                    }
                    AppUpdateManager.installApk(context, file);
                } else {
                    AppUpdateManager appUpdateManager = AppUpdateManager.INSTANCE;
                    // Without permission to install packages no download starts. The user is sent
                    // to the system screen for unknown app sources, scoped to this app by the
                    // package: URI, and must tap again after granting it.
                    if (!ByteEncoder.getApp().getPackageManager().canRequestPackageInstalls()) {
                        Context toastContext = updateDialog.getContext();
                        toastContext.getClass();
                        ToastUtils2.showToast(toastContext, "请允许安装应用权限");
                        Context settingsContext = updateDialog.getContext();
                        Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES");
                        Uri uri = Uri.parse("package:" + updateDialog.getContext().getPackageName());
                        uri.getClass();
                        intent.setData(uri);
                        // NEW_TASK lets startActivity work when the dialog's context is not an
                        // Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        settingsContext.startActivity(intent);
                    } else {
                        Context toastContext = updateDialog.getContext();
                        toastContext.getClass();
                        ToastUtils2.showToast(toastContext, "开始下载");
                        View llDownload = this.binding.llDownload;
                        llDownload.getClass();
                        llDownload.setVisibility(View.VISIBLE);
                        this.binding.tvProgress.setText("下载中");
                        // The type-1 instance is wrapped in ErrorHandlingContinuation, which
                        // becomes the coroutine's context. The type-2 instance goes to
                        // ActionCoroutine2 together with the MultiActionLambda.
                        MultiActionLambda multiActionLambda = new MultiActionLambda(updateDialog, this.binding, (byte) 6);
                        UpdateDownloadHandler failureHandler = new UpdateDownloadHandler(updateDialog, this.binding, (byte) 1);
                        UpdateDownloadHandler completionHandler = new UpdateDownloadHandler(updateDialog, this.binding, (byte) 2);
                        CoroutineScope mainScope = CoroutineScopeKt.MainScope();
                        ErrorHandlingContinuation errorHandlingContinuation = new ErrorHandlingContinuation(failureHandler);
                        ActionCoroutine2 actionCoroutine2 = new ActionCoroutine2(updateDialog, multiActionLambda, completionHandler, (byte) 21);
                        // The launched job is stored on the dialog as downloadJob.
                        updateDialog.downloadJob = CoroutineLauncher.launch(mainScope, errorHandlingContinuation, CoroutineStart.DEFAULT, actionCoroutine2);
                        // The button stays disabled and dimmed to half opacity until a failure or
                        // completion re-enables it while the dialog shows, so a second click
                        // cannot start another download meanwhile.
                        this.binding.btnDone.setEnabled(false);
                        this.binding.btnDone.setText("下载中，请完成升级后使用");
                        this.binding.btnDone.setAlpha(0.5f);
                    }
                }
                result = unit;
                return result;
            case 1:
                ((Throwable) obj).getClass();
                // Clearing apkFile makes the next click start a fresh download rather than
                // install.
                updateDialog.apkFile = null;
                Context failureContext = updateDialog.getContext();
                failureContext.getClass();
                ToastUtils2.showToast(failureContext, "下载失败");
                // The progress area, progress bar and button are restored only while the dialog is
                // still visible.
                if (updateDialog.isShowing()) {
                    View llDownload = this.binding.llDownload;
                    llDownload.getClass();
                    llDownload.setVisibility(View.GONE);
                    this.binding.pbProgress.setProgress(0);
                    this.binding.btnDone.setEnabled(true);
                    this.binding.btnDone.setText(updateDialog.getContext().getString(com.teltezo.aircraft.i18n.R.string.common_update));
                    this.binding.btnDone.setAlpha(1.0f);
                }
                // The explanatory dialog goes to whatever activity is on top, whether or not the
                // update dialog is still showing, and is skipped when there is no activity.
                Activity topActivity = ActivityTracker.getTopActivity();
                if (topActivity != null) {
                    DialogUtils.showDialog(topActivity, "请检查手机权限或重试，看是否禁止了Nuvexa下载文件。或者打开手机应用市场搜索Nuvexa进行版本更新。", "貌似无法下载安装包", null, null, 0, 0, "好的", ByteEncoder.getApp().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108092);
                }
                return unit;
            default:
                File downloadedFile = (File) obj;
                downloadedFile.getClass();
                // Keeping the file lets a later button click install it without downloading again.
                updateDialog.apkFile = downloadedFile;
                AppUpdateManager appUpdateManager = AppUpdateManager.INSTANCE;
                // Installation starts at once from the application context, whether or not the
                // dialog is still visible.
                AppUpdateManager.installApk(ByteEncoder.getApp(), downloadedFile);
                // If the dialog was dismissed during the download, a notification offering
                // installation is posted instead of updating the dialog's views.
                if (updateDialog.isShowing()) {
                    View llDownload = this.binding.llDownload;
                    llDownload.getClass();
                    llDownload.setVisibility(View.GONE);
                    this.binding.btnDone.setEnabled(true);
                    this.binding.btnDone.setText("下载完成，点击安装");
                    this.binding.btnDone.setAlpha(1.0f);
                } else {
                    Context applicationContext = ByteEncoder.getApp();
                    Object systemService = applicationContext.getSystemService("notification");
                    systemService.getClass();
                    NotificationManager notificationManager = (NotificationManager) systemService;
                    // Creating a channel whose id already exists does not add a second one.
                    NotificationChannel notificationChannel = new NotificationChannel("apk_download_channel", "应用更新下载", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationChannel.setDescription("用于展示 APK 下载状态及安装通知");
                    notificationManager.createNotificationChannel(notificationChannel);
                    Intent installIntent = new Intent("android.intent.action.VIEW");
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Converts the downloaded file into the URI that the install intent points at.
                    Uri uri = UriUtils.file2Uri(downloadedFile);
                    uri.getClass();
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                    // Lets the installer read the file URI.
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 0.
                    PendingIntent contentIntent = PendingIntent.getActivity(applicationContext, 0, installIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(applicationContext, "apk_download_channel");
                    notificationBuilder.setSmallIcon(R.drawable.ic_logo);
                    notificationBuilder.setContentTitle("下载完成");
                    notificationBuilder.setContentText("更新已准备就绪，点击立即安装");
                    // Auto-cancel removes the notification once the user taps it.
                    notificationBuilder.setAutoCancel(true);
                    notificationBuilder.setContentIntent(contentIntent);
                    notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    Notification notification = notificationBuilder.build();
                    notification.getClass();
                    // Reusing the fixed id 1001 means a later completed download replaces this
                    // notification rather than adding another.
                    notificationManager.notify(1001, notification);
                }
                result = unit;
                return result;
        }
    }
}
