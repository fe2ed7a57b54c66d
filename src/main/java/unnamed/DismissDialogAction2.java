/*
 * Click action that always dismisses a MultiModeDialog2, first routing to destination 8 for kinds
 * 0 and 1, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;

public final class DismissDialogAction2 implements ActionCallback2 {

    public final MultiModeDialog2 dialog;
    public final byte kind;


    /**
     * Kind is fixed at construction, so one instance always takes the same branch.
     */
    public DismissDialogAction2(MultiModeDialog2 multiModeDialog2,byte b) {
        this.kind = b;
        dialog =multiModeDialog2;
    }

    /**
     * Kinds 0 and 1 route to destination 8 with the current user id under "Long" before
     * dismissing. Any other kind only dismisses. Always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        byte b= kind;
        Unit unit;
        switch (b){
            // The cast and getClass() make a non-View argument throw ClassCastException and a null
            // one NullPointerException before any routing.
            case 0:
                ((View)value).getClass();
                // The bundle holds one entry: key "Long" with the current user id, built from a
                // single Pair3.
                ByteEncoder.getApp().routeTo(8, MediaFileUtils.toBundle(new Pair3[]{new Pair3("Long", UserSession.getUserId())}));
                dialog.dismiss();
                unit=Unit.INSTANCE;
              return unit;
            case 1:
                ((View)value).getClass();
                ByteEncoder.getApp().routeTo(8, MediaFileUtils.toBundle(new Pair3[]{new Pair3("Long", UserSession.getUserId())}));
                dialog.dismiss();
                unit=Unit.INSTANCE;
                return unit;
            default:
                ((View)value).getClass();
                dialog.dismiss();
                unit=Unit.INSTANCE;
                return unit;
        }
    }
}
