/*
 * Bundles the push notification settings for a group call; it is Serializable, like
 * GroupCallParam, which holds one of these.
 */
package com.netease.yunxin.kit.call.group.param;

import java.io.Serializable;

public class GroupPushParam implements Serializable {

    public final int pushMode;
    /**
     * Unlike the other fields, pushContent is not final, so it can be replaced after construction.
     */
    public String pushContent;
    public final String payload;
    public final String sound;

    public GroupPushParam(int pushMode, String pushContent, String payload, String sound) {
        this.pushMode = pushMode;
        this.pushContent = pushContent;
        this.payload = payload;
        this.sound = sound;
    }

    @Override
    public String toString() {
        return "GroupPushParam{" +
                "pushMode=" + pushMode +
                ", pushContent='" + pushContent + '\'' +
                ", payload='" + payload + '\'' +
                ", sound='" + sound + '\'' +
                '}';
    }
}
