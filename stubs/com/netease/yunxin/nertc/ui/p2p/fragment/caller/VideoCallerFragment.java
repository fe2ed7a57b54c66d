// Stand-in for the NetEase call kit UI (not served by any registry): fragment for a video call the user places.
package com.netease.yunxin.nertc.ui.p2p.fragment.caller;

import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

public class VideoCallerFragment extends AudioCallerFragment {

    /** Result of dialling: a call that could not go out closes the screen. */
    public static void K(VideoCallerFragment fragment, CommonResult<?> result) {
        AudioCallerFragment.K(fragment, result);
    }
}
