// Stand-in for the NetEase IM SDK (not served by any registry): local conversation.
package com.netease.nimlib.sdk.v2.conversation.model;

public class V2NIMLocalConversation extends V2NIMBaseConversation {
}
