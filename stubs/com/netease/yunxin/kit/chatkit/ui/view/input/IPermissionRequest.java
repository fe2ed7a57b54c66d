// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): asks for a runtime permission before recording.
package com.netease.yunxin.kit.chatkit.ui.view.input;

public interface IPermissionRequest {
    // Returns true when the permission is already granted
    boolean requestPermission(String permission);
}
