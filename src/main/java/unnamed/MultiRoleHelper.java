/*
 * Wraps a named SharedPreferences file so that removals are staged on an editor and written in one
 * commit. It also collects the failures of a batch file upload and reports the outcome to a
 * VerifyTask. In the preferences role, removeKey creates the editor on first use and
 * commitAndReload writes it and reopens the file, while getString reads from the preferences held
 * in cache. In the upload role, onUploadError fills the failure list and code set one file at a
 * time. onFinish then reads both to choose between reporting an error and going on to verify.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.config.Protocol;
import com.veldavan.face.log.RecordService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

/**
 * This class plays several unrelated roles. Each constructor fills the four shared fields with the
 * types that one group of methods casts them to. A method must only be called on an instance built
 * by its matching constructor, or the casts throw ClassCastException. The preferences role and the
 * face capture's upload role are kept here; the library roles stand in MultiRoleHelperLibrary.
 */
public final class MultiRoleHelper implements DownloadFinishListener {
    /**
     * Preferences file name; in the upload role, the latest error code, starting as Z6004 and
     * overwritten by each onUploadError.
     */
    public Object target;
    /**
     * Context for opening preferences; in the upload role, the set of error codes seen so far.
     */
    public final Object context;
    /**
     * The opened SharedPreferences, or in the upload role the list of failed (index, "/path/name")
     * pairs.
     */
    public Object cache;
    /**
     * Lazily created preferences editor, or the VerifyTask that receives upload results.
     */
    public Object editor;

    /**
     * With a null context no preferences are opened, so getString returns "" and removeKey does
     * nothing.
     */
    public MultiRoleHelper(Context context, String fileName) {
        this.cache = null;
        this.editor = null;
        this.target = fileName;
        this.context = context;
        if (context != null) {
            this.cache = context.getSharedPreferences(fileName, 0);
        }
    }

    /**
     * The editor is kept after commit, so later removeKey calls keep staging on it; the reload
     * happens only if preferences were opened in the first place.
     */
    public final void commitAndReload() {
        System.currentTimeMillis();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
        if (editor != null) {
            editor.commit();
        }
        if (((SharedPreferences) this.cache) != null && ((Context) this.context) != null) {
            this.cache = ((Context) this.context).getSharedPreferences((String) this.target, 0);
        }
    }

