// Stand-in for the NetEase IM SDK (not served by any registry): file attachment (kept by path, no upload).
package com.netease.nimlib.sdk.v2.message.attachment;

import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageAttachmentUploadState;

public class V2NIMMessageFileAttachment extends V2NIMMessageAttachment {
    private String path;
    private long size;
    private String md5;
    private String url;
    private String ext;
    private String name;
    private String sceneName;
    private V2NIMMessageAttachmentUploadState uploadState;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public V2NIMMessageAttachmentUploadState getUploadState() {
        return uploadState;
    }

    public void setUploadState(V2NIMMessageAttachmentUploadState uploadState) {
        this.uploadState = uploadState;
    }
}
