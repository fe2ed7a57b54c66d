/*
 * Adapts Uri models for the wrapped loader by wrapping each Uri's string form in a UrlModel.
 * canHandle accepts only the http and https schemes.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader implements ModelLoader {
    public final ModelLoader urlLoader;

    public static final Set SCHEMES =
            Collections.unmodifiableSet(
                    new HashSet<>(Arrays.asList("http", "https")));

    public UriLoader(ModelLoader urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final LoadResult buildLoadData(Object model, int width, int height, LoadOptions options) {
        // The model must be a Uri, and any other type throws ClassCastException.
        Uri uri = (Uri)model;
        UrlModel url = new UrlModel(uri.toString());
        return this.urlLoader.buildLoadData(url, width, height, options);
    }

    @Override
    public final boolean canHandle(Object model) {
        // The set lookup is case-sensitive, so "HTTP" is rejected. A Uri with no scheme gives
        // null, which the set does not contain.
        return UriLoader.SCHEMES.contains(((Uri)model).getScheme());
    }
}
