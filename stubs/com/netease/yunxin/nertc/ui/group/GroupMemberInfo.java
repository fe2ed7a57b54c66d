// Stand-in for the NetEase call kit UI (not served by any registry): one member on a group call screen.
package com.netease.yunxin.nertc.ui.group;

public class GroupMemberInfo {
}
