/*
 * A long-click listener whose kind byte picks the action. Kind 0 returns whatever BrowseActivity.G
 * returns for the view.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.common.ui.activities.BrowseActivity;

public final class LongClickDispatcher implements View.OnLongClickListener {
    public final byte kind;

    public LongClickDispatcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return BrowseActivity.G(view);
            default:
                // Every kind other than 0 calls the navigator and always reports the long click as
                // consumed.
                ActivityNavigator.navigate(false, null, null, 7);
                return true;
        }
    }
}
