package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.ui.features.desire.page.DesirePageFragment;

/**
 * DesireActivity's two pages: 0 the liked-gift list, 1 the share-to-WeChat list. The page's view
 * model reads which one it is from "Boolean" (initialFlag, true for the share page).
 */
public final class DesirePagerAdapter extends FragmentStateAdapter {
    public DesirePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        return 2;
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putBoolean("Boolean", position == 1);
        DesirePageFragment fragment = new DesirePageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
