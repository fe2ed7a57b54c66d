package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.teltezo.aircraft.common.databinding.ViewEmptyBinding;

import kotlin.jvm.functions.Function1;

// The empty state of the app's lists: image, text and an optional button, shown as the adapter's state view.
public final class EmptyStateUtil {
    /** The OCR pages' next-button colour a host sets for every page; overrides DocConfig's own. */
    public static String nextBgColor;

    private EmptyStateUtil() {
    }

    /**
     * defaults is the callers' default-argument mask: bit 4 leaves the button text out, bit 128
     * the button's click action; without a text the button is hidden.
     */
    public static void show(BaseQuickAdapter adapter, CharSequence text, int imageRes, String buttonText, Function1 action, int defaults) {
        ViewEmptyBinding binding = ViewEmptyBinding.inflate(LayoutInflater.from(adapter.getContext()));
        binding.ivEmpty.setImageResource(imageRes);
        binding.tvEmpty.setText(text);
        binding.btnBottomTip.setVisibility(View.GONE);
        binding.tvHideLocation.setVisibility(View.GONE);
        if ((defaults & 4) != 0 || buttonText == null) {
            binding.btnRetry.setVisibility(View.GONE);
        } else {
            binding.btnRetry.setText(buttonText);
            binding.btnRetry.setVisibility(View.VISIBLE);
            if ((defaults & 128) == 0 && action != null) {
                ViewClickUtils.setThrottledClick(binding.btnRetry, 300L, action);
            }
        }
        adapter.setStateView(binding.getRoot());
        adapter.setStateViewEnable(true);
    }

    /**
     * The upgrade page over a running auto-renewed plan (Membership.isValid) sells nothing and
     * tells what runs; otherTier is true when the tier on screen is not the plan's, which can only
     * be taken once the renewal is cancelled.
     */
    public static void showMembership(Context context, Membership membership, boolean otherTier) {
        String plan = "你已开通【" + membership.currentTier.label + "】自动续费";
        String message = otherTier ? plan + "，更换档位前请先取消当前自动续费" : plan + "，如需调整或取消，请在支付平台的自动扣款设置中操作";
        DialogUtils.showDialog(context, message, null, null, null, 0, 0, StringResources.getString(context, com.teltezo.aircraft.i18n.R.string.common_ok), 0, null, 0, null, 0, null, null, null, null, null, 67108092);
    }
}
