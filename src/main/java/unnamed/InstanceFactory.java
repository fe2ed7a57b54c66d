package unnamed;

import com.teltezo.aircraft.ui.features.mbti.quiz.MbtiAdapter;

/** Lazy adapter factory; kind 5 is MbtiActivity's question list adapter. */
public final class InstanceFactory implements Action2 {
    public final byte kind;

    public InstanceFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new MbtiAdapter();
    }
}
