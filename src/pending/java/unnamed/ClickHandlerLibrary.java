package unnamed;

import android.content.Context;

import com.teltezo.aircraft.common.views.image.LevelImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The case R8 merged into ClickHandler that nothing builds any more, lines unchanged: the level
 * icon's click (0), with its fallback LevelDialog (UpdateCallback 25). LevelImageView.kt now wires
 * its own click (onClick), and LevelDialog / UpdateCallback exist nowhere. ClickHandler keeps the
 * other kinds.
 */
final class ClickHandlerLibrary implements Function1 {
    public final byte kind;
    public final Object target;
    public final int index;

    public ClickHandlerLibrary(Object target, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int position = this.index;
        Object owner = this.target;
        switch (kind) {
            case 0:
                LevelImageView imageView = (LevelImageView) owner;
                Function0 clickAction = imageView.onLevelClick;
                // With no custom level click action set, a LevelDialog for this position is shown
                // instead.
                if (clickAction == null) {
                    Context context = imageView.getContext();
                    UpdateCallback updateCallback = new UpdateCallback((byte) 25);
                    new LevelDialog(context, position, updateCallback).show();
                } else {
                    clickAction.invoke();
                }
                return unit;
            default:
                return unit;
        }
    }
}
