package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;

import com.veldavan.face.config.ProtocolContent;
import com.veldavan.face.network.model.NfcInfo;
import com.veldavan.face.network.model.OCRInfo;

import java.util.List;

/**
 * What one face, OCR or NFC check sends to the verification server (validateParams).
 */
public final class VerifyRequest {
    /** The verification's id on the server (CertifyId); also the tag of its log lines. */
    public String certifyId;
    public String certifyData;
    public String productId;
    public String metaInfo;
    public ProtocolContent extConfig;
    public Context context;
    public int retryCount;

    public String scanData;
    public String verifyData;
    public String verifyResult;
    public String finalStatus;
    public String extInfo;
    public String extParams;
    public String extData;
    public Rect faceRect;
    public float confidence;
    public float quality;

    /** Upload keys of the face image, the video and the ID card sides. */
    public String avatarKey;
    public String videoKey;
    public String videoId;
    public String videoFileName;
    public String videoFileMd5;
    public String ocrFrontImage;
    public String ocrBackImage;
    public List<Pair<String, String>> otherImages;
    public OCRInfo ocrInfo;

    public NfcInfo nfcInfo;
    public String hash;
}
