// Stand-in for the NetEase call kit UI (not served by any registry): video views kept for the members of a group call.
package com.netease.yunxin.nertc.ui.group;

public class GroupVideoViewPool {
}
