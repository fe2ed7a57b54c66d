// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): what changed in an updated chat message.
package com.netease.yunxin.kit.chatkit.listener;

public enum MessageUpdateType {
    Status, Revoke, Delete, Pin, Reply, VoiceToText, Attachment, Extension
}
