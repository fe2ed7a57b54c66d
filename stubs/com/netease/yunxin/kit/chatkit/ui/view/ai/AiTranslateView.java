// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AI translation bar of the chat page layout; AI features are off in the app, so it stays an empty container.
package com.netease.yunxin.kit.chatkit.ui.view.ai;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class AiTranslateView extends FrameLayout {
    public AiTranslateView(Context context) {
        super(context);
    }

    public AiTranslateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(AiTranslateView view, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(view.getContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
