package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.teltezo.aircraft.common.views.dialog.city.CityPageFragment;

import kotlin.Unit;

/**
 * The city picker's two pages (CityPickerDialog, tabs "国内 (含港澳台)" and "海外"): page 0 the
 * domestic list, 1 the foreign one. Each page gets its index under "Integer" and the current pick
 * under "String". A city picked on a page goes to finishListener; the page's input row (and a long
 * press) goes to selectListener.
 */
public final class CityPagerAdapter extends FragmentStateAdapter {
    public final String city;
    public Callback6 finishListener;
    public AnonymousPitchAction selectListener;

    public CityPagerAdapter(FragmentActivity activity, String city) {
        super(activity);
        this.city = city;
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        CityPageFragment fragment = new CityPageFragment();
        Bundle args = new Bundle();
        args.putInt("Integer", position);
        args.putString("String", this.city);
        fragment.setArguments(args);
        fragment.setOnCitySelected((bean, multiple) -> {
            if (this.finishListener != null) {
                this.finishListener.invoke(bean.getCity());
            }
            return Unit.INSTANCE;
        });
        if (this.selectListener != null) {
            fragment.setOnLongPress(this.selectListener);
        }
        return fragment;
    }
}
