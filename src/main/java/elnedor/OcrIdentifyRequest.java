/*
 * Builds and submits an OCR identify request for one side of an ID card. startIdentify packs the
 * ids, the image and both callbacks into one map. It wraps the base64 image as a JSON payload
 * under "data" and gives the map, with an OcrResultCallback, to CameraImageReader.
 */
package elnedor;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import unnamed.CameraImageReader;

public class OcrIdentifyRequest {
    public static void startIdentify(String zimId, String ossFileName, boolean isFront, String ocrBitmap64, String source, APICallback<OCRInfo> callback) {
        // The start time is passed to OcrResultCallback so it can measure how long the request
        // took.
        long startTime = System.currentTimeMillis();
        HashMap data = MapsKt.hashMapOf(TuplesKt.to("zimId", zimId), TuplesKt.to("ossFileName", ossFileName));
        data.put("isFront", isFront);
        data.put("ocrBitmap64", ocrBitmap64);
        data.put("zimOcrIdentifyCallback", callback);
        // The wrapping callback receives this same map, so it can later read the caller's callback
        // from "zimOcrIdentifyCallback".
        data.put("callback", new OcrResultCallback(zimId, startTime, data, callback));
        JSONObject dataJson = new JSONObject();
        dataJson.put("dataContext", ocrBitmap64);
        dataJson.put("dataType", "BASE64_JPG");
        dataJson.put("zimId", zimId);
        // isFront true sends side "face"; false sends "back".
        dataJson.put("side", isFront ? "face" : "back");
        JSONObject externalJson = new JSONObject();
        externalJson.put("source", source);
        // externParam is stored as a JSON string inside the JSON, not as a nested object.
        dataJson.put("externParam", externalJson.toJSONString());
        data.put("data", dataJson.toJSONString());
        CameraImageReader.getInstance().submitOcr(data, (APICallback) data.get("callback"));
    }
}
