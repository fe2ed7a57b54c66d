/*
 * Forwards each change notification to a static hook on the conversation selector fragment, chosen
 * by the type byte: types 0 and 1 treat the value as a FetchResult and go to K or L, and every
 * other type treats it as a Boolean for J.
 */
package unnamed;

import com.netease.yunxin.kit.common.ui.viewmodel.FetchResult;
import com.netease.yunxin.kit.contactkit.ui.selector.forward.BaseConversationSelectorFragment;

public final class ConversationSelectorObserver implements ChangeObserver {
    public final BaseConversationSelectorFragment fragment;
    public final byte type;

    public ConversationSelectorObserver(BaseConversationSelectorFragment fragment, byte b) {
        this.type = b;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        byte b = this.type;
        BaseConversationSelectorFragment fragment = this.fragment;

        switch (b) {
            case 0:
                // A value of the wrong class for the chosen type fails here with
                // ClassCastException, while null passes the cast.
                FetchResult result = (FetchResult) value;
                BaseConversationSelectorFragment.K(fragment, result);
                break;
            case 1:
                FetchResult searchResult = (FetchResult) value;
                BaseConversationSelectorFragment.L(fragment, searchResult);
                break;
            default:
                Boolean show = (Boolean) value;
                BaseConversationSelectorFragment.J(fragment, show);
                break;
        }
    }
}
