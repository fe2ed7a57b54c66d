// Stand-in for the face-verification SDK's config model: where captured files are uploaded.
package com.veldavan.face.config;

public class OSSConfig {
    public String OssEndPoint;
    public String AccessKeyId;
    public String AccessKeySecret;
    public String SecurityToken;
    public String BucketName;
    public String FileNamePrefix;
    public String chameleonFileNamePrefix;
    public boolean useOSSAsPossible;
}
