package unnamed;

/**
 * The library cases R8 merged into CallingDelegateAction, lines unchanged: media3's player
 * listener events on its internal playback state. apply ignores its input and always returns
 * value, invoke dispatches on mode. CallingDelegateAction keeps the call kit's onAction.
 */
final class CallingDelegateActionLibrary implements ActionConsumer, Mapper {
    public final byte mode;
    public final int value;

    public CallingDelegateActionLibrary(ChatMessage message, int value) {
        this.mode = (byte) 0;
        this.value = value;
    }

    @Override
    public Object apply(Object object) {
        // The cast still requires the input to be an Integer or null.
        Integer ignored = (Integer) object;
        return Integer.valueOf(this.value);
    }

    @Override
    public void invoke(Object receiver) {
        byte b = this.mode;
        switch (b) {
            // The receiver type must match the mode. Modes 0 and 1 expect a CallingListener, and
            // mode 2 and above expect a PlayerEventListener.
            case 0:
                ((CallingListener) receiver).notifyEvent(this.value);
                return;
            case 1:
                CallingListener listener = (CallingListener) receiver;
                listener.getClass();
                listener.notifyState(this.value);
                return;
            case 2:
                ((PlayerEventListener) receiver).onRepeatModeChanged(this.value);
                return;
            default:
                ((PlayerEventListener) receiver).onPlaybackStateChanged(this.value);
                return;
        }
    }

    public CallingDelegateActionLibrary(int value, byte b) {
        this.mode = b;
        this.value = value;
    }

    public CallingDelegateActionLibrary(ChatMessage message, int value, Callback4 first, Callback4 second) {
        this.mode = (byte) 1;
        this.value = value;
    }
}
