// Stand-in for the face SDK's upload record (not served): one captured file waiting for the OSS upload, under its id.
package unnamed;

import com.veldavan.face.config.OSSConfig;

public final class DownloadFile {
    public final int id;
    public final String bucketName;
    public final String saveName;
    public final byte[] content;
    public final OSSConfig ossConfig;
    public final boolean required;

    public DownloadFile(int id, String bucketName, String saveName, byte[] content, OSSConfig ossConfig, boolean required) {
        this.id = id;
        this.bucketName = bucketName;
        this.saveName = saveName;
        this.content = content;
        this.ossConfig = ossConfig;
        this.required = required;
    }
}
