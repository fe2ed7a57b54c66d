/*
 * Bottom-sheet dialog for picking a city: it opens fully expanded at full screen height and hosts
 * a tabbed pager of city pages plus a searchable list. The constructor only stores its arguments
 * and defers building the search adapter. All views are wired in onCreate, and only when the
 * context resolves to an activity.
 */
package unnamed;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayoutMediator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.R;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityBinding;
import com.teltezo.aircraft.common.views.dialog.city.BottomCityDialog$CityItemAdapter;

public final class CityPickerDialog extends BottomSheetDialog {

    public final Context context;
    public final String city;
    public final Callback6 onSelect;
    public final LazyValue adapterLazy;

    public CityPickerDialog(Context context, String city, Callback6 onSelect) {
        super(context);
        this.context = context;
        this.city = city;
        this.onSelect = onSelect;
        // The search adapter is built by this factory on the first getAdapter call, not here.
        StartupTask factory = new StartupTask((byte) 24);
        this.adapterLazy = new LazyValue(factory);
    }

    public final BottomCityDialog$CityItemAdapter getAdapter() {
        return (BottomCityDialog$CityItemAdapter) this.adapterLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewDialogBottomCityBinding binding = ViewDialogBottomCityBinding.inflate(getLayoutInflater());
        binding.getClass();
        setContentView(binding.getRoot());

        // Skipping the collapsed state and setting STATE_EXPANDED (3) makes the sheet open fully
        // and hide rather than stop half way when dragged down.
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(3);

        View bottomSheet = findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            if (params != null) {
                // -1 is MATCH_PARENT, stretching the sheet to full height; this step is skipped if
                // the sheet view or its params are missing.
                params.height = -1;
            }
        }

        androidx.fragment.app.FragmentActivity supportFragmentManager = (androidx.fragment.app.FragmentActivity) ActivityUtils.getActivityByContext(this.context);
        // With no activity, everything below is skipped, leaving the inflated layout with no pager
        // adapter, tabs or click handlers.
        if (supportFragmentManager != null) {
            // A limit of 2 keeps neighbouring pages alive, so switching tabs does not rebuild
            // them.
            binding.vpPager.setOffscreenPageLimit(2);
            ViewPager2 vpPager = binding.vpPager;
            CityPagerAdapter adapter = new CityPagerAdapter(supportFragmentManager, this.city);
            adapter.finishListener = new CityDialogAction(this, (byte) 0);
            AnonymousPitchAction selectListener = new AnonymousPitchAction(this, adapter, (byte) 4);
            adapter.selectListener = selectListener;
            vpPager.setAdapter(adapter);

            TextView btnCancel = binding.btnCancel;
            btnCancel.getClass();
            CityDialogAction onClick = new CityDialogAction(this, (byte) 1);
            // Each button uses a 300 ms throttle, so rapid repeat taps within that window are
            // dropped.
            ViewClickUtils.setThrottledClick(btnCancel, 300L, onClick);

            String city = this.city;
            // A city string containing the middle dot "·" opens on the second page instead of the
            // first, without animating the jump.
            if (StringUtils4.contains(city, "·", false)) {
                binding.vpPager.setCurrentItem(1, false);
            }

            // TabLayoutMediator.attach throws if the ViewPager2 has no adapter, so this must stay
            // after setAdapter.
            new TabLayoutMediator(binding.tabLayout, binding.vpPager, new MultiTypeHandler((byte) 23)).attach();

            // With no item animator, search results swap in without change animations.
            binding.rvSearch.setItemAnimator(null);
            binding.rvSearch.setAdapter(getAdapter());

            TextView etSearch = binding.etSearch;
            etSearch.getClass();
            // Every text change goes to a watcher that holds both the binding and this dialog.
            DispatchingTextWatcher watcher = new DispatchingTextWatcher(binding, this, (byte) 0);
            etSearch.addTextChangedListener(watcher);

            AppCompatImageView ivClear = binding.ivClear;
            ivClear.getClass();
            LambdaDispatcher clearFn = new LambdaDispatcher(binding, (byte) 9);
            ViewClickUtils.setThrottledClick(ivClear, 300L, clearFn);

            TextView btnAdd = binding.btnAdd;
            btnAdd.getClass();
            DispatchLambda addFn = new DispatchLambda(this, binding, (byte) 4);
            ViewClickUtils.setThrottledClick(btnAdd, 300L, addFn);

            // Taps on the tv_single_item child of any search row are routed to a dispatcher that
            // holds this dialog.
            getAdapter().addOnItemChildClickListener(com.teltezo.aircraft.common.R.id.tv_single_item, new ClickDispatcher3(this, (byte) 1));
        }
    }

}
