/*
 * Creates a FileUriModelLoader from the stored context and two loader lookups on the given
 * MultiTypeHandler4Library: one for File models and one for Uri models, both producing modelClass
 * data. The factory keeps no other state, so every create call repeats the lookups.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class ImageLoaderFactory implements PresenterFactory {
    public final Context context;
    public final Class modelClass;

    public ImageLoaderFactory(Context context2, Class cls) {
        this.context = context2;
        this.modelClass = cls;
    }

    @Override
    public final ModelLoader create(MultiTypeHandler4Library multiTypeHandler4) {
        return new FileUriModelLoader(this.context, multiTypeHandler4.getLoadersForModelAndData(File.class, this.modelClass), multiTypeHandler4.getLoadersForModelAndData(Uri.class, this.modelClass), this.modelClass);
    }
}
