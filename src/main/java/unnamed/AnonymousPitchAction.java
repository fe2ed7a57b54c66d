package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A city page's input row or long press in the city picker (CityPagerAdapter.selectListener,
 * kind 4): for the input row (addCity) the "创建新城市" input opens empty and the typed name goes
 * to CityDialogAction 2, as the search's add button does; a long-pressed city is picked like a
 * tap (the pager's finishListener).
 */
public final class AnonymousPitchAction implements Function2<CityBean, Boolean, Unit> {
    public final CityPickerDialog dialog;
    public final CityPagerAdapter adapter;
    public final byte kind;

    public AnonymousPitchAction(CityPickerDialog dialog, CityPagerAdapter adapter, byte kind) {
        this.dialog = dialog;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(CityBean bean, Boolean addCity) {
        if (addCity) {
            InputDialogHelper.showInputDialog(this.dialog.context, "创建新城市", "", "最多10个字", 0, false, 10, 1, null, null, new CityDialogAction(this.dialog, (byte) 2), 64882, null);
        } else if (bean.getCity() != null && this.adapter.finishListener != null) {
            this.adapter.finishListener.invoke(bean.getCity());
        }
        return Unit.INSTANCE;
    }
}
