// Stand-in for the face-verification SDK's config model: client settings of the face flow, from its server's protocol.
package com.veldavan.face.config;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class AndroidClientConfig {
    public JSONObject clientExtParams;
    public String clientExtParamStr;
    public Map<String, String> suitable;
    public JSONObject algorithm;
    public Coll coll;
    public NavigatePage navi;
    public Upload upload;
    public VoiceConfig androidVoiceConfig;
    public boolean qualityConfig;

    public boolean enableQualityConfig() {
        return qualityConfig;
    }

    public JSONObject getAlgorithm() {
        return algorithm;
    }

    public Coll getColl() {
        return coll;
    }

    public NavigatePage getNavi() {
        return navi;
    }

    public Upload getUpload() {
        return upload;
    }

    public VoiceConfig getAndroidVoiceConfig() {
        return androidVoiceConfig;
    }
}
