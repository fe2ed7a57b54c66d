/*
 * Factory that stores a ContentResolver, a flag and an opCode and returns a new UriModelLoader
 * from each create call. The loader receives this factory itself, and with it all three fields.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentUriLoaderFactory implements PresenterFactory {
    public final byte opCode;
    public final ContentResolver resolver;
    public final boolean flag;

    public ContentUriLoaderFactory(ContentResolver contentResolver, boolean z, byte b) {
        this.opCode = b;
        this.resolver = contentResolver;
        this.flag = z;
    }

    @Override
    public final ModelLoader create(MultiTypeHandler4Library multiTypeHandler4) {
        // All three branches build the same kind of loader from this factory; opCode does not
        // change the result here.
        switch (this.opCode) {
            case 0:
                return new UriModelLoader(this);
            case 1:
                return new UriModelLoader(this);
            default:
                return new UriModelLoader(this);
        }
    }
}
