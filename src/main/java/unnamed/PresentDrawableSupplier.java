package unnamed;

import com.teltezo.aircraft.common.R;

public final class PresentDrawableSupplier implements Action2 {
    public final byte kind;
    public final StickyHeaderDecoration owner;

    public PresentDrawableSupplier(StickyHeaderDecoration decoration, byte b) {
        this.kind = b;
        this.owner = decoration;
    }

    /**
     * Kinds 0 to 2 pick specific backgrounds, and any other kind falls back to the relation one.
     * Each call loads a new drawable from the host's context.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Drawables.getDrawable(this.owner.host.getContext(), R.drawable.bg_present_done_ambiguous, null, null, 6);
            case 1:
                return Drawables.getDrawable(this.owner.host.getContext(), R.drawable.bg_present_done_real, null, null, 6);
            case 2:
                return Drawables.getDrawable(this.owner.host.getContext(), R.drawable.bg_present_done_greet, null, null, 6);
            default:
                return Drawables.getDrawable(this.owner.host.getContext(), R.drawable.bg_present_done_relation, null, null, 6);
        }
    }
}
