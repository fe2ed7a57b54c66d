/*
 * A factory whose byte kind picks what to build for the journey screen. Kind 0 gives a pager
 * adapter over the fragment's tab titles. Any other kind gives a TabLayoutMediator that links the
 * tab layout to the vpContent pager through a UserTabBinder.
 */
package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;
import com.teltezo.aircraft.databinding.FragmentJourneyBinding;
import com.teltezo.aircraft.ui.home_tab.journey.JourneyFragment;

public final class JourneyTabFactory implements Action2 {
    public final byte kind;
    public final JourneyFragment fragment;

    public JourneyTabFactory(JourneyFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        JourneyFragment frag = this.fragment;
        switch (kind) {
            case 0:
                return new JourneyPagerAdapter(frag, frag.tabTitles);
            default:
                // The mediator is only constructed here. It has no effect until its caller calls
                // attach().
                return new TabLayoutMediator(((FragmentJourneyBinding) frag.getContentBinding()).tabLayout,
                        ((FragmentJourneyBinding) frag.getContentBinding()).vpContent, new UserTabBinder(frag, (byte) 16));
        }
    }
}
