/*
 * Presenter factory whose mode byte, fixed at construction, picks both the delegate built then and
 * the presenter type that create returns. Mode 0 builds CommonAdapters and returns
 * AdapterPresenter, and mode 1 builds TypedHolder and returns HolderPresenter. Every presenter
 * from one factory shares its single delegate.
 */
package unnamed;

public final class DispatchFactory implements PresenterFactory {
    public final Object delegate;
    public final byte mode;

    public DispatchFactory(byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.delegate = new TypedHolder((byte) 16);
                return;
            default:
                this.delegate = new CommonAdapters((byte) 15);
                return;
        }
    }

    @Override
    public final Presenter create(MultiTypeHandler4Library handler) {
        switch (this.mode) {
            case 0:
                return new AdapterPresenter((CommonAdapters) this.delegate, (byte) 1);
            default:
                return new HolderPresenter((TypedHolder) this.delegate);
        }
    }

}
