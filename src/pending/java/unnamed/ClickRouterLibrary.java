package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateLanguageDialog;

/**
 * The chat kit's click R8 merged into ClickRouter, line unchanged: the AI translate language row
 * (tag 1), whose handler the kit stand-in does not have. ClickRouter keeps the other tags.
 */
final class ClickRouterLibrary implements View.OnClickListener {

    public final byte tag;
    public final Object first, second;

    public ClickRouterLibrary(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (tag) {
            case 1: {
                AiTranslateLanguageDialog.LanguageAdapter.c((AiTranslateLanguageDialog.LanguageAdapter) first, (AiTranslateLanguageDialog.LanguageViewHolder) second, v);
                break;
            }
            default: {
                break;
            }
        }
    }
}
