/*
 * Frame releaser that calls release on each frame it is given.
 */
package unnamed;

public final class ViewReleaser implements FrameReleaser {
    @Override
    public final void release(Frame frame) {
        frame.release();
    }
}
