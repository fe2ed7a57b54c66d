// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): what the chat bottom bar sends through.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import java.io.File;

public interface IMessageProxy {
    // replyMessage: the message the text quotes, or null
    void sendTextMessage(String text, ChatMessageBean replyMessage);

    void sendAudio(File audioFile, long audioLength);

    // Opens the system picker; the picked picture is sent
    void pickMedia();
}
