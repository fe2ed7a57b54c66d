// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): turns picked media into messages; orders screen positions.
package com.netease.yunxin.kit.chatkit.ui.common;

import android.net.Uri;
import androidx.fragment.app.FragmentActivity;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageCreator;
import com.netease.yunxin.kit.common.utils.UriUtils;

import java.io.File;

public final class MessageOperateUtils {

    // Positions ordered top to bottom, then left to right
    public static int a(int[] a, int[] b) {
        return a[1] != b[1] ? Integer.compare(a[1], b[1]) : Integer.compare(a[0], b[0]);
    }

    // A picture or video picked by uri, made into a message ready to send; null when unreadable
    public static V2NIMMessage processUriAndSend(Uri uri, FragmentActivity host) {
        String path = UriUtils.uri2FileRealPath(uri);
        if (path == null) {
            return null;
        }
        String name = new File(path).getName();
        String type = host.getContentResolver().getType(uri);
        if (type == null) {   // a file uri (the in-app camera's shot) has no provider: its name's extension tells
            type = java.net.URLConnection.guessContentTypeFromName(name);
        }
        if (type != null && type.startsWith("video/")) {
            return V2NIMMessageCreator.createVideoMessage(path, name, null, 0, 0, 0);
        }
        if (type != null && type.startsWith("image/")) {
            return V2NIMMessageCreator.createImageMessage(path, name, null, 0, 0);
        }
        return V2NIMMessageCreator.createFileMessage(path, name, null);
    }
}
