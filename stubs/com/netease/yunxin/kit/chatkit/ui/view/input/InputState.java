// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): which input panel of the chat bottom bar is open.
package com.netease.yunxin.kit.chatkit.ui.view.input;

public enum InputState {
    none, input, voice, emoji, more
}
