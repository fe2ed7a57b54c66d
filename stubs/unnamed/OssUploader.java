// Stand-in for the face SDK's OSS upload client (not served): the storage server is not reachable here, so each upload fails.
package unnamed;

public final class OssUploader {
    private OssUploader() {
    }

    public static UploadResult upload(String endPoint, String accessKeyId, String accessKeySecret, String securityToken,
            String bucketName, String fileName, byte[] content) {
        UploadResult result = new UploadResult();
        result.errorMessage = "storage server not reachable: " + endPoint;
        return result;
    }
}
