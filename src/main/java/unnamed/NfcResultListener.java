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
    public long startTimeMillis;
    public final NfcReadActivity activity;

    public NfcResultListener(NfcReadActivity nfcReadActivity) {
        this.activity = nfcReadActivity;
    }

    @Override // com.eidlink.idocr.sdk.listener.OnGetResultListener
    public final void onFailed(int i, String str, String str2) {
        String localizedString;
        NfcReadActivity nfcReadActivity = this.activity;
        nfcReadActivity.r1 = null;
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
        long currentTimeMillis = System.currentTimeMillis() - this.activity.h0;
        long currentTimeMillis2 = System.currentTimeMillis() - this.startTimeMillis;
        String name = "readDialogErrorAndRetry";
        switch (i) {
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
        NfcReadStatusDialog k2 = this.activity.k();
        if (k2 != null) {
            k2.b(3, localizedString);
        }
        this.activity.i(i, false);
        RecordService.getInstance().recordEvent(2, "NFCSDKFailedCalled", "code", Integer.toString(i), "msg", str, "docType", this.activity.f0, "biz_id", str2, "nfc_listen_cost", String.valueOf(currentTimeMillis), "nfc_read_cost", String.valueOf(currentTimeMillis2));
    }

    @Override // com.eidlink.idocr.sdk.listener.OnGetResultListener
    public final void onStart() {
        super.onStart();
        NfcReadActivity nfcReadActivity = this.activity;
        nfcReadActivity.r1 = null;
        CountDownTimer2 countDownTimer2 = nfcReadActivity.j0;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        NfcReadStatusDialog k2 = this.activity.k();
        if (k2 != null) {
            k2.b(1, "");
        }
        RecordService.getInstance().recordEvent(2, "NFCSDKStartCalled", "docType", this.activity.f0);
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override // com.eidlink.idocr.sdk.listener.OnGetResultListener
    public final void onSuccess(EidlinkResult eidlinkResult) {
        NfcReadActivity nfcReadActivity = this.activity;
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
        LinearLayout linearLayout = (LinearLayout) nfcReadActivity.findViewById(R.id.toyger_face_eye_loading_page);
        if (linearLayout != null) {
            linearLayout.setVisibility(0);
            TextView textView = (TextView) nfcReadActivity.findViewById(R.id.process_loading_text);
            if (textView != null) {
                textView.setText(FaceTexts.getText(R.string.dtf_face_processing, "verifyLoading", nfcReadActivity));
                int nfccolor = CommonAdapters.getNfcConfig().getLoadingTxtColor(AppContext.getInstance().getAppContext(), R.color.dtf_face_submit_txt_color);
                textView.setTextColor(nfccolor);
            }
            ImageView imageView = (ImageView) nfcReadActivity.findViewById(R.id.iv_custom_icon);
            if (imageView != null) {
                Drawable loadDrawable = NfcConfigJson.loadDrawable(-1, CommonAdapters.getNfcConfig().getVerifyLoadingBase64(), CommonAdapters.getNfcConfig().getVerifyLoadingPath());
                if (loadDrawable != null) {
                    View findViewById = nfcReadActivity.findViewById(R.id.loading_view);
                    if (findViewById != null) {
                        findViewById.setVisibility(8);
                    }
                    imageView.setVisibility(0);
                    imageView.setImageDrawable(loadDrawable);
                }
            }
        }
        RecordService.getInstance().recordEvent(2, "NFCSDKSuccessfullyCalled", "docType", this.activity.f0, "reqId", eidlinkResult.reqId, "nfc_listen_cost", String.valueOf(System.currentTimeMillis() - this.activity.h0), "nfc_read_cost", String.valueOf(System.currentTimeMillis() - this.startTimeMillis));
        long currentTimeMillis = System.currentTimeMillis();
        String str = AppContext.getInstance().zimId;
        RecordService.getInstance().recordEvent(2, "startNFCNetVerify", "status", "start net verify");
        NfcInfo nfcInfo = new NfcInfo();
        nfcInfo.reqId = eidlinkResult.reqId;
        // 32-bit MurmurHash3 of token + reqId, seeded with the string's length
        String signSource = AppContext.getInstance().getProtocolContent().token + eidlinkResult.reqId;
        byte[] bytes = signSource.getBytes();
        int length = bytes.length;
        int hash = signSource.length();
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
        int finalHash = hash ^ length;
        finalHash = (finalHash ^ finalHash >>> 16) * -2048144789;
        finalHash = (finalHash ^ finalHash >>> 13) * -1028477387;
        nfcInfo.sign = Integer.toString(finalHash ^ finalHash >>> 16);
        VerifyRequest verifyRequest = new VerifyRequest();
        verifyRequest.certifyId = str;
        verifyRequest.nfcInfo = nfcInfo;
        verifyRequest.context = this.activity;
        MediaFileUtils.readBidLogKey(AppContext.getInstance().getAppContext());
        verifyRequest.metaInfo = AppContext.getInstance().getMetaInfo();
        verifyRequest.extConfig = AppContext.getInstance().getProtocolContent();
        verifyRequest.retryCount = AppUtils.verifyAttemptCount - 1;
        AppContext.getInstance();
        String a2 = verifyRequest.certifyId;
        NfcVerifyCallback nfcVerifyCallback = new NfcVerifyCallback(this.activity, a2, currentTimeMillis);
        HashMap hashMap = new HashMap();
        hashMap.put("validateParams", verifyRequest);
        hashMap.put("zimValidateCallback", nfcVerifyCallback);
        hashMap.put("callback", new ApiCallbackAdapter(nfcVerifyCallback, (byte) 0));
        VerifyRequest verifyRequest2 = (VerifyRequest) hashMap.get("validateParams");
        Blob blob2 = new Blob();
        BlobElem blobElem = new BlobElem();
        blobElem.subType = "Pano";
        blobElem.idx = 0;
        blobElem.version = "1.0";
        blobElem.type = "face";
        blob2.blobElem = new BlobElem[]{blobElem};
        blob2.blobVersion = "";
        Meta meta = new Meta();
        meta.serialize = 1;
        meta.type = "zface";
        meta.collectInfo = new HashMap();
        try {
            String a3 = verifyRequest2.hash;
            RuntimeInfo runtimeInfo = new RuntimeInfo();
            runtimeInfo.hash = a3;
            runtimeInfo.algVerison = "";
            meta.collectInfo.put("nfcInfo", verifyRequest2.nfcInfo);
        } catch (Exception e) {
        }
        ValidateData validateData = new ValidateData();
        validateData.blob = blob2;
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
        ArrayList<BisBehavTask> arrayList = new ArrayList<>();
        bisBehavLog.setBehavCommon(bisBehavCommon);
        bisBehavLog.setBehavTask(arrayList);
        bisBehavLog.setBehavToken(bisBehavToken);
        bisBehavLog.setClientInfo(bisClientInfo);
        String jSONString = JSON.toJSONString(bisBehavLog);
        validateContent.behavLog = MediaFileUtils.base64EncodeString(jSONString);
        validateContent.contentSig = "";
        validateContent.behavLogSig = "";
        validateContent.bisToken = "";
        if (config != null) {
            validateContent.bisToken = config.token;
        }
        String jSONString2 = JSON.toJSONString(validateContent);
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("zimId", verifyRequest2.certifyId);
        jSONObject.put("zimData", jSONString2);
        JSONObject jSONObject2 = new JSONObject();
        jSONObject2.put("meta_info", verifyRequest2.metaInfo);
        jSONObject.put("externParam", jSONObject2);
        String jSONString3 = jSONObject.toJSONString();
        verifyRequest2.verifyData = jSONString3;
        hashMap.put("data", jSONString3);
        MemoryService.getInstance().trigger("nfcVerify");
        CameraImageReader.getInstance().verifyWithCallback(hashMap, (APICallback) hashMap.get("callback"));
        NfcReadStatusDialog k2 = this.activity.k();
        if (k2 != null) {
            k2.b(2, "");
        }
        nfcReadActivity.i(-1, true);
    }
}
