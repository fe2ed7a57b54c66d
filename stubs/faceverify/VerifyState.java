// Stand-in for the face-verification SDK's state of one scan (images, data and extras gathered on the way).
package faceverify;

import android.graphics.Bitmap;

import com.veldavan.face.network.model.FaceInfo;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.toyger.base.algorithm.TGFaceAttr;

import java.util.Map;

public class VerifyState {
    public Bitmap bitmap;
    public byte[] faceImage;
    public byte[] alternateFaceImage;
    public String videoPath = "";
    public TGFaceAttr faceAttr;
    public FaceInfo faceInfo;
    public OCRInfo ocrInfo;
    public String scanData;
    public String verifyData;
    public String verifyExtra;
    public String frameInfo;
    public String extInfo;
    public String extParams;
    public String extData;
    public Map<String, String> traceInfo;
}
