/*
 * Handles the outcome of the network init call and moves the loading activity to its next step.
 * Both error callbacks log an event and pass a code to sendErrorMessage. On success it parses the
 * protocol with the token and ext params, validates it together with the wish config, and stores
 * both in the shared AppContext singleton. It then copies client flags into AppContext,
 * ActivityTracker, RecordService and ClientConfigUtil. It ends either by sending an error code or
 * by calling initToygerView, and any exception on that path is logged and reported as Z1025.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.Coll;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.config.ToygerExtConfig;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.utils.ClientConfigUtil;

import java.io.File;

public final class ProtocolInitListener implements baseverify.j {
    public final FaceLoadingActivity presenter;
    public final String token;

    public ProtocolInitListener(FaceLoadingActivity presenter, String token) {
        this.presenter = presenter;
        this.token = token;
    }

    @Override
    public final void onError(String code, String message) {
        RecordService.getInstance().recordEvent(4, "netInitRes", "netSuccess", "false", "code", String.valueOf(code), "msg", message);
        // The code from the server is passed on unchanged as the error code.
        presenter.sendErrorMessage(code);
    }

    @Override
    public final void onServerError(String errorMessage, String msg) {
        RecordService.getInstance().recordEvent(4, "netInitRes", "status", errorMessage, "msg", msg);
        // The status string itself is used as the error code.
        presenter.sendErrorMessage(errorMessage);
    }

    @Override
    public final void onSuccess(String protocol, String extParams, String wishConfig) {
        FaceLoadingActivity activity = presenter;
        // The stage becomes "guide" as soon as the call succeeds, even if parsing below then
        // fails.
        AppContext.getInstance().currentStage = "guide";
        RecordService.getInstance().recordEvent(2, "netInitRes", "netSuccess", "true");

        // protocol
        try {
            RecordService.getInstance().recordEvent(1, "netInitRes", "protocol", protocol, "extParams", extParams);
            Protocol protocolObj = JSON.parseObject(protocol, Protocol.class);
            // parse uses the token first, and then the ext params are applied on top of the parsed
            // protocol.
            protocolObj.parse(token);
            protocolObj.parseExtParams(extParams);
            // An invalid protocol gets Z1025, the same code used for empty content and for any
            // exception below.
            if (!protocolObj.isValid()) {
                RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "false", "protocol", protocol);
                activity.sendErrorMessage("Z1025");
                return;
            }
            ProtocolContent protocolContent = protocolObj.protocolContent;
            // The content must hold at least one of androidClientConfig or docConfig; a protocol
            // with neither is rejected.
            if (protocolContent == null || (protocolContent.androidClientConfig == null && protocolContent.docConfig == null)) {
                RecordService.getInstance().recordEvent(2, "protocolContent", "protocolContent", "null", "protocol", protocol);
                activity.sendErrorMessage("Z1025");
                return;
            }

            // wishConfig
            WishConfig wishConfigObj = JSON.parseObject(wishConfig, WishConfig.class);
            // A non-empty result is itself the error code sent, and it stops setup before anything
            // is stored.
            String check = ToygerExtConfig.checkWishProtocol(wishConfigObj, protocolObj, protocol);
            if (!TextUtils.isEmpty(check)) {
                activity.sendErrorMessage(check);
                return;
            }
            AppContext appContext = AppContext.getInstance();
            // prepare runs only when a wish config was parsed, but the field is assigned either
            // way, so null is stored when there is none.
            if (wishConfigObj != null) {
                WishConfigSupport.prepare();
            }
            appContext.wishConfig = wishConfigObj;
            // The protocol is stored before checkProtocol and before the getAndroidClientConfig
            // reads below.
            AppContext.getInstance().setProtocol(protocolObj);
            ToygerExtConfig.checkProtocol();

            // When this returns true the success path stops here, before memory init and model
            // download.
            if (activity.checkClassesPresent()) return;
            MemoryService.getInstance().init();
            activity.downloadModels();

            AndroidClientConfig androidClientConfig = AppContext.getInstance().getAndroidClientConfig();
            if (androidClientConfig != null) {
                JSONObject clientExtParams = androidClientConfig.clientExtParams;
                if (clientExtParams != null) {
                    // The value is copied when the key is present and cleared to null when it is
                    // absent; when clientExtParams is null nothing is written, so an earlier value
                    // stays.
                    if (clientExtParams.containsKey("NEED_BACKUP_URL")) {
                        ActivityTracker.putString("NEED_BACKUP_URL", clientExtParams.getString("NEED_BACKUP_URL"));
                    } else ActivityTracker.putString("NEED_BACKUP_URL", null);
                }
            }
            if (androidClientConfig != null) {
                JSONObject clientExtParams = androidClientConfig.clientExtParams;
                if (clientExtParams != null) {
                    // Same rule as NEED_BACKUP_URL: copied, cleared to null, or left alone when
                    // there are no ext params.
                    if (clientExtParams.containsKey("USE_BACKUP_DOMAIN_WHEN_TIMEOUT")) {
                        ActivityTracker.putString("USE_BACKUP_DOMAIN_WHEN_TIMEOUT", clientExtParams.getString("USE_BACKUP_DOMAIN_WHEN_TIMEOUT"));
                    } else ActivityTracker.putString("USE_BACKUP_DOMAIN_WHEN_TIMEOUT", null);
                }
            }

            // 是否验证加密功能
            AppContext app = AppContext.getInstance();
            AndroidClientConfig ac = app.getAndroidClientConfig();
            if (ac != null && ac.getUpload() != null) {
                // Encryption is the inverse of encryptionDegrade, and it stays unchanged when
                // there is no upload config.
                app.encryptionEnabled = !ac.getUpload().encryptionDegrade;
            }

            // chameleon 帧开关
            if (androidClientConfig != null && androidClientConfig.getUpload() != null) {
                // Left unchanged when the client config or its upload section is missing.
                AppContext.getInstance().chameleonFrameEnable = androidClientConfig.getUpload().chameleonFrameEnable;
            }

            // 是否上传本地日志
            try {
                AndroidClientConfig logConfig = AppContext.getInstance().getAndroidClientConfig();
                boolean isUploadImgLog = false;
                if (logConfig != null) {
                    JSONObject clientExtParams = logConfig.clientExtParams;
                    if (clientExtParams != null) {
                        // LOG_UPLOAD from the ext params wins, and coll.logUpload is used only
                        // when that key is absent; file logging is on only for the value 1. For
                        // example, LOG_UPLOAD 0 with coll 1 gives false, and an absent key with
                        // coll 1 gives true.
                        Integer logUpload = clientExtParams.getInteger("LOG_UPLOAD");
                        Coll coll = logConfig.getColl();
                        if (logUpload == null) {
                            if (coll != null) {
                                logUpload = coll.logUpload;
                            }
                        }
                        isUploadImgLog = logUpload != null && logUpload == 1;
                    }
                }
                RecordService.NEED_FILE_LOG = isUploadImgLog;
                RecordService.getInstance().initLogEnv();
            } catch (Throwable t) {
                RecordService.getInstance().recordException(t);
            }

            ActivityTracker.setActivity(activity);
            boolean useThreadPool = false;
            // The flag is written twice: as 1 or 0 into ClientConfigUtil.g, and as a boolean into
            // ActivityTracker.
            if (ClientConfigUtil.e("OKHTTP_USE_THREAD_POOL")) {
                useThreadPool = true;
                ClientConfigUtil.g = 1;
            } else {
                ClientConfigUtil.g = 0;
            }
            ActivityTracker.putBoolean("OKHTTP_USE_THREAD_POOL", useThreadPool);
            SgomInfoManager.updateSgomInfo(2030369949, null);

            RecordService.getInstance().recordEvent(2, "netInitRes", "parseResult", "true");
            // Without a wish config the disk check is skipped and the view starts at once.
            if (wishConfigObj == null) {
                activity.initToygerView();
                return;
            }

            // 校验磁盘
            long diskAvailableSize = 100;
            try {
                File diskPath = Environment.getDataDirectory();
                StatFs statFs = new StatFs(diskPath.getPath());
                // Bytes are divided twice by 1024 to get MiB; 157286400 bytes gives 150 and
                // passes, while 99 would send Z1034.
                diskAvailableSize = statFs.getAvailableBytes() / 1024 / 1024;  //unit M
            } catch (Throwable ignored) {
            }
            if (diskAvailableSize < 100) {
                activity.sendErrorMessage("Z1034");
                return;
            }
            activity.initToygerView();
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(2, "netInitRes", "parseSuccess", "false", "protocol", protocol, "msg", RecordService.getStackTraceString(e));
            activity.sendErrorMessage("Z1025");
        }
    }
}
