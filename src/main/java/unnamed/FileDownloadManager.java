/*
 * Singleton registry of download entries that sorts them into groups and starts their loading.
 * Entries come in through addFile or addFileRecord, which also move nextId past any id larger than
 * its current value. loadAll splits the registered list into chameleon, required and optional
 * groups and starts group 0 through loadGroup. loadGroup either reports an empty group straight to
 * the SettingsHolder or submits a GroupDownloadCallback upload task. reportFinish packs the counts
 * and failure lists into key/value strings for a listener, and reset swaps in empty lists under
 * the shared lock.
 */
package unnamed;

import com.veldavan.face.config.OSSConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileDownloadManager {

    public static final FileDownloadManager INSTANCE;

    /**
     * Every registered entry; loadAll sorts these into the three group lists below.
     */
    public ArrayList<DownloadFile> files;

    /**
     * Group 0: entries whose saveName starts with their config's chameleon prefix.
     */
    public ArrayList<DownloadFile> chameleonFiles;

    /**
     * Group 1: loadAll adds each non-chameleon entry marked required; reportFinish sends its size
     * as requiredsCount.
     */
    public ArrayList<DownloadFile> failedFiles;

    /**
     * Remaining non-chameleon entries not marked required.
     */
    public ArrayList<DownloadFile> optionalFiles;


    /**
     * Starts at 1000; an added id larger than it sets it to id + 1, e.g. id 1500 gives 1501, while
     * an id of 1000 or less leaves it unchanged.
     */
    public final AtomicInteger nextId;

    /**
     * Guards the entry list and the group lists during adds, lookups, reset and task submission.
     */
    public final Object lock;

    public int failCode;

    /**
     * Failures for group 1; cleared each time loadGroup starts that group.
     */
    public final ArrayList<String> failedRequired;


    /**
     * Failures for the optional group; cleared each time loadGroup starts it.
     */
    public final ArrayList<String> failedOptional;


    public boolean useBackup;


    /**
     * Built with this manager and handed to loadGroup; it receives onGroupFinished for groups with
     * nothing to load.
     */
    public final SettingsHolder loader;

    static {
        FileDownloadManager manager = new FileDownloadManager();
        INSTANCE = manager;
    }

    public FileDownloadManager() {
        this.files = new ArrayList();
        this.chameleonFiles = new ArrayList();
        this.optionalFiles = new ArrayList();
        this.failedFiles = new ArrayList();
        this.nextId = new AtomicInteger(1000);
        this.lock = new Object();
        this.failedRequired = new ArrayList();
        this.failedOptional = new ArrayList();
        this.loader = new SettingsHolder(this);
    }

    public final void addFile(int id, String fileName, String saveName, byte[] content, OSSConfig config) {

        synchronized(lock){

            this.files.add(new DownloadFile(id, fileName, saveName, content, config, false));


        }

        if (id > this.nextId.get()) {
            this.nextId.set(id + 1);
        }

    }

    public final void addFileRecord(DownloadFile record) {
        if (record != null) {
            synchronized(lock){
                files.add(record);
            }
            if (record.id > nextId.get()) {
                nextId.set(record.id + 1);
            }
        }
    }

    public final void reportFinish(DownloadFinishListener listener, String appVersion) {
        String optionalCount = String.valueOf(this.optionalFiles.size());
        String requiredCount = String.valueOf(this.failedFiles.size());
        // An empty failure list is sent as the literal text "null" instead of "[]".
        String failedRequiredText = this.failedRequired.size() == 0 ? "null" : this.failedRequired.toString();
        String failedOptionalText = this.failedOptional.size() == 0 ? "null" : this.failedOptional.toString();
        String useBackupText = this.useBackup ? "YES" : "NO";

        // Extras are flattened as alternating key and value strings, five pairs in all.
        listener.onFinish(this.files.size(),this.failCode,appVersion,new String[]{"optionalsCount", optionalCount, "requiredsCount", requiredCount, "failedRequiredFiles", failedRequiredText, "failedOptionalFiles", failedOptionalText, "useBackup", useBackupText});
    }

    // Returns the stored name of the file with the given id, or an empty string when there is none.
    public final String getFileContent(int fileId) {
        synchronized(this.lock) {
            Iterator<DownloadFile> iterator = this.files.iterator();

            DownloadFile file;
            // Exits with an empty string when the list runs out, otherwise with the first entry
            // whose id matches; later duplicates are never reached.
            do {
                if (!iterator.hasNext()) {
                    return "";
                }

                file = iterator.next();
            } while (file.id != fileId);

            return file.saveName;
        }
    }

    public final void reset() {
        synchronized(this.lock) {
            // Fresh lists replace the old ones; failedRequired, failedOptional, nextId, failCode
            // and useBackup keep their values.
            this.files = new ArrayList<DownloadFile>();
            this.chameleonFiles = new ArrayList<DownloadFile>();
            this.failedFiles = new ArrayList<DownloadFile>();
            this.optionalFiles = new ArrayList<DownloadFile>();
        }
    }

    public final void loadAll(DownloadFinishListener listener) {
        // The group lists are only appended to here, so running loadAll twice without reset puts
        // each entry in its group a second time.
        this.failCode = 0;
        this.useBackup = false;
        Iterator<DownloadFile> iterator = this.files.iterator();

        while (iterator.hasNext()) {
            DownloadFile file = iterator.next();
            OSSConfig config = file.ossConfig;
            String name = file.saveName;
            // An entry with a null saveName, or a config without a prefix, skips the chameleon
            // check and goes to the required/optional split.
            if (name != null) {
                String prefix = config.chameleonFileNamePrefix;
                if (prefix != null && name.startsWith(prefix)) {
                    this.chameleonFiles.add(file);
                    continue;
                }
            }

            if (file.required) {
                this.failedFiles.add(file);
            } else {
                this.optionalFiles.add(file);
            }
        }

        // Only group 0 is started here; loadGroup itself never moves on to another index.
        this.loadGroup(0, this.loader, listener);
    }

    // Group 0 holds the chameleon files, group 1 the required files, any other index the optional files.
    public final void loadGroup(int groupIndex, SettingsHolder loader, DownloadFinishListener listener) {
        // Starting group 1 or an optional index clears that group's failure list first; group 0
        // has no list to clear.
        ArrayList<DownloadFile> group = this.optionalFiles;
        if (groupIndex == 0) {
            group = this.chameleonFiles;
        } else if (groupIndex == 1) {
            group = this.failedFiles;
            this.failedRequired.clear();
        } else {
            this.failedOptional.clear();
        }
        // An empty group skips the upload and reports zero counts to the loader at once.
        if (group.size() == 0) {
            loader.onGroupFinished(groupIndex, 0, 0, listener);
            return;
        }
        GroupDownloadCallback callback = new GroupDownloadCallback();
        callback.manager = this;
        callback.groupIndex = (byte) groupIndex;
        callback.listener = listener;
        callback.loader = loader;
        synchronized (this.lock) {
            TaskExecutor.submit(callback.upload(group));
        }
    }


}
