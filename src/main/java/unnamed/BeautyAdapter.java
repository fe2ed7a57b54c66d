package unnamed;

import com.teltezo.aircraft.common.base.binder.BaseQuickBindingAdapter;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.ebox.picker.R;
import com.teltezo.aircraft.ebox.picker.databinding.ViewBeautyDialogItemBinding;

/**
 * The option row of the camera beauty panel (EffectState): each BeautyItem as its icon and title.
 * The selected option is drawn selected and fully opaque; a dot marks options moved away from
 * their starting value.
 */
public final class BeautyAdapter extends BaseQuickBindingAdapter<BeautyItem, ViewBeautyDialogItemBinding> {
    // The option the panel's seek bar edits; null when none is selected.
    public BeautyFilterType selectedType;

    @Override
    public final void converted(BaseQuickBindingHolder<ViewBeautyDialogItemBinding> holder, BeautyItem item) {
        ViewBeautyDialogItemBinding binding = holder.getBinding();
        boolean selected = item.type != null && item.type == this.selectedType;
        binding.eoRecorderImageQualityItemImage.setImageResource(iconOf(item.icon));
        binding.eoRecorderImageQualityItemText.setText(item.title);
        binding.itemIconBg.setSelected(selected);
        binding.getRoot().setAlpha(selected ? 1f : 0.6f);
        binding.eoRecorderImageQualityItemPoint.setVisibility(item.value != BeautyDefaults.defaultValue(item.type) ? 0 : 4);
    }

    // The option lists (SettingsSupplier 10 and 11) name each icon; each has its ic_beauty_ drawable.
    public static int iconOf(String icon) {
        switch (icon) {
            case "meibai":
                return R.drawable.ic_beauty_whitening;
            case "hongrun":
                return R.drawable.ic_beauty_blush;
            case "mopi":
                return R.drawable.ic_beauty_smoothing;
            case "liangyan":
                return R.drawable.ic_beauty_shinningeye;
            case "ruihua":
                return R.drawable.ic_beauty_sharpen;
            case "zengqianghuazi":
                return R.drawable.ic_beauty_hd;
            case "falingwen":
                return R.drawable.ic_beauty_nasolabialfolds;
            case "heiyanquan":
                return R.drawable.ic_beauty_darkcircles;
            case "dayan":
                return R.drawable.ic_beauty_bigeye;
            case "shoulian":
                return R.drawable.ic_beauty_slimface;
            case "zhailian":
                return R.drawable.ic_beauty_cheekbones;
            case "chin_length":
                return R.drawable.ic_beauty_jaw;
            case "vlian":
                return R.drawable.ic_beauty_mandible;
            case "head_small":
                return R.drawable.ic_beauty_smallface;
            case "nose_wing":
                return R.drawable.ic_beauty_highnose;
            case "etou":
                return R.drawable.ic_beauty_forehead;
            case "mouth_size":
                return R.drawable.ic_beauty_slimmouth;
            case "philtrum":
                return R.drawable.ic_beauty_philtrum;
            case "nose_y":
                return R.drawable.ic_beauty_longnose;
            case "yanju":
                return R.drawable.ic_beauty_interval;
            case "weixiaozuijiao":
                return R.drawable.ic_beauty_smile;
            case "eye_tilt":
                return R.drawable.ic_beauty_rotationeye;
            case "kaiyanjiao":
                return R.drawable.ic_beauty_cornereye;
            default:
                return R.drawable.ic_beautyfilter;
        }
    }
}
