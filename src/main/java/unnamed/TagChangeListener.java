package unnamed;

import com.teltezo.aircraft.ui.home_tab.profile.interest.InterestActivity;

import kotlin.Unit;

/**
 * InterestActivity's toolbar and adapter callbacks: 1 "保存" returns the picked tags, 2 back
 * leaves without a result, 0 the adapter's hook for a tap past the limit says so (最多添加8个, as the
 * registration's interest step does).
 */
public final class TagChangeListener implements Action2 {
    public final InterestActivity activity;
    public final byte kind;

    public TagChangeListener(InterestActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            activity.submitSelection();
        } else if (kind == 2) {
            activity.finish();
        } else {
            ToastUtils2.showToast(activity, "最多添加" + activity.getAdapter().maxItems + "个");
        }
        return Unit.INSTANCE;
    }
}
