/*
 * Runs the loading screen that comes before face verification. onCreate picks a theme, builds a
 * full-screen FrameLayout and attaches the loading fragment to it. The first onResume checks the
 * device and sends the init request through CameraImageReader.initDevice, with a
 * ProtocolInitListener as callback. initToygerView then either loads a guide page into a
 * ToygerWebView or goes straight to checkPermissions, and a granted check ends in message 909 on
 * the handler. The methods share loadingFragment, webView, handler and the static rareCharUiShown.
 * Failures take one of two paths: sendErrorMessage, which queues message 903 with the code, or
 * exitWithCode, which finishes the activity and sends the code as the response.
 */
package unnamed;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.veldavan.face.api.IDTLoadingFragment;
import com.veldavan.face.baseverify.R;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.NavigatePage;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.SolutionConfig;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.ui.toyger.FaceLoadingFragment;
import com.veldavan.face.ui.widget.ToygerWebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.ejbca.cvc.PublicKeyEC;

import baseverify.ApiRequester;
import baseverify.EnvChecker;

public abstract class FaceLoadingActivity extends BaseActivity2 {

    /**
     * When true and the window next gains focus, onWindowFocusChanged posts a DeferredRunnable
     * built with byte 0 and clears this flag.
     */
    public boolean pendingFocusRetry;
    /**
     * Root view created in onCreate. Its id, android.R.id.primary, is the container the loading
     * fragment is placed into.
     */
    public FrameLayout containerLayout;
    /**
     * Assigned at the end of onCreate, and a null value there exits with Z7001. Most methods still
     * null-check it before use.
     */
    public IDTLoadingFragment loadingFragment;
    /**
     * Created lazily by initToygerView, and at most once while the field is non-null. onDestroy
     * clears its history and destroys it.
     */
    public ToygerWebView webView;
    /**
     * Built in the constructor with no explicit Looper, so it uses the looper of the thread that
     * creates the activity. Every message this class sends (903, 909, 916) and the web view's
     * handler callbacks go through HandlerCallback.
     */
    public final Handler handler;
    /**
     * Guards onResume so the environment check and network init run only on the first resume, not
     * on every return to the foreground.
     */
    public boolean initStarted;
    /** Set once the guide shows the rare-character UI; its web view's timers are resumed then. */
    public static boolean rareCharUiShown;

    public FaceLoadingActivity() {
        this.pendingFocusRetry = false;
        this.initStarted = false;
        this.handler = new Handler(new HandlerCallback(this));
    }

    // Lets helper classes run the base permission check without the granted-path side effect.
    public static boolean callSuperCheckPermissions(final FaceLoadingActivity activity) {
        return activity.superCheckPermissions();
    }

    @Override
    public final boolean isWishMode() {
        // Wish mode is defined only by whether AppContext holds a wishConfig.
        return AppContext.getInstance().wishConfig != null;
    }

    @Override
    public final boolean canStartVerify() {
        // Verification may start only when the context is neither in NFC mode nor restricted.
        return !AppContext.getInstance().isNfcMode() && !AppContext.getInstance().isRestricted();
    }

    @Override
    public final void onPermissionsDenied(final ArrayList list) {
        // The list holds the denied permissions, and only its first entry picks the dialog. For
        // example, a list starting with RECORD_AUDIO gives Z1030, and one starting with CAMERA
        // gives Z1019. Both codes fall in showErrorDialog's permission-settings branch.
        if (list.size() > 0) {
            String str;

            if ("android.permission.RECORD_AUDIO".equals(list.get(0))) {

                str = "Z1030";
            } else {
                str = "Z1019";
            }
            this.showErrorDialog(str, new MessageBoxCallback(this, str));
        } else {
            // An empty denial list is treated like a grant: it sends the same message 909 that
            // onPermissionsGranted sends.
            this.handler.sendEmptyMessage(909);
        }
    }

    @Override
    public final boolean checkPermissions() {
        // Adds a side effect to the base check: a true result immediately triggers
        // onPermissionsGranted. Callers that must avoid that go through callSuperCheckPermissions
        // instead.
        final boolean checkPermissions = super.checkPermissions();
        if (checkPermissions) {
            this.onPermissionsGranted();
        }
        return checkPermissions;
    }

    private boolean superCheckPermissions() {
        return super.checkPermissions();
    }

    public final void initToygerView() {
        // The method touches views, so a call from a background thread is re-posted to the handler
        // as a DeferredRunnable with byte 1, and this call returns at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new DeferredRunnable(this, (byte) 1));
            return;
        }

        AndroidClientConfig androidClientConfig = AppContext.getInstance().getAndroidClientConfig();

