/*
 * Stores a fixed set of download arguments and, when its callback fires, forwards them with the
 * Boolean it receives to one of two static methods on the helper's class.
 */
package unnamed;

import com.netease.nim.highavailable.enums.HAvailableFCSDownloadType;
import com.netease.nimlib.d.a_2;

import java.io.Serializable;

public final class AvailableDownloadCallback implements a_2, Serializable {
    /**
     * Chooses the target: 0 selects method d, any other value selects method f.
     */
    public final byte kind;
    public final com.netease.nimlib.v2.h.a helper;
    public final String fileKey;

    public final String fileName;

    public final HAvailableFCSDownloadType downloadType;
    public final int offset;
    public final int length;
    public final com.netease.nimlib.v2.h.c task;

    public AvailableDownloadCallback(com.netease.nimlib.v2.h.a helper, String fileKey, String fileName, HAvailableFCSDownloadType downloadType, int offset, int length, com.netease.nimlib.v2.h.c task, byte kind) {
        this.kind = kind;
        this.helper = helper;
        this.fileKey = fileKey;
        this.fileName = fileName;
        this.downloadType = downloadType;
        this.offset = offset;
        this.length = length;
        this.task = task;
    }

    @Override // com.netease.nimlib.d.a_2
    public final void onCallback(Object obj) {
        com.netease.nimlib.v2.h.c cVar = this.task;
        if (this.kind == 0) {


            com.netease.nimlib.v2.h.a.d(this.helper, this.fileKey, this.fileName, this.downloadType, this.offset, this.length, cVar, (Boolean) obj);
            return;
        }
        Boolean payloadFlag = (Boolean) obj;

        com.netease.nimlib.v2.h.a.f(this.helper, this.fileKey, this.fileName, this.downloadType, this.offset, this.length, cVar, payloadFlag);
    }
}
