// Stand-in for the NetEase IM SDK (not served by any registry): signalling channel types.
package com.netease.nimlib.sdk.v2.avsignalling.enums;

public enum V2NIMSignallingChannelType {
    V2NIM_SIGNALLING_CHANNEL_TYPE_AUDIO(1),
    V2NIM_SIGNALLING_CHANNEL_TYPE_VIDEO(2),
    V2NIM_SIGNALLING_CHANNEL_TYPE_CUSTOM(3);

    private final int value;

    V2NIMSignallingChannelType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static V2NIMSignallingChannelType typeOfValue(int value) {
        for (V2NIMSignallingChannelType item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
