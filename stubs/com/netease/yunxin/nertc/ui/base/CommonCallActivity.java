// Stand-in for the NetEase call kit UI (not served by any registry): base of the kit's own call screens; the app uses its own screen.
package com.netease.yunxin.nertc.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.yunxin.kit.call.NEResultObserver;
import com.netease.yunxin.nertc.nertcvideocall.bean.CommonResult;

public abstract class CommonCallActivity extends AppCompatActivity {

    /** Body of the result handler of its actions: the result goes on to the observer. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void F(CommonCallActivity activity, NEResultObserver observer, CommonResult result) {
        if (observer != null) {
            observer.onResult(result);
        }
    }
}
