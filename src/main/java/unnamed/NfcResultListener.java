/*
 * Receives the NFC document-reader callbacks for NfcReadActivity and drives the screen and the
 * verification that follows. onStart stops the activity's countdown timer, shows the reading state
 * and records the read start time. onFailed turns the error code into a localized message and logs
 * how long listening and reading took. onSuccess hides the reader UI behind a loading page, then
 * builds a signed JSON verification request and sends it with a callback. Each path updates the
 * activity's status dialog and tells the activity the outcome through i(code, success).
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.log.MemoryService;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.BisBehavCommon;
import com.veldavan.face.network.model.BisBehavLog;
import com.veldavan.face.network.model.BisBehavTask;
import com.veldavan.face.network.model.BisBehavToken;
import com.veldavan.face.network.model.BisClientInfo;
import com.veldavan.face.network.model.Blob;
import com.veldavan.face.network.model.BlobElem;
import com.veldavan.face.network.model.Meta;
import com.veldavan.face.network.model.NfcInfo;
import com.veldavan.face.network.model.RuntimeInfo;
import com.veldavan.face.network.model.ValidateContent;
import com.veldavan.face.network.model.ValidateData;
import com.veldavan.face.nfc.R;
import com.veldavan.face.nfc.ui.NfcReadActivity;
import com.veldavan.face.nfc.ui.dialog.NfcReadStatusDialog;
import com.eidlink.idocr.sdk.bean.EidlinkResult;
import com.eidlink.idocr.sdk.listener.OnGetResultListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class NfcResultListener extends OnGetResultListener {
    /**
     * Set in onStart and read by both result callbacks to compute nfc_read_cost; if no onStart
     * came first it is still 0, and the cost becomes the full epoch time in milliseconds.
     */
    public long startTimeMillis;
    public final NfcReadActivity activity;

    public NfcResultListener(NfcReadActivity activity) {
        this.activity = activity;
    }

    @Override // com.eidlink.idocr.sdk.listener.OnGetResultListener
    public final void onFailed(int errorCode, String message, String bizId) {
        String localizedString;
        NfcReadActivity nfcReadActivity = this.activity;
        nfcReadActivity.r1 = null;
        // When s1 is set the reader mode is switched off so the tag stops being polled. A deferred
        // task is then posted 3000 ms later through the activity's a0 handler; a failure to
        // disable reader mode is only logged.
        if (nfcReadActivity.s1) {
            NfcAdapter nfcAdapter = nfcReadActivity.i0;
            if (nfcAdapter != null) {
                try {
                    nfcAdapter.disableReaderMode(nfcReadActivity);
                } catch (Exception e) {
                    RecordService.getInstance().recordEvent(4, "DTFNfcManagerError", RecordService.getStackTraceString(e));
                }
            }
            nfcReadActivity.a0.postDelayed(new DeferredTask2(this, (byte) 0), 3000L);
        }
        // Both costs are in milliseconds: time since the activity's h0 timestamp and time since
        // onStart.
        long listenCost = System.currentTimeMillis() - this.activity.h0;
        long readCost = System.currentTimeMillis() - this.startTimeMillis;
        String name = "readDialogErrorAndRetry";
        // Each case pairs a text key with a string resource, and FaceTexts.getText receives both.
        // Codes not listed fall to the default, which uses the same generic read-error-and-retry
        // text and key as the first group.
        switch (errorCode) {
            case -99098:
            case -99002:
            case -99001:
            case -93006:
            case -91006:
            case -91001:
            case -54003:
            case -35001:
            case -31006:
            case -13012:
                localizedString = FaceTexts.getText(R.string.dtf_nfc_read_error_and_retry, name, this.activity);
                break;
            case -99016:
                name = "readDialogDocNotSupported";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_doc_not_supported, name, this.activity);
                break;
            case -99010:
            case -99008:
            case -990011:
                name = "readDialogNFCServiceError";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_read_error, name, this.activity);
                break;
            case -93009:
                name = "readDialogNFCDisable";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_not_open, name, this.activity);
                break;
            case -93008:
                name = "readDialogDeviceNotSupported";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_unsurpported, name, this.activity);
                break;
            case -93005:
            case -91007:
            case -91005:
            case -31001:
            case -22003:
            case -20005:
            case -20004:
            case -20003:
            case -20002:
            case -20001:
                name = "readDialogCheckNetworkAndRetry";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_check_network_and_retry, name, this.activity);
                break;
            case -93003:
            case -93001:
            case -1:
                name = "readDialogCardMove";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_do_not_move_and_retry, name, this.activity);
                break;
            case -93002:
                name = "readDialogWrongDoc";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_doc_type_is_wrong, name, this.activity);
                break;
            case -53002:
                name = "readDialogDeviceNFCError";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_reset_and_retry, name, this.activity);
                break;
            case -53001:
                name = "readDialogDocConfigError";
                localizedString = FaceTexts.getText(R.string.dtf_nfc_error_info, name, this.activity);
                break;
            default:
                localizedString = FaceTexts.getText(R.string.dtf_nfc_read_error_and_retry, name, this.activity);
                break;
        }
        // The dialog may be absent, in which case only the activity callback and the log run;
        // state 3 carries the failure message, while onStart uses 1 and onSuccess uses 2.
        NfcReadStatusDialog statusDialog = this.activity.k();
        if (statusDialog != null) {
            statusDialog.b(3, localizedString);
        }
        // false marks a failure; onSuccess makes the same call with -1 and true.
        this.activity.i(errorCode, false);
        RecordService.getInstance().recordEvent(2, "NFCSDKFailedCalled", "code", Integer.toString(errorCode), "msg", message, "docType", this.activity.f0, "biz_id", bizId, "nfc_listen_cost", String.valueOf(listenCost), "nfc_read_cost", String.valueOf(readCost));
    }

    @Override // com.eidlink.idocr.sdk.listener.OnGetResultListener
    public final void onStart() {
        super.onStart();
        NfcReadActivity nfcReadActivity = this.activity;
        // Clears the same activity field that onFailed clears, then cancels the j0 timer so it
        // cannot fire while the card is being read.
        nfcReadActivity.r1 = null;
        CountDownTimer2 countDownTimer2 = nfcReadActivity.j0;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        NfcReadStatusDialog statusDialog = this.activity.k();
        if (statusDialog != null) {
            statusDialog.b(1, "");
        }
        RecordService.getInstance().recordEvent(2, "NFCSDKStartCalled", "docType", this.activity.f0);
        // Recorded after the log call; this is the baseline for the read cost reported by onFailed
        // and onSuccess.
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override // com.eidlink.idocr.sdk.listener.OnGetResultListener
    public final void onSuccess(EidlinkResult eidlinkResult) {
        NfcReadActivity nfcReadActivity = this.activity;
        // Unlike onFailed, success disables reader mode without posting the deferred task.
        if (nfcReadActivity.s1) {
            NfcAdapter nfcAdapter = nfcReadActivity.i0;
            if (nfcAdapter != null) {
                try {
                    nfcAdapter.disableReaderMode(nfcReadActivity);
                } catch (Exception e) {
                    RecordService.getInstance().recordEvent(4, "DTFNfcManagerError", RecordService.getStackTraceString(e));
                }
            }
        }
        // The loading text and the custom icon are set up only when the loading page exists; the
        // icon replaces the default loading view only when the configured base64 data or path
        // yields a drawable.
        LinearLayout loadingPage = (LinearLayout) nfcReadActivity.findViewById(R.id.toyger_face_eye_loading_page);
        if (loadingPage != null) {
            loadingPage.setVisibility(View.VISIBLE);
            TextView textView = (TextView) nfcReadActivity.findViewById(R.id.process_loading_text);
            if (textView != null) {
                textView.setText(FaceTexts.getText(R.string.dtf_face_processing, "verifyLoading", nfcReadActivity));
                int textColor = CommonAdapters.getNfcConfig().getLoadingTxtColor(AppContext.getInstance().getAppContext(), R.color.dtf_face_submit_txt_color);
                textView.setTextColor(textColor);
            }
            ImageView imageView = (ImageView) nfcReadActivity.findViewById(R.id.iv_custom_icon);
            if (imageView != null) {
                Drawable loadDrawable = NfcConfigJson.loadDrawable(-1, CommonAdapters.getNfcConfig().getVerifyLoadingBase64(), CommonAdapters.getNfcConfig().getVerifyLoadingPath());
                if (loadDrawable != null) {
                    View loadingView = nfcReadActivity.findViewById(R.id.loading_view);
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageDrawable(loadDrawable);
                }
            }
        }
        RecordService.getInstance().recordEvent(2, "NFCSDKSuccessfullyCalled", "docType", this.activity.f0, "reqId", eidlinkResult.reqId, "nfc_listen_cost", String.valueOf(System.currentTimeMillis() - this.activity.h0), "nfc_read_cost", String.valueOf(System.currentTimeMillis() - this.startTimeMillis));
        long verifyStartTime = System.currentTimeMillis();
        String zimId = AppContext.getInstance().zimId;
        RecordService.getInstance().recordEvent(2, "startNFCNetVerify", "status", "start net verify");
        NfcInfo nfcInfo = new NfcInfo();
        nfcInfo.reqId = eidlinkResult.reqId;
        // 32-bit MurmurHash3 of token + reqId, seeded with the string's length
        String signSource = AppContext.getInstance().getProtocolContent().token + eidlinkResult.reqId;
        // getBytes uses the platform default charset while the seed is the char count, so for
        // non-ASCII text the seed and the byte length differ.
        byte[] bytes = signSource.getBytes();
        int length = bytes.length;
        int hash = signSource.length();
        // Full 4-byte blocks are read little-endian. The top byte is not masked because shifting
        // it left by 24 discards any sign extension. Example: 10 bytes give blockEnd 8, two full
        // blocks, and a 2-byte tail from bytes 8 and 9.
        int blockEnd = length & ~3;
        for (int offset = 0; offset < blockEnd; offset += 4) {
            int block = (bytes[offset] & 0xff | (bytes[offset + 1] & 0xff) << 8 | (bytes[offset + 2] & 0xff) << 16
                    | bytes[offset + 3] << 24) * -862048943;
            int mixed = hash ^ (block >>> 17 | block << 15) * 461845907;
            hash = (mixed >>> 19 | mixed << 13) * 5 - 430675100;
        }
        int remainder = length & 3;
        if (remainder != 0) {
            int tail = 0;
            if (remainder == 3) {
                tail |= (bytes[blockEnd + 2] & 0xff) << 16;
            }
            if (remainder >= 2) {
                tail |= (bytes[blockEnd + 1] & 0xff) << 8;
            }
            tail = (tail | bytes[blockEnd] & 0xff) * -862048943;
            hash ^= (tail >>> 17 | tail << 15) * 461845907;
        }
        // Finalization mixes in the byte length, then alternates xor-shifts and multiplies; the
        // signed result is stored as a decimal string and can be negative.
        int finalHash = hash ^ length;
        finalHash = (finalHash ^ finalHash >>> 16) * -2048144789;
        finalHash = (finalHash ^ finalHash >>> 13) * -1028477387;
        nfcInfo.sign = Integer.toString(finalHash ^ finalHash >>> 16);
        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.certifyId = zimId;
        verifyRequest.nfcInfo = nfcInfo;
        verifyRequest.context = this.activity;
        MediaFileUtils.readBidLogKey(AppContext.getInstance().getAppContext());
        verifyRequest.metaInfo = AppContext.getInstance().getMetaInfo();
        verifyRequest.extConfig = AppContext.getInstance().getProtocolContent();
        // The retry count sent is one less than the attempt count, so a first attempt reports 0,
        // assuming the counter starts at 1.
        verifyRequest.retryCount = AppUtils.verifyAttemptCount - 1;
        AppContext.getInstance();
        String certifyId = verifyRequest.certifyId;
        NfcVerifyCallback nfcVerifyCallback = new NfcVerifyCallback(this.activity, certifyId, verifyStartTime);
        // The map carries the request, the verify callback and an API-callback wrapper of it;
        // "data" is added once the request body is built, and verifyWithCallback receives the
        // whole map.
        HashMap params = new HashMap();
        params.put("validateParams", verifyRequest);
        params.put("zimValidateCallback", nfcVerifyCallback);
        params.put("callback", new ApiCallbackAdapter(nfcVerifyCallback, (byte) 0));
        // This reads back the same object stored above, so the fields set on verifyRequest are the
        // ones serialized below.
        VerifyRequest verifyRequest2 = (VerifyRequest) params.get("validateParams");
        Blob blob = new Blob();
        BlobElem blobElem = new BlobElem();
        blobElem.subType = "Pano";
        blobElem.idx = 0;
        blobElem.version = "1.0";
        blobElem.type = "face";
        // The blob always describes a single face element at index 0, whatever was read from the
        // card.
        blob.blobElem = new BlobElem[]{blobElem};
        blob.blobVersion = "";
        Meta meta = new Meta();
        meta.serialize = 1;
        meta.type = "zface";
        meta.collectInfo = new HashMap();
        // An exception here is swallowed, leaving collectInfo without the nfcInfo entry instead of
        // aborting the request.
        try {
            String requestHash = verifyRequest2.hash;
            RuntimeInfo runtimeInfo = new RuntimeInfo();
            runtimeInfo.hash = requestHash;
            runtimeInfo.algVerison = "";
            meta.collectInfo.put("nfcInfo", verifyRequest2.nfcInfo);
        } catch (Exception e) {
        }
        ValidateData validateData = new ValidateData();
        validateData.blob = blob;
        validateData.meta = meta;
        ValidateContent validateContent = new ValidateContent();
        validateContent.content = JSON.toJSONString(validateData);
        BisBehavLog bisBehavLog = new BisBehavLog();
        BisClientInfo bisClientInfo = new BisClientInfo();
        bisClientInfo.setClientVer("2.3.44");
        bisClientInfo.setModel(Build.MODEL);
        bisClientInfo.setOs("android");
        bisClientInfo.setOsVer(Build.VERSION.RELEASE);
        ProtocolContent config = verifyRequest2.extConfig;
        BisBehavToken bisBehavToken = new BisBehavToken();
        if (config != null) {
            bisBehavToken.setToken(config.token);
            bisBehavToken.setSampleMode(config.sampleMode);
            bisBehavToken.setType(config.type);
        }
        BisBehavCommon bisBehavCommon = new BisBehavCommon();
        bisBehavCommon.setInvtp("normal");
        bisBehavCommon.setTm("");
        bisBehavCommon.setRetry(String.valueOf(verifyRequest2.retryCount));
        ArrayList<BisBehavTask> behavTasks = new ArrayList<>();
        bisBehavLog.setBehavCommon(bisBehavCommon);
        bisBehavLog.setBehavTask(behavTasks);
        bisBehavLog.setBehavToken(bisBehavToken);
        bisBehavLog.setClientInfo(bisClientInfo);
        String behavLogJson = JSON.toJSONString(bisBehavLog);
        // The behaviour log goes out as base64 of its JSON. The signature fields are sent empty,
        // and bisToken stays empty unless the protocol config supplies a token.
        validateContent.behavLog = MediaFileUtils.base64EncodeString(behavLogJson);
        validateContent.contentSig = "";
        validateContent.behavLogSig = "";
        validateContent.bisToken = "";
        if (config != null) {
            validateContent.bisToken = config.token;
        }
        String contentJson = JSON.toJSONString(validateContent);
        JSONObject requestJson = new JSONObject();
        requestJson.put("zimId", verifyRequest2.certifyId);
        // zimData holds the ValidateContent as a JSON string nested inside the outer object rather
        // than as a sub-object.
        requestJson.put("zimData", contentJson);
        JSONObject externParam = new JSONObject();
        externParam.put("meta_info", verifyRequest2.metaInfo);
        requestJson.put("externParam", externParam);
        String verifyData = requestJson.toJSONString();
        verifyRequest2.verifyData = verifyData;
        params.put("data", verifyData);
        MemoryService.getInstance().trigger("nfcVerify");
        CameraImageReader.getInstance().verifyWithCallback(params, (APICallback) params.get("callback"));
        // Both the state 2 dialog update and the activity callback run right after the request is
        // handed off, not when its response arrives.
        NfcReadStatusDialog statusDialog = this.activity.k();
        if (statusDialog != null) {
            statusDialog.b(2, "");
        }
        nfcReadActivity.i(-1, true);
    }
}
