// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): kit dialog (ai translate language) that the app does not open; holds the handlers its shared listener classes call.
package com.netease.yunxin.kit.chatkit.ui.view.ai;

import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

public class AiTranslateLanguageDialog extends DialogFragment {
    public static class LanguageAdapter {
        // Tap on a language row: marks it chosen
        public static void c(LanguageAdapter adapter, LanguageViewHolder holder, View view) {
            view.setSelected(true);
        }
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public LanguageViewHolder(View itemView) {
            super(itemView);
        }
    }

    // Close or confirm button of the dialog
    public static void N(AiTranslateLanguageDialog dialog, View view) {
        dialog.dismiss();
    }
}
