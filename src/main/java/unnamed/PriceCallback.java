package unnamed;

/**
 * The date confirm sheet's price-row action (kind 23), handed to CameraHelper.updatePriceView the
 * way the special gift sheet hands its recharge action: the sheet goes to the "not enough
 * diamonds" recharge hand-off (thingSelector), which closes it before the recharge screen opens.
 */
public final class PriceCallback implements Action2 {
    public final DateConfirmDialog dialog;
    public final byte kind;

    public PriceCallback(DateConfirmDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return dialog.thingSelector.invoke(dialog);
    }
}
