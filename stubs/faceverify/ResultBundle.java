// Stand-in for the face-verification SDK's result files and status of one scan.
package faceverify;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ResultBundle {
    public final List<byte[]> files = new ArrayList<>();
    public final List<String> fileNames = new ArrayList<>();
    public JSONObject finalStatus;
    public String verifyResult;

    public void clear() {
        files.clear();
        fileNames.clear();
        finalStatus = null;
        verifyResult = null;
    }
}
