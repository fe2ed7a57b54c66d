package com.teltezo.aircraft.common.views.dialog.gift;

import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.base.binder.BaseQuickDiffBindingAdapter;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomGiftSelectedWeatherBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import unnamed.Callback6;
import unnamed.ClickDispatcher3;
import unnamed.DiffCallback;
import unnamed.ImageLoader;

/**
 * The weather choices of the weather gift in the selected-gift panel. A tap selects a weather, a
 * second tap on it clears the choice (ClickDispatcher3 3); the listener gets the chosen product,
 * or null when none is chosen.
 */
public final class BottomGiftSelectedWeatherAdapter extends BaseQuickDiffBindingAdapter<ProductResponse, ViewDialogBottomGiftSelectedWeatherBinding> {
    // No weather chosen.
    public static final int DEFAULT_VALUE = -1;
    public int selectedPosition = DEFAULT_VALUE;
    public Callback6 listener;

    public BottomGiftSelectedWeatherAdapter() {
        super(new DiffCallback((byte) 1));
        addOnItemChildClickListener(R.id.cl_weather, new ClickDispatcher3(this, (byte) 3));
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyItemRangeChanged(0, getItemCount());
        if (listener != null) {
            listener.invoke(getItem(position));
        }
    }

    @Override
    public void converted(BaseQuickBindingHolder<ViewDialogBottomGiftSelectedWeatherBinding> holder, ProductResponse data, int position) {
        ViewDialogBottomGiftSelectedWeatherBinding binding = holder.getBinding();
        boolean checked = position == selectedPosition;
        binding.tvWeather.setText(data.getName());
        ImageLoader.load(binding.ivWeather, data.getIcon());
        binding.ivChecked.setVisibility(checked ? View.VISIBLE : View.GONE);
        binding.clWeather.setSelected(checked);
    }
}
