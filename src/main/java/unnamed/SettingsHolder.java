package unnamed;

/**
 * A helper the application holds by type; type 4 is the application's, which keeps nothing else.
 * Type 1 drives FileDownloadManager's uploads: group 0 (chameleon), then 1 (required), then 2
 * (optional), and after the last the manager reports the whole batch.
 */
public final class SettingsHolder {
    public final byte type;
    public FileDownloadManager manager;

    public SettingsHolder(byte type) {
        this.type = type;
    }

    public SettingsHolder(FileDownloadManager manager) {
        this.type = 1;
        this.manager = manager;
    }

    public final void onGroupFinished(int groupIndex, int total, int failed, DownloadFinishListener listener) {
        // failCode counts the files uploaded so far: the finish listener takes the batch as passed
        // when it reaches the file count.
        manager.failCode += total - failed;
        if (groupIndex < 2) {
            manager.loadGroup(groupIndex + 1, this, listener);
        } else {
            manager.reportFinish(listener, null);
        }
    }
}
