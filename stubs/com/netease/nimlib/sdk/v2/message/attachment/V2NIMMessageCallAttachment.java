// Stand-in for the NetEase IM SDK (not served by any registry): call record attachment.
package com.netease.nimlib.sdk.v2.message.attachment;

import java.util.List;

public class V2NIMMessageCallAttachment extends V2NIMMessageAttachment {
    private final int type;
    private final String channelId;
    private final int status;
    private final List<V2NIMMessageCallDuration> durations;

    public V2NIMMessageCallAttachment(int type, String channelId, int status, List<V2NIMMessageCallDuration> durations) {
        this.type = type;
        this.channelId = channelId;
        this.status = status;
        this.durations = durations;
        // the raw text is the record as the call kit reads it back (type, channelId, status, durations)
        org.json.JSONArray list = new org.json.JSONArray();
        try {
            for (V2NIMMessageCallDuration d : durations == null ? List.<V2NIMMessageCallDuration>of() : durations) {
                list.put(new org.json.JSONObject().put("accid", d.getAccountId()).put("duration", d.getDuration()));
            }
            setRaw(new org.json.JSONObject().put("type", type).put("channelId", channelId).put("status", status)
                    .put("durations", list).toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getType() {
        return type;
    }

    public String getChannelId() {
        return channelId;
    }

    public int getStatus() {
        return status;
    }
}
