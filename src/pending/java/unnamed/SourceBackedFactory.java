/*
 * Factory that ignores its owner argument and, on every create call, builds a new SourcePresenter
 * of kind 2 around the stored FileSerializer.
 */
package unnamed;

public final class SourceBackedFactory implements PresenterFactory {

    public final FileSerializer source;

    public SourceBackedFactory(FileSerializer backing) {
        this.source = backing;
    }

    @Override
    public final Presenter create(MultiTypeHandler4Library owner) {
        return new SourcePresenter(source, (byte) 2);
    }
}
