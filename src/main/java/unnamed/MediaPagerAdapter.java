package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewPageFragment;

import java.util.List;

/**
 * The journey draft preview's pages, one JourneyAddPreviewPageFragment per selected media; the
 * page reads its index from "Integer" and its media from the activity's view model.
 */
public final class MediaPagerAdapter extends FragmentStateAdapter {
    public final List items;

    public MediaPagerAdapter(FragmentActivity activity, List items) {
        super(activity);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("Integer", position);
        JourneyAddPreviewPageFragment fragment = new JourneyAddPreviewPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
