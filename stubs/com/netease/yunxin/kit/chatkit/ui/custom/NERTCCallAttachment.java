// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): the call record of a call message, read from its raw attachment.
package com.netease.yunxin.kit.chatkit.ui.custom;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class NERTCCallAttachment {
    public static class Duration {
        public String accid;
        public int duration;
    }

    // 1 completed, 2 canceled, 3 rejected, 4 timed out, 5 busy
    public int callStatus;
    public int type;
    public String channelId;
    public List<Duration> durationList = new ArrayList<>();

    public static NERTCCallAttachment parse(String raw) {
        NERTCCallAttachment result = new NERTCCallAttachment();
        if (raw == null || raw.isEmpty()) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(raw);
            result.type = json.optInt("type");
            result.callStatus = json.optInt("status");
            result.channelId = json.optString("channelId", null);
            JSONArray durations = json.optJSONArray("durations");
            for (int i = 0; durations != null && i < durations.length(); i++) {
                JSONObject item = durations.getJSONObject(i);
                Duration duration = new Duration();
                duration.accid = item.optString("accid", null);
                duration.duration = item.optInt("duration");
                result.durationList.add(duration);
            }
        } catch (Exception e) {
            // An unreadable record stays empty
        }
        return result;
    }
}
