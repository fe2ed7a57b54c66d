package unnamed;

/**
 * Carries a picked number into a settings update: kind 4 sets the SMS reminder hour.
 */
public final class IntCaptureLambda implements Callback6 {
    public final int value;
    public final byte kind;

    public IntCaptureLambda(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return PushSettings.copy((PushSettings) obj, false, false, false, value, 119);
    }
}