    /**
     * Returns "" when the preferences are missing, the key is absent or StringUtils.isEmptyString
     * accepts the stored value, so callers never get null.
     */
    public final String getString(String key) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.cache;
        if (sharedPreferences != null) {
            String value = sharedPreferences.getString(key, "");
            if (!StringUtils.isEmptyString(value)) {
                return value;
            }
        }
        return "";
    }

    /**
     * Nothing reaches storage until commitAndReload. Empty keys and the key "t" are ignored.
     */
    public void removeKey(String key) {
        if (!StringUtils.isEmptyString(key) && !key.equals("t")) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
            if (editor == null && ((SharedPreferences) this.cache) != null) {
                editor = ((SharedPreferences) this.cache).edit();
                this.editor = editor;
            }
            if (editor != null) {
                editor.remove(key);
            }
        }
    }

    /**
     * Starts with Z6004 as the default error code, an empty failure list and an empty code set.
     */
    public MultiRoleHelper(VerifyTask uploadManager) {
        this.editor = uploadManager;
        this.target = "Z6004";
        this.cache = new ArrayList();
        this.context = new HashSet();
    }

    @Override // unnamed.DownloadFinishListener
    public final void onErrorMessage(String[] errorMessages) {
        RecordService.getInstance().recordEvent(2, "uploadFilesError", errorMessages);
    }

    @Override // unnamed.DownloadFinishListener
    public final void onFinish(int successCount, int total, String url, String[] details) {
        HashSet errorCodes = (HashSet) this.context;
        VerifyTask uploadManager = (VerifyTask) this.editor;
        ContentUploadBroadcaster contentUploadBroadcaster = uploadManager.broadcaster;
        if (details != null) {
            RecordService.getInstance().recordEvent(2, "uploadFilesForValidate", details);
        }
        // An empty url falls back to the app's default url before it is stored as the upload url.
        if (TextUtils.isEmpty(url)) {
            url = AppContext.getInstance().defaultUrl;
        }
        AppContext.getInstance().uploadUrl = url;
        // When successCount equals total, the upload counts as a success and clears ossErrorRetry. This happens
        // only if extras exist.
        if (successCount == total) {
            RecordService.getInstance().recordEvent(2, "ossUploadFileSuccess", "count", MiscUtils.appendIntToString(total, ""));
            contentUploadBroadcaster.onContentUploadSuccess();
            Map params = uploadManager.params;
            if (params != null) {
                params.put("ossErrorRetry", Boolean.FALSE);
            }
        } else {
            RecordService.getInstance().recordEvent(2, "ossUploadFileFailed", "count", MiscUtils.appendIntToString(total, ""), "code", errorCodes.toString());
            // Failure path, e.g. total 3 and successCount 2. If the broadcaster handles the
            // failure with the collected list, the latest error code goes to onError and verify is
            // skipped. Otherwise ossErrorRetry becomes true only when Z6004 was among the codes.
            if (contentUploadBroadcaster.onContentUploadFailed(uploadManager, (ArrayList) this.cache)) {
                contentUploadBroadcaster.onError((String) this.target, null);
                return;
            } else if (errorCodes.contains("Z6004")) {
                Map params = uploadManager.params;
                if (params != null) {
                    params.put("ossErrorRetry", Boolean.TRUE);
                }
            }
        }
        // Reached on success and on an unhandled failure, so verification goes on in both cases.
        uploadManager.verify();
    }

    /**
     * Each failure is logged with its index, name, message and code. A true return, with Z6003
     * reported to the broadcaster, happens only for the message InvalidAccessKeyId, compared
     * ignoring case.
     */
    @Override // unnamed.DownloadFinishListener
    public final boolean onUploadError(int index, String filePath, String fileName, String errorMessage) {
        HashSet errorCodes = (HashSet) this.context;
        VerifyTask uploadManager = (VerifyTask) this.editor;
        // The default code comes from the file's index; the branch below may replace it.
        this.target = VerifyTask.errorCodeFor(index);
        ((ArrayList) this.cache).add(new Pair(Integer.valueOf(index), Strings.concat("/", filePath, "/", fileName)));
        Protocol protocol = AppContext.getInstance().protocol;
        OSSConfig dtOSSConfig = null;
        if (!(protocol == null || protocol.protocolContent == null)) {
            dtOSSConfig = protocol.protocolContent.dtOSSConfig;
        }
        // A file whose name starts with the configured chameleon prefix is tagged Z6005 instead. A
        // missing protocol, config or prefix keeps the index code.
        if (fileName == null || dtOSSConfig == null || TextUtils.isEmpty(dtOSSConfig.chameleonFileNamePrefix) || !fileName.startsWith(dtOSSConfig.chameleonFileNamePrefix)) {
            errorCodes.add((String) this.target);
        } else {
            this.target = "Z6005";
            errorCodes.add("Z6005");
        }
        RecordService.getInstance().recordEvent(4, "ossUploadFileError", "idx", MiscUtils.appendIntToString(index, ""), "fileName", fileName, "errMsg", errorMessage, "errCode", (String) this.target);
        if (!"InvalidAccessKeyId".equalsIgnoreCase(errorMessage)) {
            return false;
        }
        uploadManager.broadcaster.onError("Z6003", errorMessage);
        return true;
    }

    @Override // unnamed.DownloadFinishListener
    public final boolean onUploadSuccess(int index, String fileName, String url) {
        return false;
    }

    /**
     * Works in two passes. The first fails if any slot's index is still -1, the second if any
     * slot's index differs from its values count. An empty list returns true.
     */
    public final boolean allTracksReady() {
        ArrayList tracks = (ArrayList) this.cache;
        for (int i = 0; i < tracks.size(); i++) {
            if (((SparseSlots) tracks.get(i)).index == -1) {
                return false;
            }
        }
        for (int i = 0; i < tracks.size(); i++) {
            SparseSlots sparseSlots = (SparseSlots) tracks.get(i);
            if (sparseSlots.index != sparseSlots.values.size()) {
                return false;
            }
        }
        return true;
    }
}
