// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): colours, sizes and switches of the message list.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.graphics.drawable.Drawable;

public class MessageProperties {
    public int titleBarRightRes;
    public Drawable chatViewBackground;
    public Integer timeTextColor;
    public Integer selfMessageTextSize;
    public Integer selfMessageTextColor;
    public Integer selfMessageBgRes;
    public Integer receiveMessageTextSize;
    public Integer receiveMessageTextColor;
    public Integer receiveMessageBgRes;
    public Boolean showTeamMessageStatus;
    public Boolean showP2PMessageStatus;
}
