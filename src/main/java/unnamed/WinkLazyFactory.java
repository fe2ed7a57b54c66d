package unnamed;

import com.google.android.material.tabs.TabLayoutMediator;
import com.teltezo.aircraft.databinding.FragmentWinkBinding;
import com.teltezo.aircraft.ui.home_tab.wink.WinkFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * WinkFragment's lazy parts: 0 the pager adapter, 1 the mediator that keeps the tabs and pages in
 * step, naming each tab from tabTitles.
 */
public final class WinkLazyFactory implements Function0<Object> {
    public final WinkFragment fragment;
    public final byte kind;

    public WinkLazyFactory(WinkFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LikePagerAdapter(fragment);
            default:
                FragmentWinkBinding binding = (FragmentWinkBinding) fragment.getContentBinding();
                return new TabLayoutMediator(binding.tabLayout, binding.vpContent,
                        (tab, position) -> tab.setText((String) ((List) fragment.tabTitles.getValue()).get(position)));
        }
    }
}
