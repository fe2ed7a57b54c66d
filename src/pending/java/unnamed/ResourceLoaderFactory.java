/*
 * Builds a ResourceModelLoader over the stored Resources, and the mode byte chooses its delegate.
 * Mode 0 asks the handler for loaders from Uri to AssetFileDescriptor, and mode 1 for loaders from
 * Uri to InputStream.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceLoaderFactory implements PresenterFactory {
    public final byte mode;
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources, byte mode) {
        this.mode = mode;
        this.resources = resources;
    }

    @Override
    public final ModelLoader create(MultiTypeHandler4Library multiTypeHandler) {
        ModelLoader modelLoader;

        switch (this.mode) {
            case 0:
                modelLoader = new ResourceModelLoader(this.resources, multiTypeHandler.getLoadersForModelAndData(Uri.class, AssetFileDescriptor.class));
                return modelLoader;
            case 1:
                modelLoader = new ResourceModelLoader(this.resources, multiTypeHandler.getLoadersForModelAndData(Uri.class, InputStream.class));
                return modelLoader;
            // Any other mode ignores the handler and uses ModelLoaderFactory.INSTANCE.
            default:
                return new ResourceModelLoader(this.resources, ModelLoaderFactory.INSTANCE);
        }
    }

}
