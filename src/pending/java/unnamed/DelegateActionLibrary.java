package unnamed;

/**
 * The library role R8 merged into DelegateAction, lines unchanged: media3's video-size listener
 * event (an ActionConsumer run on each PlayerEventListener). No app code builds it; DelegateAction
 * keeps the call-kit delegate fan-out.
 */
final class DelegateActionLibrary implements ActionConsumer {
    public final int width;
    public final int height;

    public DelegateActionLibrary(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * The argument must be a PlayerEventListener, or the cast throws.
     */
    @Override // unnamed.ActionConsumer
    public void invoke(Object obj) {
        ((PlayerEventListener) obj).onVideoSizeUpdated(this.width, this.height);
    }
}
