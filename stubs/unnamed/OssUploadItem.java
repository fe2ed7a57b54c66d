// Stand-in for the face SDK's OSS upload queue: one queued file.
package unnamed;

public final class OssUploadItem {
    public int kind;
    public String fileName;
    public byte[] content;
}
