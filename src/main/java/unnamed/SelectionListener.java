package unnamed;

import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import com.teltezo.aircraft.ui.features.login.register_more.steps.CompleteEmotionFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The emotion step's rows: kind 0 (single choice) makes the picked key the edited user's emotion
 * (null once deselected), kind 1 (multiple) makes the picked keys its demands. The step's empty
 * flag is recomputed after either.
 */
public final class SelectionListener implements Function1<Object, Unit> {
    public final CompleteEmotionFragment fragment;
    public final byte kind;

    public SelectionListener(CompleteEmotionFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object selected) {
        List<KeyValue> items = (List<KeyValue>) selected;
        List<String> keys = new ArrayList<>();
        for (KeyValue item : items) {
            keys.add(item.getKey());
        }
        ((CompleteInfoMoreViewModel) this.fragment.viewModel.getValue()).updateEntity(entity -> {
            UserEntity user = (UserEntity) entity;
            if (this.kind == 0) {
                user.setEmotion(keys.isEmpty() ? null : keys.get(0));
            } else {
                user.setDemands(keys);
            }
            return Unit.INSTANCE;
        });
        this.fragment.validateEmotionStep();
        return Unit.INSTANCE;
    }
}
