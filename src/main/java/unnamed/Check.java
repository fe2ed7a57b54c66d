package unnamed;

import com.netease.yunxin.nertc.ui.p2p.fragment.BaseP2pCallFragment;

/**
 * After the call bridge switches mute, camera or speaker, the call fragment on screen re-applies
 * its UI state, with the palette CustomP2PCallActivity.refreshFragment gives it (3 when the screen
 * was opened from the floating window, else 1).
 */
public final class Check {
    private Check() {
    }

    public static void updateFragment(BaseP2pCallFragment fragment) {
        // A fragment no longer attached to the call screen has nothing to show
        if (fragment.getActivity() == null) {
            return;
        }
        int palette = fragment.getActivity().getIntent().getBooleanExtra("is_from_floating_window", false) ? 3 : 1;
        fragment.toUpdateUIState(palette);
    }
}
