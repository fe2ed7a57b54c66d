// Stand-in for the face-verification SDK's network model: server envelope of a validate answer.
package com.veldavan.face.network.model;

import com.alibaba.fastjson.JSONObject;

public class ZimValidateRes {
    public String Code;
    public String Message;
    public JSONObject ResultObject;

    public boolean isValid() {
        return "200".equals(Code) && ResultObject != null;
    }

    public String getRetCodeSub() {
        return ResultObject == null ? null : ResultObject.getString("RetCodeSub");
    }

    public String getRetMessageSub() {
        return ResultObject == null ? null : ResultObject.getString("RetMessageSub");
    }
}
