// Stand-in for the face SDK's OSS upload client (not served): the outcome of one upload.
package unnamed;

public final class UploadResult {
    public boolean success;
    public Object errorMessage;
}
