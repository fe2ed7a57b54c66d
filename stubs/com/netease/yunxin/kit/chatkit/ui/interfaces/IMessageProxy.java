// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): what the chat bottom bar sends through.
package com.netease.yunxin.kit.chatkit.ui.interfaces;

import java.io.File;

public interface IMessageProxy {
    void sendTextMessage(String text);

    void sendAudio(File audioFile, long audioLength);

    // Opens the system picker; the picked picture is sent
    void pickMedia();
}
