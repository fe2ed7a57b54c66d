package unnamed;

import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteLifeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The life step's single-choice rows: the picked option's key (null once deselected) becomes the
 * edited user's fitness (kind 0), drink (1) or smoke (any other kind), and the step's skip state
 * is recomputed.
 */
public final class SelectionChangeHandler implements Function1<Object, Unit> {
    public final CompleteLifeFragment fragment;
    public final byte kind;

    public SelectionChangeHandler(CompleteLifeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object selected) {
        List<KeyValue> items = (List<KeyValue>) selected;
        String key = items.isEmpty() ? null : items.get(0).getKey();
        this.fragment.getViewModel().updateEntity(entity -> {
            UserEntity user = (UserEntity) entity;
            switch (this.kind) {
                case 0:
                    user.setFitness(key);
                    break;
                case 1:
                    user.setDrink(key);
                    break;
                default:
                    user.setSmoke(key);
                    break;
            }
            return Unit.INSTANCE;
        });
        this.fragment.updateStepState();
        return Unit.INSTANCE;
    }
}
