/*
 * Click callback for the stage fragment, where the byte fixed at construction picks what a click
 * does. Actions 1 and 2 move the content pager to page 0 or 1. Action 3 and every unlisted value
 * start the ball entry and then jump to page 2. Action 0 hides the stage tip. Each branch casts
 * its argument to View and calls getClass on it, so a null argument throws before any side effect,
 * and each branch returns Unit.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.databinding.FragmentStageBinding;
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment;
import kotlin.Unit;

public final class StageFragmentClickHandler implements Callback6 {
    public final byte action;
    public final StageFragment fragment;

    public StageFragmentClickHandler(StageFragment stageFragment, final byte action) {
        this.action = action;
        this.fragment = stageFragment;
    }

    // Dispatches on the action chosen at construction time.
    @Override
    public final Object invoke(final Object o) {
        final byte action = this.action;
        final Unit instance = Unit.INSTANCE;
        final StageFragment fragment = this.fragment;
        // Page switches pass false, so the pager jumps straight to the page without a
        // smooth-scroll animation.
        switch (action) {
            // The default branch repeats case 3, so any unknown action value behaves exactly like
            // 3.
            default: {
                final View view = (View) o;
                view.getClass();
                fragment.startBallEntry();
                ((FragmentStageBinding) fragment.getContentBinding()).vpContent.setCurrentItem(2, false);
                return instance;
            }
            case 3: {
                final View view = (View) o;
                view.getClass();
                fragment.startBallEntry();
                ((FragmentStageBinding) fragment.getContentBinding()).vpContent.setCurrentItem(2, false);
                return instance;
            }
            case 2: {
                final View view = (View) o;
                view.getClass();
                ((FragmentStageBinding) fragment.getContentBinding()).vpContent.setCurrentItem(1, false);
                return instance;
            }
            case 1: {
                final View view = (View) o;
                view.getClass();
                ((FragmentStageBinding) fragment.getContentBinding()).vpContent.setCurrentItem(0, false);
                return instance;
            }
            case 0: {
                final View view = (View) o;
                view.getClass();
                // Action 0 hides the stage tip with its fade, as the tip's own click does.
                fragment.hideStageTip(true, null);
                return instance;
            }
        }
    }
}
