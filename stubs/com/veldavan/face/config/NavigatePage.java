// Stand-in for the face-verification SDK's config model: the guide page shown before a scan.
package com.veldavan.face.config;

public class NavigatePage {
    public String url;
    public boolean enable;
    public boolean needRareCharUi;

    public String getUrl() {
        return url;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isNeedRareCharUi() {
        return needRareCharUi;
    }
}
