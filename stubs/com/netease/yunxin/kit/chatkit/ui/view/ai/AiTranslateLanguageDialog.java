// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): AiTranslateLanguageDialog.
package com.netease.yunxin.kit.chatkit.ui.view.ai;

import android.view.View;

public class AiTranslateLanguageDialog extends androidx.fragment.app.DialogFragment {
    public static class LanguageAdapter {
    }

    public static class LanguageViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public LanguageViewHolder(android.view.View itemView) {
            super(itemView);
        }
    }

    // Close or confirm button of the dialog
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void N(AiTranslateLanguageDialog aiTranslateLanguageDialog, View view) {
        aiTranslateLanguageDialog.dismiss();
    }
}
