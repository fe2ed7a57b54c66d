/*
 * A full-screen-themed dialog that lists the products offered for one membership level and lets
 * the user subscribe. The constructor stores the inputs and creates the single adapter. onCreate
 * builds the views, wires the close and subscribe buttons, and submits that level's product list.
 * onStart then sizes the window. Whether the membership is already active for the level decides
 * the title and the agreement wording.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ViewDialogMembershipProductsBinding;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeAdapter;

import java.util.List;

public final class MembershipProductsDialog extends BaseDialog2 {
    public final Membership membership;
    public final MembershipLevel membershipLevel;
    public final long targetValue;
    public final LazyFactory lazyFactory;
    public final UpgradeClickHandler clickHandler;
    public final UpgradeAdapter adapter;

    public MembershipProductsDialog(Context context, Membership membership, MembershipLevel membershipLevel, long targetValue, LazyFactory lazyFactory, UpgradeClickHandler clickHandler) {
        super(context, R.style.AppTheme_TranslateDialogFullscreen);
        this.membership = membership;
        this.membershipLevel = membershipLevel;
        this.targetValue = targetValue;
        this.lazyFactory = lazyFactory;
        this.clickHandler = clickHandler;
        this.adapter = new UpgradeAdapter();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDialogMembershipProductsBinding binding = ViewDialogMembershipProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Membership membership = this.membership;
        MembershipLevel membershipLevel = this.membershipLevel;
        // The same flag picks both the title variant and the agreement prefix, so the two always
        // agree on renewal versus first purchase.
        boolean isRenewal = membership.isActiveFor(membershipLevel);
        binding.tvTitle.setText(Strings.concat(isRenewal ? "\u3010" : "\u5f00\u901a\u3010", membershipLevel.label, isRenewal ? "\u3011\u4f1a\u5458\u7eed\u8d39" : "\u3011"));
        AppCompatImageView appCompatImageView = binding.ivClose;
        // Clicks are throttled to 300 ms. Tag 0 marks this as the close icon's listener, and tag 1
        // below marks the subscribe button's.
        ViewClickUtils.setThrottledClick(appCompatImageView, 300L, new DialogClickListener(this, (byte) 0));
        RecyclerView recyclerView = binding.rvProducts;
        UpgradeAdapter upgradeAdapter = this.adapter;
        recyclerView.setAdapter(upgradeAdapter);
        // With no item animator, selection changes redraw at once instead of running the default
        // change animation.
        binding.rvProducts.setItemAnimator(null);
        binding.btnSubscribe.setTextColor(getContext().getColor(R.color.color_ffffffff));
        SpanUtils spans = SpanUtils.with(binding.tvAgreement);
        spans.append(isRenewal ? "\u4ed8\u8d39\u5373\u8868\u793a\u540c\u610f" : "\u5f00\u901a\u4f1a\u5458\u5373\u8868\u793a\u540c\u610f");
        spans.append("\u300a\u4f1a\u5458\u534f\u8bae\u300b");
        // The click span and colour apply to the segment appended just before, the bracketed
        // agreement title, not the prefix.
        spans.setClickSpan(getContext().getColor(R.color.color_ff7bd5f5), false, new ClickDispatcher2(this, (byte) 26));
        // create() writes the built spans into tvAgreement; without it the appends would never
        // show.
        spans.create();
        TaggedLambda boundAction = new TaggedLambda(this, binding, (byte) 19);
        upgradeAdapter.getClass();
        // The selection listener is set before submitList, so any selection callback fired while
        // the list is committed already has a target.
        upgradeAdapter.onSelectionChanged = boundAction;
        final List products = membership.productsFor(membershipLevel);
        // Subscribe is enabled only when the level has products: an empty list gives true ^ true =
        // false.
        binding.btnSubscribe.setEnabled(true ^ products.isEmpty());
        // The runnable travels with the list as submitList's callback and holds the same list and
        // this dialog.
        upgradeAdapter.submitList(products, new ListSubmitRunnable(products, this, (byte) 3));
        AircraftButton aircraftButton = binding.btnSubscribe;
        ViewClickUtils.setThrottledClick(aircraftButton, 300L, new DialogClickListener(this, (byte) 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        Context context = getContext();
        context.getClass();
        int availableWidth = screenWidth - CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(56, context));
        Context context2 = getContext();
        context2.getClass();
        // The width is the smaller of (screen − 56dp) and 400dp. For example, a 1080px screen at
        // density 3 gives 1080 − 168 = 912 against 1200, so 912px.
        int width = Math.min(availableWidth, CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(400, context2)));
        // The height follows the content.
        BottomSheetHelper.setupWindow(this, 0.0f, 15).setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
