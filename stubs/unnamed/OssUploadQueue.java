// Stand-in for the face SDK's OSS upload list (FileDownloadManager's files under another name; that class waits in src/pending with its DownloadFile): the SDK's capture is not rebuilt, so nothing queues an upload here.
package unnamed;

import java.util.ArrayList;

public final class OssUploadQueue {
    public static final OssUploadQueue instance = new OssUploadQueue();
    public final ArrayList items = new ArrayList();
}
