package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.config.WishConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.verify.IVerifyResultCallBack;

/**
 * The face SDK's state for the verification in progress, one per process: the context it runs
 * in, the protocol its server handed out (with the client, upload and document settings inside
 * it), the ids of the flow, the UI classes and listener the host configured, and the flags the
 * flow sets as it goes. Callers read it through getInstance() (get() is the same instance).
 */
public final class AppContext {
    private static volatile AppContext instance;

    /** The context the SDK was started with; getContext falls back to the application. */
    public Context context;
    public Protocol protocol;
    public WishConfig wishConfig;
    public String zimId;
    public String metaInfo;
    /** The flow's current step, e.g. "guide", "faceLiveness". */
    public String currentStage;
    /** The OCR side being shot ("ocrFront" / "ocrBack"). */
    public String ocrType;
    /** The certificate name and number of the OCR step, reported with the result and then cleared. */
    public String certName = "";
    public String certNo = "";
    public String uploadUrl;
    public String defaultUrl;
    public String previewTrace;
    public String finalBucket;
    /** The host's face page mode: "1" is the elderly page. */
    public String uiMode;
    /** The language the host set for the SDK's texts ("" for the system one). */
    public String language = "";
    public boolean noUiMode;
    public boolean nearFarMode;
    public IDTUIListener uiListener;
    public Class customFragmentClass;
    public Class wishFragmentClass;
    public Class wishClass;
    public Object customWish;
    public boolean halfWidthScanRect;
    public boolean useHalfWidthRect;
    public boolean chameleonFrameEnable;
    public boolean encryptionEnabled = true;
    public boolean immersiveMode;
    /** The server's sub result of the last verification (setSubResult). */
    public String subCode;
    public String subMessage;
    /** The page mode the guide picked: "0" normal, "1" the suitable (accessible) page; "2" lasts until the guide is passed. */
    public String suitableType = "0";
    /** The host asked for an NFC (ID card chip) check instead of a face capture. */
    public boolean nfcMode;
    /** The host restricted the check to the document pages; no face capture starts. */
    public boolean restricted;
    /** The host asked for a transparent loading page. */
    public boolean transparentLoading;
    /** A host loading fragment class used instead of FaceLoadingFragment. */
    public Class loadingFragmentClass;
    public String deviceToken;
    /** The host's receiver of the flow's end code. */
    public IVerifyResultCallBack resultCallBack;
    /** Face capture settings the flow's protocol may set: which face image to send, error dialogs, video. */
    public boolean useAlternateFaceImage;
    public boolean showErrorDialog;
    public boolean videoEnabled;
    public OSSConfig authOssConfig;
    public String productId;

    private AppContext() {
    }

    public static AppContext getInstance() {
        AppContext appContext = instance;
        if (appContext == null) {
            synchronized (AppContext.class) {
                appContext = instance;
                if (appContext == null) {
                    appContext = new AppContext();
                    instance = appContext;
                }
            }
        }
        return appContext;
    }

    public static AppContext get() {
        return getInstance();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public Context getContext() {
        Context context = this.context;
        return context != null ? context : AppUtils.getApplication();
    }

    public Context getAppContext() {
        return getContext().getApplicationContext();
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public ProtocolContent getProtocolContent() {
        Protocol protocol = this.protocol;
        return protocol != null ? protocol.protocolContent : null;
    }

    public AndroidClientConfig getAndroidClientConfig() {
        ProtocolContent content = getProtocolContent();
        return content != null ? content.androidClientConfig : null;
    }

    /** The same client settings as getAndroidClientConfig. */
    public AndroidClientConfig getClientConfig() {
        return getAndroidClientConfig();
    }

    /** The same client settings as getAndroidClientConfig. */
    public AndroidClientConfig getConfig() {
        return getAndroidClientConfig();
    }

    public OSSConfig getOssConfig() {
        ProtocolContent content = getProtocolContent();
        return content != null ? content.dtOSSConfig : null;
    }

    /** The flow's id, which the face capture sends as its certify id. */
    public String getSessionId() {
        return this.zimId;
    }

    /** The protocol content, read by the face capture for its next-protocol step. */
    public ProtocolContent getExtConfig() {
        return getProtocolContent();
    }

    public String getMetaInfo() {
        return this.metaInfo;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getUiMode() {
        return this.uiMode;
    }

    public boolean isNoUiMode() {
        return this.noUiMode;
    }

    public boolean isNearFarMode() {
        return this.nearFarMode;
    }

    public boolean isNfcMode() {
        return this.nfcMode;
    }

    public boolean isRestricted() {
        return this.restricted;
    }

    public String getSuitableType() {
        return this.suitableType;
    }

    public void setSuitableType(String suitableType) {
        this.suitableType = suitableType;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    /** Ends the flow: the host's receiver gets the code (and message); without one it is only recorded. */
    public void sendResponse(String code, String message) {
        RecordService.getInstance().recordEvent(2, "sendResponse", "code", code);
        IVerifyResultCallBack callBack = this.resultCallBack;
        if (callBack != null) {
            callBack.sendResAndExit(code, message);
        }
    }

    public void setSubResult(String code, String message) {
        this.subCode = code;
        this.subMessage = message;
    }

    /**
     * Whether a server answer belongs to a flow that is over: true when its zimId is not the
     * current one, so the caller drops it. The request's cost is recorded either way.
     */
    public boolean checkRequest(long costMillis, String requestZimId, String api) {
        boolean stale = !TextUtils.equals(requestZimId, this.zimId);
        RecordService.getInstance().recordEvent(2, "requestCost", "api", api, "cost", String.valueOf(costMillis), "stale", String.valueOf(stale));
        return stale;
    }
}
