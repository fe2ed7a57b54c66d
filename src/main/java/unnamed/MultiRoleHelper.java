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
    public Object target;
    public final Object context;
    public Object cache;
    public Object editor;

    /**
     * In the preferences role, target is the file name, cache is the SharedPreferences and editor
     * is created on demand by removeKey. A null context leaves cache null, so getString returns ""
     * and removeKey does nothing.
     */
    public MultiRoleHelper(Context context, String str) {
        this.cache = null;
        this.editor = null;
        this.target = str;
        this.context = context;
        if (context != null) {
            this.cache = context.getSharedPreferences(str, 0);
        }
    }

    /**
     * Commits the staged edits, then reloads the preferences. The reload happens only when
     * preferences were loaded and a context exists. The editor is kept for later removeKey calls.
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
     * Returns "" when there are no preferences or the stored value counts as empty.
     */
    public final String getString(String str) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.cache;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString(str, "");
            if (!StringUtils.isEmptyString(string)) {
                return string;
            }
        }
        return "";
    }

    public void removeKey(String str) {
        // Empty keys and the key "t" are ignored. Removals are only staged and reach storage when
        // commitAndReload commits.
        if (!StringUtils.isEmptyString(str) && !str.equals("t")) {
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.editor;
            if (editor == null && ((SharedPreferences) this.cache) != null) {
                editor = ((SharedPreferences) this.cache).edit();
                this.editor = editor;
            }
            if (editor != null) {
                editor.remove(str);
            }
        }
    }

    /**
     * In the upload role, target holds the latest error code and starts at "Z6004". cache collects
     * an (index, path) pair for each failed file, and context collects the distinct error codes.
     */
    public MultiRoleHelper(VerifyTask uploadManager) {
        this.editor = uploadManager;
        this.target = "Z6004";
        this.cache = new ArrayList();
        this.context = new HashSet();
    }

    @Override // unnamed.DownloadFinishListener
    public final void onErrorMessage(String[] strArr) {
        RecordService.getInstance().recordEvent(2, "uploadFilesError", strArr);
    }

    @Override // unnamed.DownloadFinishListener
    public final void onFinish(int i, int i2, String str, String[] strArr) {
        HashSet hashSet = (HashSet) this.context;
        VerifyTask uploadManager = (VerifyTask) this.editor;
        ContentUploadBroadcaster contentUploadBroadcaster = uploadManager.broadcaster;
        if (strArr != null) {
            RecordService.getInstance().recordEvent(2, "uploadFilesForValidate", strArr);
        }
        // An empty URL falls back to the default before it is stored.
        if (TextUtils.isEmpty(str)) {
            str = AppContext.getInstance().defaultUrl;
        }
        AppContext.getInstance().uploadUrl = str;
        // When i equals i2, the upload counts as a success and clears ossErrorRetry. This happens
        // only if extras exist.
        if (i == i2) {
            RecordService.getInstance().recordEvent(2, "ossUploadFileSuccess", "count", MiscUtils.appendIntToString(i2, ""));
            contentUploadBroadcaster.onContentUploadSuccess();
            Map hashMap = uploadManager.params;
            if (hashMap != null) {
                hashMap.put("ossErrorRetry", Boolean.FALSE);
            }
        } else {
            RecordService.getInstance().recordEvent(2, "ossUploadFileFailed", "count", MiscUtils.appendIntToString(i2, ""), "code", hashSet.toString());
            // When the broadcaster takes the failure, the latest error code is reported and
            // finish() is skipped.
            if (contentUploadBroadcaster.onContentUploadFailed(uploadManager, (ArrayList) this.cache)) {
                contentUploadBroadcaster.onError((String) this.target, null);
                return;
            } else if (hashSet.contains("Z6004")) {
                Map hashMap2 = uploadManager.params;
                if (hashMap2 != null) {
                    hashMap2.put("ossErrorRetry", Boolean.TRUE);
                }
            }
        }
        uploadManager.verify();
    }

    @Override // unnamed.DownloadFinishListener
    public final boolean onUploadError(int i, String str, String str2, String str3) {
        HashSet hashSet = (HashSet) this.context;
        VerifyTask uploadManager = (VerifyTask) this.editor;
        this.target = VerifyTask.errorCodeFor(i);
        ((ArrayList) this.cache).add(new Pair(Integer.valueOf(i), Strings.concat("/", str, "/", str2)));
        Protocol protocol = AppContext.getInstance().protocol;
        OSSConfig dtOSSConfig = null;
        if (!(protocol == null || protocol.protocolContent == null)) {
            dtOSSConfig = protocol.protocolContent.dtOSSConfig;
        }
        if (str2 == null || dtOSSConfig == null || TextUtils.isEmpty(dtOSSConfig.chameleonFileNamePrefix) || !str2.startsWith(dtOSSConfig.chameleonFileNamePrefix)) {
            hashSet.add((String) this.target);
        } else {
            this.target = "Z6005";
            hashSet.add("Z6005");
        }
        RecordService.getInstance().recordEvent(4, "ossUploadFileError", "idx", MiscUtils.appendIntToString(i, ""), "fileName", str2, "errMsg", str3, "errCode", (String) this.target);
        if (!"InvalidAccessKeyId".equalsIgnoreCase(str3)) {
            return false;
        }
        uploadManager.broadcaster.onError("Z6003", str3);
        return true;
    }

    @Override // unnamed.DownloadFinishListener
    public final boolean onUploadSuccess(int i, String str, String str2) {
        // Always returns false.
        return false;
    }

    /**
     * Returns false while any slot's index is still -1, or while any index differs from its
     * values.size(). An empty list returns true.
     */
    public final boolean allTracksReady() {
        ArrayList arrayList = (ArrayList) this.cache;
        for (int i = 0; i < arrayList.size(); i++) {
            if (((SparseSlots) arrayList.get(i)).index == -1) {
                return false;
            }
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            SparseSlots sparseSlots = (SparseSlots) arrayList.get(i2);
            if (sparseSlots.index != sparseSlots.values.size()) {
                return false;
            }
        }
        return true;
    }
}