        String stringValue;
        boolean guideShown = false;
        if (androidClientConfig != null) {
            // Works out suitableType. It is "0" when there is no suitable map, when the map has no
            // suitableType key, or when a screen reader is on. Otherwise it is the map's value.
            if (androidClientConfig.suitable != null) {

                if (androidClientConfig.suitable.containsKey("suitableType")) {
                    // enabled_accessibility_services is a colon-separated list of service
                    // component names. For example, "a/.TalkBackService:b/.Other" splits into two
                    // entries, and the first contains TalkBackService, so screenReaderOn becomes
                    // true and suitableType is forced to "0".
                    final TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
                    final String string = Settings.Secure.getString(this.getApplicationContext().getContentResolver(), "enabled_accessibility_services");
                    boolean screenReaderOn = false;

                    if (string != null) {
                        simpleStringSplitter.setString(string);

                        while (simpleStringSplitter.hasNext()) {
                            final String next = simpleStringSplitter.next();
                            if (next.contains("TalkBackService") || next.contains("ScreenReaderService")) {
                                screenReaderOn = true;
                                break;
                            }
                        }
                    }

                    if (screenReaderOn) {
                        stringValue = "0";
                    } else {
                        stringValue = androidClientConfig.suitable.get("suitableType");
                    }
                } else {
                    stringValue = "0";
                }

                // Stored before any guide logic so that onClickAuth and the end of this method can
                // read it back from AppContext.
                AppContext.getInstance().setSuitableType(stringValue);
                if (!TextUtils.equals(stringValue, "0")) {
                    // Renames keys by round-tripping the map through JSON text and replacing
                    // substrings, "voiceUrl" with "dtf" and "voiceSig" with "sigdtf". The
                    // replacement is purely textual, so matching text inside values changes too.
                    androidClientConfig.suitable = JSON.parseObject(JSON.toJSON(androidClientConfig.suitable).toString().replace("voiceUrl", "dtf").replace("voiceSig", "sigdtf"), HashMap.class);
                }
            } else {
                stringValue = "0";
            }

            final Protocol protocol = AppContext.getInstance().protocol;

            NavigatePage navigatePage = null;
            // The guide page comes from solutionConfig.navi first, and only if that is null from
            // the protocol's own androidClientConfig. The same lookup order is repeated in
            // onBackPressed.
            if (protocol != null && protocol.protocolContent != null) {

                final SolutionConfig solutionConfig = protocol.protocolContent.solutionConfig;
                if (solutionConfig != null) {
                    navigatePage = solutionConfig.navi;
                }

                if (navigatePage == null && (androidClientConfig = protocol.protocolContent.androidClientConfig) != null) {
                    navigatePage = androidClientConfig.getNavi();
                }
            }

            // The guide is shown when the page is enabled or the rare-character UI is needed. In
            // the second case the agreement is hidden through the hideAgreement parameter below.
            if (navigatePage != null && (navigatePage.isEnable() || navigatePage.isNeedRareCharUi())) {

                final String url = navigatePage.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    // The web view is built only when there is a fragment to hold it and none
                    // exists yet, so a repeated call reuses the existing instance.
                    if (this.loadingFragment != null && this.webView == null) {

                        final ViewGroup authorizationViewContainer = this.loadingFragment.getAuthorizationViewContainer();

                        try {
                            this.webView = new ToygerWebView(this, null);
                            if (authorizationViewContainer != null) {
                                authorizationViewContainer.addView(this.webView);
                                if (rareCharUiShown && this.webView != null) {
                                    this.webView.resumeTimers();
                                }
                            }
                        } catch (Exception ex) {
                            // A failure while building the web view is handled by
                            // ENABLE_ENV_PRIORITY, which defaults to true. Only the exact value
                            // "0" turns it off, and then the activity exits with Z1039. Any other
                            // value, or no value, skips the guide as if auth had been clicked and
                            // moves on to the permission check.
                            boolean envPriority = true;
                            final AndroidClientConfig clientConfig = AppContext.getInstance().getAndroidClientConfig();

                            if (clientConfig != null && clientConfig.clientExtParams != null) {
                                final String string2 = clientConfig.clientExtParams.getString("ENABLE_ENV_PRIORITY");

                                if (!TextUtils.isEmpty(string2)) {
                                    // XOR with true negates the comparison, so "0" gives false and
                                    // anything else gives true.
                                    envPriority = ("0".equals(string2) ^ true);
                                }
                            }

                            RecordService.getInstance().recordEvent(4, "initAuthWebviewError", "errMsg", RecordService.getStackTraceString(ex), "ENABLE_ENV_PRIORITY", (clientConfig == null || clientConfig.clientExtParamStr == null) ? "" : clientConfig.clientExtParamStr);

                            if (!envPriority) {
                                this.exitWithCode("Z1039");
                            } else {
                                this.onClickAuth();
                                if (this.loadingFragment != null) {
                                    this.loadingFragment.hideLoadingView();
                                }
                                this.checkPermissions();
                            }
                            // Returns here so the guide setup below never runs with a web view
                            // that failed to build.
                            return;
                        }
                    }

                    this.loadingFragment.showAuthorizationView();
                    this.loadingFragment.hideLoadingView();

                    if (this.loadingFragment != null) {
                        final ViewGroup authorizationViewContainer2 = this.loadingFragment.getAuthorizationViewContainer();

                        if (authorizationViewContainer2 != null && this.webView != null) {

                            // Clearing the container first detaches the web view if the earlier
                            // addView already placed it there. Adding a view that still has a
                            // parent throws IllegalStateException.
                            authorizationViewContainer2.removeAllViews();
                            authorizationViewContainer2.addView(this.webView);

                            // With a custom loading page color, the window switches once to
                            // transparent loading with a light status bar for the guide. Clearing
                            // hasLoadingPageColor keeps the window flags from being reapplied on
                            // later calls.
                            if (hasLoadingPageColor) {
                                transparentLoading = AppContext.getInstance().transparentLoading;
                                lightStatusBar = true;
                                hasLoadingPageColor = false;

                                ScreenUtils2.setWindowFlags(getWindow(), transparentLoading, translucentStatusBar, lightStatusBar, statusBarStyle);
                            }

                            this.loadingFragment.showAuthorizationView();
                            this.loadingFragment.hideLoadingView();
                        } else {

                            // Without a container or a web view, the guide cannot be shown, so the
                            // loading view stays up instead.
                            this.loadingFragment.hideAuthorizationView();
                            this.loadingFragment.showLoadingView();
                        }

                    }

                    if (this.webView != null) {
                        if (navigatePage.isNeedRareCharUi()) {
                            // The flag is static, so later resumes, and later activities of this
                            // class, resume the web view's timers in onResume.
                            rareCharUiShown = true;
                        }

                        // Gives the page a route back into HandlerCallback, where the guide's
                        // actions are handled.
                        this.webView.setHandler(this.handler);

                        final Uri.Builder buildUpon = Uri.parse(url).buildUpon();

                        buildUpon.appendQueryParameter("deviceType", "android").appendQueryParameter("suitableType", stringValue);

                        String language = AppContext.getInstance().getLanguage();

                        String s;

                        // Maps the app language to the guide's lan parameter. Null or "zh-hans"
                        // (in any case) gives "zh-CN"; "en-GB" gives "en"; "zh-TW", "zh-HK" or
                        // exactly "zh-hant" gives "zh-Hant"; "in" or "id-ID" gives "id"; "ja-" and
                        // "ko-" prefixes give "ja" and "ko". Anything else, such as "fr-FR", is
                        // passed through unchanged.
                        if (language != null && !"zh-hans".equalsIgnoreCase(language)) {
                            if (language.startsWith("en-")) {
                                s = "en";
                            } else if ("zh-HK".equals(language) || "zh-TW".equals(language) || "zh-hant".equals(language)) {
                                s = "zh-Hant";
                            } else if ("in".equals(language) || language.startsWith("id-")) {
                                s = "id";
                            } else if (language.startsWith("ja-")) {
                                s = "ja";
                            } else if (language.startsWith("ko-")) {
                                s = "ko";
                            } else {
                                s = language;
                            }
                        } else {
                            s = "zh-CN";
                        }

                        buildUpon.appendQueryParameter("lan", s);
                        // rareCharacter mirrors isNeedRareCharUi. hideAgreement is YES exactly
                        // when the page is not enabled, which is the case where only the
                        // rare-character UI triggered the guide.
                        buildUpon.appendQueryParameter("version", "2.3.44").appendQueryParameter("rareCharacter", navigatePage.isNeedRareCharUi() ? "YES" : "NO").appendQueryParameter("hideAgreement", !navigatePage.isEnable() ? "YES" : "NO");

                        final String string3 = buildUpon.toString();

                        this.webView.loadUrl(string3);
                        // 0 is View.VISIBLE, which undoes a GONE that onClickAuth may have set
                        // earlier.
                        this.webView.setVisibility(0);

                        RecordService.getInstance().recordEvent(2, "initToygerUI", "startGuid", String.valueOf(navigatePage.isEnable()), "url", string3);

                        // Marks success so the fallback below does not also start the permission
                        // check while the guide is on screen.
                        guideShown = true;
                    }
                }
            }
        } else {
            stringValue = "0";
        }

        // Without a guide, permissions are checked right away. A suitableType of "2" is then reset
        // to "0" in AppContext, while the local value has already been used.
        if (!guideShown) {
            RecordService.getInstance().recordEvent(2, "initToygerUI", "startGuid", "false");

            this.checkPermissions();
            if (TextUtils.equals("2", stringValue)) {
                AppContext.getInstance().setSuitableType("0");
            }
        }
    }

    public final void downloadModels() {
        // Prepares message 916 with arg1 0 as the completion signal. In NFC mode no models are
        // needed, so it is sent straight away. Otherwise it goes to ModelDownloadCallback.
        final Message obtain = Message.obtain();
        obtain.arg1 = 0;
        obtain.what = 916;

        if (AppContext.getInstance().isNfcMode()) {
            this.handler.sendMessage(obtain);
            return;
        }

        final AndroidClientConfig clientConfig = AppContext.getInstance().getAndroidClientConfig();
        if (clientConfig != null && clientConfig.clientExtParams != null) {
            final String string = clientConfig.clientExtParams.getString("FORCE_MODEL_DOWNLOAD");
            // Each new FORCE_MODEL_DOWNLOAD value, compared with the one stored in preferences, is
            // saved and clears the recorded download failures once. The same value on later runs
            // does nothing.
            if (string != null && !string.equals(ActivityTracker.getPreference("FORCE_MODEL_DOWNLOAD", null))) {
                ActivityTracker.putPreference("FORCE_MODEL_DOWNLOAD", string);
                FaceModelManager.cleanDownloadFailures(this);
            }
        }

        List parseObject = null;

        final AndroidClientConfig clientConfig2 = AppContext.getInstance().getAndroidClientConfig();
        if (clientConfig2 != null && clientConfig2.clientExtParams != null) {
            final String string2 = clientConfig2.clientExtParams.getString("MODEL_FILES");

            // MODEL_FILES is parsed as a JSON array. A missing, empty or unparsable value leaves
            // null, and null is what FaceModelManager.prepare receives.
            if (!TextUtils.isEmpty(string2)) {
                try {
                    parseObject = JSON.parseObject(string2, ArrayList.class);
                } catch (Throwable t) {
                    parseObject = null;
                }
            }
        }

        List list = null;

        final AndroidClientConfig clientConfig3 = AppContext.getInstance().getAndroidClientConfig();
        if (clientConfig3 != null && clientConfig3.clientExtParams != null) {
            final String string3 = clientConfig3.clientExtParams.getString("QUALITY_MODEL_FILES");

            // QUALITY_MODEL_FILES follows the same rules as MODEL_FILES, with null on absence or
            // parse failure.
            if (!TextUtils.isEmpty(string3)) {
                try {
                    list = JSON.parseObject(string3, ArrayList.class);
                } catch (Throwable t2) {
                    list = null;
                }
            }
        }

        FaceModelManager.prepare(this, parseObject, list, false, new ModelDownloadCallback(this, obtain));
    }

    public final boolean checkClassesPresent() {
        String msg;
        String s;

        // Returns true after exiting when something is missing, false otherwise. Messages build up
        // in msg, and the last failing check picks the exit code. For example, a restricted
        // context with a camera error "e" that is also in NFC mode with the cvc class missing
        // exits with A4004 and msg "e" followed by the loader's message.
        if (AppContext.getInstance().isRestricted() && !TextUtils.isEmpty(CameraLog.getLastError())) {
            msg = "" + CameraLog.getLastError();
            s = "A4003";
        } else {
            s = "Z1056";
            msg = "";
        }

        // The wish classes are probed only when no camera error was recorded first. Throwable is
        // caught here, so linkage errors also count as missing.
        if (TextUtils.isEmpty(msg) && AppContext.getInstance().wishConfig != null) {
            String wishError;

            try {
                String msg2 = "com.veldavan" + ".wish" + ".api" + ".WishResponse";
                Class.forName(msg2);
                msg2 = "com.veldavan" + ".wish" + ".ui" + ".WishFragment";
                Class.forName(msg2);
                final String msg3 = "com.veldavan" + ".voice" + ".api" + ".IVoiceCallBack";
                Class.forName(msg3);
                wishError = "";
            } catch (Throwable t) {
                wishError = t.getMessage();
            }

            if (!TextUtils.isEmpty(wishError)) {
                msg = msg.concat(wishError);
                s = "A4005";
            }
        }

        // NFC mode needs the cvc class, while every other mode needs the toyger classes.
        // Class.forName throws at the first missing class, so only that class's message is
        // appended.
        if (AppContext.getInstance().isNfcMode()) {
            final StringBuilder builder = new StringBuilder();
            try {
                // Loads a class of the cvc library by name.
                Class.forName("org.ejbca.cvc.PublicKeyEC");
            } catch (ClassNotFoundException e) {
                builder.append(e.getMessage());
            }
            final String cvcError = builder.toString();
            if (!TextUtils.isEmpty(cvcError)) {
                msg = msg.concat(cvcError);
                s = "A4004";
            }
        } else {
            String toygerError = "";
            try {
                String msg2 = "com.veldavan.toyger." + "base." + "algorithm." + "IToygerDelegate";
                Class.forName(msg2);
                msg2 = "com.veldavan.toyger." + "base." + "doc." + "ToygerDocAlgorithmConfig";
                Class.forName(msg2);
                msg2 = "com.veldavan.toyger." + "base." + "ToygerLogger";
                Class.forName(msg2);
                msg2 = "com.veldavan.toyger." + "base." + "ToygerLog";
                Class.forName(msg2);
                msg2 = "com.veldavan.toyger." + "base." + "face." + "FaceBlobManager";
                Class.forName(msg2);
            } catch (ClassNotFoundException e) {
                toygerError = e.getMessage();
            }
            if (!TextUtils.isEmpty(toygerError)) {
                msg = msg.concat(toygerError);
                s = "A4001";
            }
        }


        // The combined message is logged before exitWithCode, which finishes the activity and
        // sends the chosen code as the response.
        if (!TextUtils.isEmpty(msg)) {
            RecordService.getInstance().recordEvent(2, "proguardCheck", "classNotFoundException", msg);
            exitWithCode(s);
            return true;
        } else {
            return false;
        }
    }

    public final void onPermissionsGranted() {
        RecordService.getInstance().recordEvent(2,
                        "androidPermssion",
                        "status",
                        "permissions already granted, enter sdk",
                        "android_sdk",
                        String.valueOf(Build.VERSION.SDK_INT));
        // 909 is the same message sent for an empty denial list, so both grant paths continue
        // through HandlerCallback.
        this.handler.sendEmptyMessage(909);
    }

    public final void onClickAuth() {
        // The guide page is hidden (8 is View.GONE) only while permissions are still pending.
        // initToygerView makes it visible again on its next load.
        if (this.webView != null && this.getPendingPermissions().size() > 0) {
            this.webView.setVisibility(8);
        }

        // The click is logged with suitable=true only when suitableType is exactly "1".
        if (TextUtils.equals(AppContext.getInstance().getSuitableType(), "1")) {
            RecordService.getInstance().recordEvent(2, "guidPage", "action", "click auth", "suitable", "true");
        } else {
            RecordService.getInstance().recordEvent(2, "guidPage", "action", "click auth");
        }
    }

    public final void onUserBack(final int i) {
        final boolean isWish = AppContext.getInstance().wishConfig != null;
        String title = null;
        String msg = null;
        String okBtnText = null;
        String cancelBtnText = null;
        String backType = null;
        String errCode = null;

        // Without a fragment no dialog can be shown, so the home-back code Z1008 is queued
        // straight to the handler.
        if (this.loadingFragment == null) {
            RecordService.getInstance().recordEvent(2, "userBack", "type", "homeBack", "msg", "mLoadingFragment is null");
            this.sendErrorMessage("Z1008");
            return;
        }

        // Wish mode uses its own title, message and button texts, and every text comes from
        // FaceTexts with a resource and a key.
        if (isWish) {
            title = FaceTexts.getText(R.string.dtf_wish_dlg_exit_title, "wishExitAsk", this);
            msg = FaceTexts.getText(R.string.dtf_wish_dlg_exit_msg, "wishExitMsgAsk", this);
        } else {
            title = FaceTexts.getText(R.string.dtf_message_box_title_exit_tip, "dialogExitTitle", this);
            msg = FaceTexts.getText(R.string.dtf_message_box_message_exit_tip, "dialogExitMsg", this);
        }

        if (isWish) {
            okBtnText = FaceTexts.getText(R.string.dtf_wish_dlg_exit, "msgBoxExit", this);
        } else {
            okBtnText = FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "dialogExitConfirm", this);
        }

        if (isWish) {
            cancelBtnText = FaceTexts.getText(R.string.dtf_wish_dlg_exit_cancel, "wishExitAsk", this);
        } else {
            cancelBtnText = FaceTexts.getText(R.string.dtf_message_box_btn_cancel_tip, "dialogExitCancel", this);
        }

        backType = "homeBack";
        errCode = "Z1008";

        // 0 is the guide page's close and uses Z1009. 2, passed by onBackPressed, keeps homeBack
        // with Z1008. Any other value logs uiBack but keeps Z1008.
        switch (i) {
            case 0: {
                backType = "guidPageClose";
                errCode = "Z1009";
                break;
            }
            case 2: {
                break;
            }
            default: {
                backType = "uiBack";
                break;
            }
        }

        // Triggered before the dialog, so it happens whether or not the user confirms the exit.
        MemoryService.getInstance().trigger(errCode);
        // The box's own event code is always Z1008. The chosen back type and code travel only
        // inside BackClickCallback.
        this.loadingFragment.showMessageBox(title, msg, okBtnText, cancelBtnText, "Z1008", new BackClickCallback(this, backType, errCode));
    }

    public final void sendErrorMessage(final String s) {
        final Message obtain = Message.obtain();
        obtain.what = 903;
        obtain.obj = s;

        // Queued rather than handled inline, so the code is processed later on the handler's
        // thread.
        this.handler.sendMessage(obtain);
    }

    public final void exitWithCode(final String s) {
        RecordService.getInstance().recordEvent(2, "LoadingActivityFinish", "status", "exit");
        // Finishes first and then delivers the code as the response, with no extra data.
        this.finish();
        AppContext.getInstance().sendResponse(s, null);
    }

    /**
     * Returns true when a dialog was shown. It returns false when there is no fragment or the code
     * is in none of the groups below; for example, "Z1000" shows nothing. The callback is passed
     * through to the box unchanged.
     */
    public final boolean showErrorDialog(final String eventCode, final IDTLoadingFragment.IMessageBoxCB callBack) {
        if (this.loadingFragment == null) {
            return false;
        }

        boolean shown = false;

        // The codes Z1025, Z1011, Z1012, Z1028 and Z1040 all share the network dialog in the final
        // else branch.
        if (!"Z1025".equals(eventCode) && !"Z1011".equals(eventCode) && !"Z1012".equals(eventCode) && !"Z1028".equals(eventCode) && !"Z1040".equals(eventCode)) {
            if ("Z1002".equals(eventCode) || "Z1021".equals(eventCode) || "Z1018".equals(eventCode) || "Z1004".equals(eventCode) || "Z1003".equals(eventCode)) {
                String btnText;
                // Z1004 in wish mode uses the wish system-not-supported texts. Every other
                // not-supported code, and Z1004 outside wish mode, uses the generic texts.
                if (AppContext.getInstance().wishConfig != null && "Z1004".equals(eventCode)) {
                    final String title = FaceTexts.getText(R.string.dtf_wish_message_box_title_sys_not_support, "wishSysFailedTitle", this);
                    final String message = FaceTexts.getText(R.string.dtf_wish_message_box_message_system_not_support, "wishSysFailedMsg", this);
                    btnText = FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "oKTip", this);
                    this.loadingFragment.showMessageBox(title, message, btnText, null, eventCode, callBack);
                    return true;
                }

                final String title = FaceTexts.getText(R.string.dtf_message_box_title_not_support, "dialogSupportFailedTitle", this);
                final String message = FaceTexts.getText(R.string.dtf_message_box_message_not_support, "dialogSupportFailedMsg", this);
                btnText = FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "dialogSupportFailedConfirm", this);
                this.loadingFragment.showMessageBox(title, message, btnText, null, eventCode, callBack);
                return true;

            } else if ("Z1029".equals(eventCode)) {

                final String title = FaceTexts.getText(R.string.dtf_wish_message_box_title_sys_not_support, "wishSysNotSupport", this);
                final String message = FaceTexts.getText(R.string.dtf_wish_message_box_message_screen_not_support, "wishSysVersionNotSupport", this);
                final String btnText2 = FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "oKTip", this);

                this.loadingFragment.showMessageBox(title, message, btnText2, null, eventCode, callBack);
                return true;
            }
            else if ("Z1019".equals(eventCode) || "Z1030".equals(eventCode)) {
                final WishConfig wishInfo = AppContext.getInstance().wishConfig;
                final IDTLoadingFragment loadingFragment = this.loadingFragment;

                final String title, msg;
                final String btnText3;
                final String btnText4;
                // Permission denials show two buttons, settings and refuse, where the other
                // dialogs show one. Only the title, message and confirm keys differ between wish
                // and normal mode.
                if (wishInfo != null) {
                    title = FaceTexts.getText(R.string.dtf_permission_warm_tip, "wishFailedTitle", this);
                    msg = FaceTexts.getText(R.string.dtf_wish_message_box_message_permission_not_granted, "wishPermFailedMsg", this);
                    btnText3 = FaceTexts.getText(R.string.dtf_permission_setting, "oKTip", this);
                    btnText4 = FaceTexts.getText(R.string.dtf_permission_setting_refuse, "", this);
                } else {
                    title = FaceTexts.getText(R.string.dtf_permission_warm_tip, "dialogPermissionFailedTitle", this);
                    msg = FaceTexts.getText(R.string.dtf_camera_permission_open_hint, "dialogPermissionFailedMsg", this);
                    btnText3 = FaceTexts.getText(R.string.dtf_permission_setting, "dialogPermissionFailedConfirm", this);
                    btnText4 = FaceTexts.getText(R.string.dtf_permission_setting_refuse, "", this);
                }
                loadingFragment.showMessageBox(title, msg, btnText3, btnText4, eventCode, callBack);
                return true;

            } else if ("Z1034".equals(eventCode)) {

                final String title = FaceTexts.getText(R.string.dtf_wish_message_box_title_failed, "wishFailedTitle", this);
                final String message = FaceTexts.getText(R.string.dtf_wish_message_box_message_space_not_enough, "wishMemFailedMsg", this);
                final String btnText5 = FaceTexts.getText(R.string.dtf_message_box_btn_exit, "msgBoxExit", this);

                this.loadingFragment.showMessageBox(title, message, btnText5, null, eventCode, callBack);

                return true;
            }
        } else {

            final String title = FaceTexts.getText(R.string.dtf_message_box_title_network, "dialogNetworkFailedTitle", this);
            final String message = FaceTexts.getText(R.string.dtf_message_box_message_network, "dialogNetworkFailedMsg", this);
            final String btnText6 = FaceTexts.getText(R.string.dtf_message_box_btn_ok_tip, "dialogNetworkFailedConfirm", this);

            this.loadingFragment.showMessageBox(title, message, btnText6, null, eventCode, callBack);
            return true;
        }

        return shown;
    }

    /**
     * Copies the orientation and comeFrom extras only when they are non-empty. isEquipmentCheck is
     * added only when the algorithm config has liveness_combinations, set to "true" if that string
     * contains "EquipmentLiveness" and "false" otherwise.
     */
    public final HashMap<String, Object> buildExtraParams() {
        final Intent intent = this.getIntent();
        final HashMap<String, Object> hashMap = new HashMap<>();

        if (intent != null) {
            final String stringExtra = intent.getStringExtra("ext_params_key_screen_orientation");

            if (!TextUtils.isEmpty(stringExtra)) {
                hashMap.put("ext_params_key_screen_orientation", stringExtra);
            }

            final String stringExtra2 = intent.getStringExtra("comeFrom");
            if (!TextUtils.isEmpty(stringExtra2)) {
                hashMap.put("comeFrom", stringExtra2);
            }
        }

        final AndroidClientConfig clientConfig = AppContext.getInstance().getAndroidClientConfig();
        if (clientConfig != null && clientConfig.getAlgorithm() != null) {
            final String string = clientConfig.getAlgorithm().getString("liveness_combinations");
            if (string != null) {
                hashMap.put("isEquipmentCheck", String.valueOf(string.contains("EquipmentLiveness")));
            }
        }

        return hashMap;
    }

    @Override
    public final void onBackPressed() {
        if (this.webView != null) {
            final String url = this.webView.getUrl();
            NavigatePage navigatePage = null;

            final Protocol protocol = AppContext.getInstance().protocol;
            if (protocol != null && protocol.protocolContent != null) {
                final SolutionConfig solutionConfig = protocol.protocolContent.solutionConfig;
                if (solutionConfig != null) {
                    navigatePage = solutionConfig.navi;
                }

                if (navigatePage == null) {
                    final AndroidClientConfig androidClientConfig = protocol.protocolContent.androidClientConfig;
                    if (androidClientConfig != null) {
                        navigatePage = androidClientConfig.getNavi();
                    }
                }
            }

            // When the web view has moved off the guide's base URL, back steps through the web
            // history instead. At the base URL, or with no web view at all, it becomes
            // onUserBack(2), which asks before exiting.
            if (url != null && navigatePage != null && !url.startsWith(navigatePage.getUrl())) {
                this.webView.goBack();
                return;
            }
        }
        this.onUserBack(2);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The theme is chosen before super.onCreate so it is in place before any view is inflated.
        // On API 26 the opaque theme is always used, even when transparent loading is requested.
        final boolean needTransparentLoading = FaceLoadingStyle.INSTANCE.needTransparentLoading(this);

        hasLoadingPageColor = FaceLoadingStyle.INSTANCE.hasLoadingPageColor();
        lightStatusBar = FaceLoadingStyle.INSTANCE.isLightStatusBar();

        if (needTransparentLoading && Build.VERSION.SDK_INT != 26) {
            transparentLoading = true;
            setTheme(R.style.DtfToygerTransLoadingAppTheme);
            RecordService.getInstance().recordEvent(2, "loadingTheme", "isTransparent", String.valueOf(true));
        } else {
            setTheme(R.style.DtfToygerLoadingAppTheme);
            RecordService.getInstance().recordEvent(2, "loadingTheme", "isTransparent", String.valueOf(false));
        }

        super.onCreate(bundle);

        // The fade transition depends only on the request, so it is applied on API 26 as well. A
        // failure is logged and ignored.
        if (needTransparentLoading) {
            try {
                this.overridePendingTransition(R.anim.dtf_fade_in, R.anim.dtf_fade_out);
            } catch (Throwable t) {
                RecordService.getInstance().recordException(t);
            }
        }

        String locale = "";
        try {
            locale = Locale.getDefault().toLanguageTag();
        } catch (Throwable t) {
        }
        // Stays empty when the default locale cannot produce a language tag.
        BaseActivity2.languageTag = locale;

        RecordService.getInstance().recordEvent(2, "lifeCycle", "FaceLoadingActivity", "onCreate");
        SgomInfoManager.updateSgomInfo(-940345500, null);

        this.containerLayout = new FrameLayout(this);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        this.containerLayout.setLayoutParams(layoutParams);
        // A fixed id gives the fragment transaction a container to replace into and makes the
        // fragment tag below stable across recreation.
        this.containerLayout.setId(android.R.id.primary);
        this.containerLayout.setBackgroundColor(FaceLoadingStyle.INSTANCE.getLoadingPageColor(this, R.color.dtf_guide_loading_page_default));

        this.setContentView(this.containerLayout);
        this.setContentView(this.containerLayout);

        IDTLoadingFragment mLoadingFragment = null;

        if (this.containerLayout != null) {

            Fragment initFragment = null;

            final Class loadingFragmentClz = AppContext.getInstance().loadingFragmentClass;
            final int resId = this.containerLayout.getId();
            final Class pageClz = loadingFragmentClz != null ? loadingFragmentClz : FaceLoadingFragment.class;

            try {
                // The tag is the class's simple name plus the container id. After recreation, a
                // fragment found under this tag is reattached with the current intent's arguments
                // merged in, and otherwise a new instance is made.
                final String tag = this.getClass().getSimpleName() + ":" + resId;

                final FragmentManager manager = this.getFragmentManager();
                final FragmentTransaction transaction = manager.beginTransaction();
                initFragment = manager.findFragmentByTag(tag);

                if (initFragment != null) {
                    if (initFragment.getArguments() == null) {
                        try {
                            initFragment.setArguments(BaseActivity2.buildArguments(this.getIntent()));
                        } catch (Exception ex) {
                            RecordService.getInstance().recordException(ex);
                        }
                    } else {
                        initFragment.getArguments().putAll(BaseActivity2.buildArguments(this.getIntent()));
                    }

                    transaction.attach(initFragment);
                } else {
                    // The configured class, or FaceLoadingFragment by default, is created with
                    // newInstance, so it needs an accessible no-argument constructor. Any failure
                    // is only logged, which leaves initFragment possibly null.
                    initFragment = (Fragment) pageClz.newInstance();
                    initFragment.setArguments(BaseActivity2.buildArguments(this.getIntent()));
                    transaction.replace(resId, initFragment, tag);
                }

                transaction.commitAllowingStateLoss();
            } catch (Exception ex) {
                RecordService.getInstance().recordException(ex);
            }

            // A fragment that does not implement IDTLoadingFragment is rejected, and that leads to
            // the Z7001 exit below.
            if (initFragment instanceof IDTLoadingFragment) {
                mLoadingFragment = (IDTLoadingFragment) initFragment;
            } else {
                RecordService.getInstance().recordEvent(2, "ToygerLoadingInit", "msg", "Invalid Clz");
            }
        } else {
            RecordService.getInstance().recordEvent(2, "ToygerLoadingInit", "msg", "Container Null");
        }

        this.loadingFragment = mLoadingFragment;

        if (this.loadingFragment != null) {
            this.loadingFragment.onUILoadSuccess();
        } else {
            this.exitWithCode("Z7001");
        }
    }

    @Override
    public final void onDestroy() {
        if (this.webView != null) {
            this.webView.clearHistory();
            this.webView.destroy();
        }
        RecordService.getInstance().recordEvent(2, "lifeCycle", "FaceLoadingActivity", "onDestroy");

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on every resume, before the once-only guard, so the guide's timers restart each
        // time the activity comes back.
        if (rareCharUiShown && this.webView != null) {
            this.webView.resumeTimers();
        }

        if (this.initStarted) {
            return;
        }
        this.initStarted = true;

        ColorResolver.init(1);

        if (this.loadingFragment != null) {

            this.loadingFragment.setCloseCallBack(new CloseCallback(this));
            this.loadingFragment.showLoadingView();


            int n;
            // The ABI is wrapped in commas before the lookup so only whole entries match. For
            // example, ",armeabi," is not found in ",arm64-v8a,armeabi-v7a,", so a plain armeabi
            // device gets n = 3 and the code Z1003.
            final String substring = "arm64-v8a,armeabi-v7a,";
            final String cpu_ABI = Build.CPU_ABI;

            if (!("," + substring).contains("," + cpu_ABI + ",")) {
                // The checks run in order and the first failure decides n: 3 for an unlisted ABI
                // (Z1003), 2 for SDK below 18 (Z1004), 5 when EnvChecker.check(1) returns -1
                // (Z1018), and 1 when everything passes.
                n = 3;
            } else {
                final String sdk = Build.VERSION.SDK;
                if (sdk != null && Integer.parseInt(sdk) < 18) {
                    n = 2;
                } else {
                    if (EnvChecker.check(1) == -1) {
                        n = 5;
                    } else {
                        n = 1;
                    }
                }
            }

            if (1 != n) {
                if (2 == n) {
                    this.sendErrorMessage("Z1004");
                } else if (5 == n) {
                    this.sendErrorMessage("Z1018");
                } else if (3 == n) {
                    this.sendErrorMessage("Z1003");
                } else {
                    this.sendErrorMessage("Z1000");
                }
                RecordService.getInstance().recordEvent(2, "enviromentCheck", "result", "false");
                return;
            }

            RecordService.getInstance().recordEvent(2, "enviromentCheck", "result", "success");

            final String zimId = AppContext.getInstance().zimId;
            // With no zimId the activity just finishes, without calling exitWithCode, so no
            // response code is sent from here.
            if (zimId == null) {
                this.finish();
            } else {
                String stringExtra = "";
                final Intent intent = this.getIntent();
                if (intent != null && intent.hasExtra("toyger_meta_info")) {
                    stringExtra = intent.getStringExtra("toyger_meta_info");
                }

                if (this.loadingFragment != null) {
                    this.loadingFragment.showLoadingView();
                }

                RecordService.getInstance().recordEvent(2, "startNetInit", "zimId", zimId, "meta", stringExtra);

                // The listener is packed into the params map, and the callback is read back out of
                // that same map under the "callback" key before initDevice is called.
                final Map params = ApiRequester.buildInitParams(zimId, stringExtra, new ProtocolInitListener(this, zimId));
                final String deviceToken = AppContext.getInstance().getDeviceToken();
                if (!TextUtils.isEmpty(deviceToken)) {
                    params.put("deviceToken", deviceToken);
                }
                // Logs are flushed and the stage is set to init before the request, so anything
                // recorded during init is tagged with that stage.
                RecordService.getInstance().flush(false);
                AppContext.getInstance().currentStage = "init";
                final APICallback callback = (APICallback) params.get("callback");
                CameraImageReader.getInstance().initDevice((HashMap) params, callback);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        RecordService.getInstance().recordEvent(2, "lifeCircle", "FaceLoadingActivity", "onStart");
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs only when both the retry flag is set and focus is gained. Clearing the flag means
        // at most one DeferredRunnable is posted per request.
        if (this.pendingFocusRetry && hasFocus) {
            final DeferredRunnable deferredRunnable = new DeferredRunnable(this, (byte) 0);
            this.handler.post(deferredRunnable);
            this.pendingFocusRetry = false;
        }
    }
}
