// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AiTranslateView.
package com.netease.yunxin.kit.chatkit.ui.view.ai;

import android.widget.Toast;
import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;

public class AiTranslateView extends android.widget.FrameLayout {
    public AiTranslateView(android.content.Context context) {
        super(context);
    }

    public AiTranslateView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    // Load result: a failure is shown as a toast
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(AiTranslateView aiTranslateView, FetchResult result) {
        if (result != null && !result.isSuccess() && result.errorMsg() != null) {
            Toast.makeText(aiTranslateView.getContext(), result.errorMsg().message, Toast.LENGTH_SHORT).show();
        }
    }
}
