package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.views.button.AircraftButton;
import com.teltezo.aircraft.databinding.ViewDialogMembershipProductsBinding;
import com.teltezo.aircraft.ui.features.upgrade.UpgradeAdapter;

import java.util.List;

/**
 * Full-screen dialog listing the products of one membership level.
 */
public final class MembershipProductsDialog extends BaseDialog2 {
    public final Membership membership;
    public final MembershipLevel membershipLevel;
    public final long targetValue;
    public final LazyFactory lazyFactory;
    public final UpgradeClickHandler clickHandler;
    public final UpgradeAdapter adapter;

    public MembershipProductsDialog(Context context, Membership membership, MembershipLevel membershipLevel, long targetValue, LazyFactory lazyFactory, UpgradeClickHandler upgradeClickHandler) {
        super(context, R.style.AppTheme_TranslateDialogFullscreen);
        this.membership = membership;
        this.membershipLevel = membershipLevel;
        this.targetValue = targetValue;
        this.lazyFactory = lazyFactory;
        this.clickHandler = upgradeClickHandler;
        this.adapter = new UpgradeAdapter();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDialogMembershipProductsBinding inflate = ViewDialogMembershipProductsBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        Membership membership = this.membership;
        MembershipLevel membershipLevel = this.membershipLevel;
        // The renewal flag chooses both the title wording and the agreement prefix.
        boolean z2 = membership.isActiveFor(membershipLevel);
        inflate.tvTitle.setText(Strings.concat(z2 ? "\u3010" : "\u5f00\u901a\u3010", membershipLevel.label, z2 ? "\u3011\u4f1a\u5458\u7eed\u8d39" : "\u3011"));
        AppCompatImageView appCompatImageView = inflate.ivClose;
        // Close and subscribe clicks are debounced by 300 ms and use different byte tags.
        ViewClickUtils.setThrottledClick(appCompatImageView, 300L, new DialogClickListener(this, (byte) 0));
        RecyclerView recyclerView = inflate.rvProducts;
        UpgradeAdapter upgradeAdapter = this.adapter;
        recyclerView.setAdapter(upgradeAdapter);
        // With no item animator, list updates appear without animation.
        inflate.rvProducts.setItemAnimator(null);
        inflate.btnSubscribe.setTextColor(getContext().getColor(R.color.color_ffffffff));
        SpanUtils spans = SpanUtils.with(inflate.tvAgreement);
        spans.append(z2 ? "\u4ed8\u8d39\u5373\u8868\u793a\u540c\u610f" : "\u5f00\u901a\u4f1a\u5458\u5373\u8868\u793a\u540c\u610f");
        spans.append("\u300a\u4f1a\u5458\u534f\u8bae\u300b");
        spans.setClickSpan(getContext().getColor(R.color.color_ff7bd5f5), false, new ClickDispatcher2(this, (byte) 26));
        spans.create();
        // The item click action is attached before the list is submitted.
        TaggedLambda boundAction = new TaggedLambda(this, inflate, (byte) 19);
        upgradeAdapter.getClass();
        upgradeAdapter.onSelectionChanged = boundAction;
        final List products = membership.productsFor(membershipLevel);
        // Subscribe stays disabled when the level has no products.
        inflate.btnSubscribe.setEnabled(true ^ products.isEmpty());
        // The same product list goes to both the adapter and the completion runnable.
        upgradeAdapter.submitList(products, new ListSubmitRunnable(products, this, (byte) 3));
        AircraftButton aircraftButton = inflate.btnSubscribe;
        ViewClickUtils.setThrottledClick(aircraftButton, 300L, new DialogClickListener(this, (byte) 1));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Width is the screen width minus 56dp, capped at 400dp. For example, at density 3 a
        // 1080px screen gives 1080 - 168 = 912, below the 1200 cap, so 912.
        int i = getContext().getResources().getDisplayMetrics().widthPixels;
        Context context = getContext();
        context.getClass();
        int roundFloatToInt = i - CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(56, context));
        Context context2 = getContext();
        context2.getClass();
        int min = Math.min(roundFloatToInt, CommonUtils2.roundFloatToInt(DimenUtils.dpToPx(400, context2)));
        // -2 is WRAP_CONTENT, so the height follows the content.
        BottomSheetHelper.setupWindow(this, 0.0f, 15).setLayout(min, -2);
    }
}
