// Stand-in for the NetEase call kit UI (not served by any registry): the app's source of names and avatars for the call screens.
package com.netease.yunxin.nertc.ui.base;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface UserInfoHelper {

    /** Returns false when the name is not known; otherwise hands it to notify and returns true. */
    boolean fetchNickname(String accId, Function1<String, Unit> notify);

    /** Returns false when the avatar is not known; otherwise hands its URL or resource to notify. */
    boolean fetchAvatar(Context context, String accId, Function2<String, Integer, Unit> notify);
}
