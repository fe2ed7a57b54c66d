/*
 * Routes a picked height value to CompleteHeightFragment.onHeightSelected, together with one
 * HeightView from the fragment's binding and the shared height list. The type byte given at
 * construction fixes which view is used, so one handler instance serves one height row. invoke
 * casts its argument to KeyValue and always returns Unit.INSTANCE.
 */
package unnamed;

import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.views.tag.height.HeightView;
import com.teltezo.aircraft.databinding.FragmentCompleteHeightBinding;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteHeightFragment;

import java.util.List;
import kotlin.Unit;

public final class HeightSelectionHandler implements Callback6 {
    public final CompleteHeightFragment fragment;
    public final List heightList;
    public final FragmentCompleteHeightBinding binding;
    /**
     * Selects the view: 0 height150M, 1 height150, 2 height160, 3 height170, 4 height180, 5
     * height190, and any other value height200; for example type 3 passes binding.height170.
     */
    public final byte type;

    public HeightSelectionHandler(CompleteHeightFragment fragment,
                                  FragmentCompleteHeightBinding binding,
                                  List heightList,
                                  byte type) {
        super();
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
        this.heightList = heightList;
    }

    @Override
    public Object invoke(Object v) {
        // A non-KeyValue argument fails here with ClassCastException before any view is touched.
        KeyValue height = (KeyValue) v;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                HeightView heightView = binding.height150M;
                // getClass() acts as a null check: an unbound view throws NullPointerException
                // instead of reaching onHeightSelected.
                heightView.getClass();
                fragment.onHeightSelected(heightView, heightList, height);
                // Returning here and breaking to the shared return give the same Unit result.
                return unit;

            case 1:
                heightView = binding.height150;
                heightView.getClass();
                fragment.onHeightSelected(heightView, heightList, height);
                break;

            case 2:
                heightView = binding.height160;
                heightView.getClass();
                fragment.onHeightSelected(heightView, heightList, height);
                break;

            case 3:
                heightView = binding.height170;
                heightView.getClass();
                fragment.onHeightSelected(heightView, heightList, height);
                break;

            case 4:
                heightView = binding.height180;
                heightView.getClass();
                fragment.onHeightSelected(heightView, heightList, height);
                break;
            case 5:
                heightView = binding.height190;
                heightView.getClass();
                fragment.onHeightSelected(heightView, heightList, height);
                break;

            default:
                heightView = binding.height200;
                heightView.getClass();
                fragment.onHeightSelected(heightView, heightList, height);
                return unit;
        }
        return unit;
    }
}
