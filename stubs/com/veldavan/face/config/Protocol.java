// Stand-in for the face-verification SDK's config model: the protocol text its server returns, parsed as JSON.
package com.veldavan.face.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class Protocol {
    public ProtocolContent protocolContent;
    public JSONObject extParams;

    public void parse(String protocol) {
        try {
            protocolContent = JSON.parseObject(protocol, ProtocolContent.class);
        } catch (RuntimeException e) {
            protocolContent = null;
        }
    }

    public void parseExtParams(String ext) {
        try {
            extParams = JSON.parseObject(ext);
        } catch (RuntimeException e) {
            extParams = null;
        }
    }

    public boolean isValid() {
        return protocolContent != null;
    }
}
