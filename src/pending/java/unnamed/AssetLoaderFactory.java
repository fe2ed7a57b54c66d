/*
 * Factory that builds a fresh ResourceModelLoader over the held AssetManager on each create call.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetLoaderFactory implements PresenterFactory {
    public final AssetManager assets;
    public final byte kind;

    public AssetLoaderFactory(AssetManager assets, byte kind) {
        this.kind = kind;
        this.assets = assets;
    }

    @Override
    public final ModelLoader create(MultiTypeHandler4Library input) {
        // The input and kind are ignored; every branch passes this factory and kind 0 to the
        // loader.
        switch (this.kind) {
            case 0:
                return new ResourceModelLoader(this.assets, this, (byte)0);
            default:
                return new ResourceModelLoader(this.assets, this, (byte)0);
        }
    }
}
