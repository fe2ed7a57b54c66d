// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): receives the text of a picked emoji.
package com.netease.yunxin.kit.chatkit.ui.view.emoji;

public interface IEmojiSelectedListener {
    void onEmojiSelected(String key);

    // the picker's send button
    void onEmojiSend();
}
