package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;

import java.util.List;

/**
 * The gallery's pages, one PreviewPageFragment per media item. The page's view model reads its
 * position from "Integer" and the gallery's page type from "IntegerSecond".
 */
public final class GalleryPagerAdapter extends FragmentStateAdapter {
    public final List items;
    public final int pageType;

    public GalleryPagerAdapter(FragmentActivity activity, List items, int pageType) {
        super(activity);
        this.items = items;
        this.pageType = pageType;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        Bundle args = new Bundle();
        args.putInt("Integer", position);
        args.putInt("IntegerSecond", pageType);
        PreviewPageFragment fragment = new PreviewPageFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
