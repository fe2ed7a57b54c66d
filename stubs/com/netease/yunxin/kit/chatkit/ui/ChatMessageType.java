// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): view types of the chat message list.
package com.netease.yunxin.kit.chatkit.ui;

public final class ChatMessageType {
    // the view type of a plain message is its V2NIMMessageType value (the app compares both)
    public static final int NORMAL_MESSAGE_VIEW_TYPE = 100;
    public static final int TEXT_MESSAGE_VIEW_TYPE = 0;
    public static final int IMAGE_MESSAGE_VIEW_TYPE = 1;
    public static final int AUDIO_MESSAGE_VIEW_TYPE = 2;
    public static final int VIDEO_MESSAGE_VIEW_TYPE = 3;
    public static final int FILE_MESSAGE_VIEW_TYPE = 6;
    public static final int LOCATION_MESSAGE_VIEW_TYPE = 4;
    public static final int TIP_MESSAGE_VIEW_TYPE = 10;
    public static final int CALL_MESSAGE_VIEW_TYPE = 12;
    // A revoked message's row, whatever its type
    public static final int REVOKE_MESSAGE_VIEW_TYPE = 9;
    // Custom messages whose payload type is 102 carry a titled rich text
    public static final int RICH_TEXT_MESSAGE_VIEW_TYPE = 102;

    private ChatMessageType() {
    }
}
