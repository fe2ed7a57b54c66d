/*
 * Makes sure the face models exist locally before the caller continues, downloading the first one
 * that is absent. prepare checks three stages in order: the face model, the quality model (only
 * when enabled by client config or when enforced), and a "_high" model described in client ext
 * params. A model counts as present if it is a bundled asset or a file in the model directory
 * whose MD5 matches the expected key. At most one download is started per call, on BufferUtils'
 * executor; every outcome reaches the caller through a RawAwareApiCallback sharing a one-slot
 * stage array. Callbacks stored in sCallbackMap under a key are released once by notifySuccess or
 * notifyError.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.AndroidClientConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FaceModelManager {
    /**
     * Waiting callbacks by key; notify methods remove a key's list before invoking it, so each
     * list fires at most once.
     */
    public static final ConcurrentHashMap<String, List<APICallback>> sCallbackMap = new ConcurrentHashMap<>();

    /**
     * Returns filesDir/dtf/model, creating it if needed, or null when the context or its files
     * directory is null.
     */
    public static String getModelDir(Context context) {
        String modelDir = null;
        if (context != null) {
            String filesDir = context.getFilesDir() != null ? context.getFilesDir().getAbsolutePath() : null;
            if (!(filesDir == null)) {
                String dirPath = new StringBuilder(filesDir).append(File.separator).append("dtf").append(File.separator).append("model").toString();
                File file = new File(dirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                modelDir = dirPath;
            }
        }
        return modelDir;
    }

    public static boolean assetExists(Context context, String name) {
        boolean exists = false;
        try {
            // openFd throws when the asset is absent or stored compressed, and either case reads
            // as not present.
            AssetFileDescriptor fd = context.getAssets().openFd(name);
            if (fd != null) {
                exists = true;
                fd.close();
            }
        } catch (Throwable th) {
            // missing asset; a failed close still counts as present
        }
        return exists;
    }

    /**
     * Scans the model directory in listFiles order and returns the first match or null. With
     * checkRaw only names ending "_high" are candidates. An empty key accepts the first candidate;
     * otherwise a file matches when its MD5 equals modelKey. Example: key null, checkRaw true
     * returns the first "_high" file. A null key without checkRaw returns null without scanning.
     */
    public static File findModelFile(Context context, String modelKey, boolean checkRaw) {
        File file;
        String modelDir = getModelDir(context);
        if (TextUtils.isEmpty(modelDir) || (modelKey == null && !checkRaw)) {
            file = null;
        } else {
            file = null;
            File[] files = new File(modelDir).listFiles();
            if (files != null && files.length > 0) {
                int length = files.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    File candidate = files[i];
                    if (!checkRaw || candidate.getName().endsWith("_high")) {
                        if (TextUtils.isEmpty(modelKey)) {
                            file = candidate;
                            break;
                        } else if (modelKey.equals(MediaFileUtils.computeFileMd5(candidate.getAbsolutePath()))) {
                            file = candidate;
                            break;
                        }
                    }
                    i++;
                }
            }
        }
        return file;
    }

    /**
     * Clears the saved model URL, deletes the model directory's contents, and logs any files that
     * could not be deleted.
     */
    public static void cleanDownloadFailures(Context context) {
        RecordService.getInstance().recordEvent(4, "modelDownload", "status", "clean");
        ActivityTracker.putString("faceModelURL", null);
        String modelDir = getModelDir(context);
        if (!TextUtils.isEmpty(modelDir)) {
            List<String> failFiles = AwaitAll.deleteAll(modelDir);
            if (failFiles.size() > 0) {
                RecordService.getInstance().recordEvent(2, "modelDownload", "deleteFailList", Arrays.toString(failFiles.toArray()));
            }
        }
    }

    public static void prepare(Context context, List faceModelFiles, List qualityModelFiles, boolean enforce, APICallback extCallback) {
        // One-element array shared with the callback, so it can see which stage this call chose.
        String[] modelKey = new String[1];
        RawAwareApiCallback rawAwareApiCallback = new RawAwareApiCallback(modelKey, extCallback, context, faceModelFiles, qualityModelFiles, enforce);
        // Stage one: the face model is missing only if it is neither bundled nor a downloaded file
        // with that MD5.
        if (!assetExists(context, "toyger.face.dat") && findModelFile(context, "fd4ddd72c85fd5fe2913be520df32ed0", false) == null) {
            modelKey[0] = "FACE";
            HashMap faceFiles = new HashMap<>();
            // An empty or null file list leaves the map empty, and the task gets no file hints.
            if (faceModelFiles != null && faceModelFiles.size() > 0) {
                faceFiles.put("fd4ddd72c85fd5fe2913be520df32ed0", faceModelFiles);
            }
            BufferUtils.execute(new ModelDownloadTask(context, "FACE", enforce, faceFiles, rawAwareApiCallback));
            return;
        }
        AndroidClientConfig config = AppContext.getInstance().getClientConfig();
        // Stage two runs only once the face model is present, and only when quality is enabled in
        // config or enforce is set.
        if ((config != null && config.enableQualityConfig() || enforce) && !assetExists(context, "toyger.quality.dat") && findModelFile(context, "e047462a83518c799c4082850d19c250", false) == null) {
            modelKey[0] = "e047462a83518c799c4082850d19c250";
            HashMap qualityFiles = new HashMap<>();
            if (qualityModelFiles != null && qualityModelFiles.size() > 0) {
                qualityFiles.put("e047462a83518c799c4082850d19c250", qualityModelFiles);
            }
            BufferUtils.execute(new ModelDownloadTask(context, "QUALITY", enforce, qualityFiles, rawAwareApiCallback));
            return;
        }
        // Stage three: when the config has no "LV_FACE_MODEL" entry, control falls through to
        // immediate success below.
        if (config != null && config.clientExtParams != null && config.clientExtParams.containsKey("LV_FACE_MODEL")) {
            modelKey[0] = "RAW";
            JSONObject cfg = config.clientExtParams.getJSONObject("LV_FACE_MODEL");
            try {
                // Disabled: any "_high" files are deleted and the flow still reports success.
                if (cfg.getBooleanValue("disable")) {
                    String modelDir = getModelDir(context);
                    if (!TextUtils.isEmpty(modelDir)) {
                        AwaitAll.deleteMatching(new File(modelDir), null, "_high");
                    }
                    rawAwareApiCallback.onSuccess("SUCCESS");
                    return;
                }
                JSONArray urls = cfg.getJSONArray("urls");
                List<String> urlList = new ArrayList<>();
                for (Object url : urls) {
                    urlList.add(url.toString());
                }
                String modelMd5 = cfg.getString("md5");
                HashMap rawParams = new HashMap<>();
                rawParams.put("urls", urlList);
                rawParams.put("md5", modelMd5);
                // The downloaded file is named md5 + "_high", which is what findModelFile with
                // checkRaw looks for.
                rawParams.put("fileName", modelMd5 + "_high");
                File rawModel = findModelFile(context, null, true);
                if (rawModel != null) {
                    // An existing "_high" file with the expected MD5 means nothing to download; a
                    // mismatch is deleted before the new download.
                    if (modelMd5.equals(MediaFileUtils.computeFileMd5(rawModel.getAbsolutePath()))) {
                        rawAwareApiCallback.onSuccess("SUCCESS");
                        return;
                    }
                    String modelDir = getModelDir(context);
                    if (!TextUtils.isEmpty(modelDir)) {
                        AwaitAll.deleteMatching(new File(modelDir), null, "_high");
                    }
                }
                BufferUtils.execute(new ModelDownloadTask(context, "RAW", enforce, rawParams, rawAwareApiCallback));
                return;
            } catch (Throwable e) {
                RecordService.getInstance().recordException(e);
                rawAwareApiCallback.onSuccess("SUCCESS");
                return;
            }
        }
        modelKey[0] = "RAW";
        rawAwareApiCallback.onSuccess("SUCCESS");
    }

    public static void notifySuccess(String key) {
        List<APICallback> callbacks;
        // Removal is locked on the class; callbacks run after the lock is released.
        synchronized (FaceModelManager.class) {
            callbacks = sCallbackMap.remove(key);
        }
        if (callbacks != null) {
            for (APICallback cb : callbacks) {
                cb.onSuccess("SUCCESS");
            }
        }
    }

    public static void notifyError(String key, String code, String module, String message) {
        List<APICallback> callbacks;
        synchronized (FaceModelManager.class) {
            callbacks = sCallbackMap.remove(key);
        }
        if (callbacks != null) {
            for (APICallback cb : callbacks) {
                cb.onError(code, module, message);
            }
        }
    }
}
