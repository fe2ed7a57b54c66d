package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Gives each tab of a pager-linked tab layout its title: material's tab configuration strategy
 * under the name its implementers use, so they can be handed to a TabLayoutMediator.
 */
public interface TabSelectListener extends TabLayoutMediator.TabConfigurationStrategy {
    void bindText(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        bindText(tab, position);
    }
}
