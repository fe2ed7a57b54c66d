// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): IMTeamMsgAckInfo.
package com.netease.yunxin.kit.chatkit.model;

public class IMTeamMsgAckInfo {
}
