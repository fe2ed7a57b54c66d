/*
 * Loads Uri models whose scheme is file, content or android.resource. The handles method filters
 * by scheme. buildLoadData pairs a SourceKey for the Uri with a fetcher chosen by the factory's
 * opCode, and passes on the factory's resolver and flag.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements SourceLoader {
    public static final Set SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "content", "android.resource"})));

    public final ContentUriLoaderFactory options;

    public UriModelLoader(ContentUriLoaderFactory contentUriLoaderFactory) {
        this.options = contentUriLoaderFactory;
    }

    @Override
    public final boolean handles(Object obj) {
        // Any non-Uri argument throws ClassCastException. A Uri without a scheme yields null,
        // which the set does not contain, so it returns false.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int i, int i2, DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        Fetcher fetcher;
        // For example, opCode 0 or 1 builds a ContentFetcher tagged with that byte. Any other
        // value, such as 2, builds a ContentStreamFetcher.
        switch (this.options.opCode) {
            case 0:
                fetcher = new ContentFetcher(this.options.resolver, uri, this.options.flag, (byte) 0);
                break;
            case 1:
                fetcher = new ContentFetcher(this.options.resolver, uri, this.options.flag, (byte) 1);
                break;
            default:
                fetcher = new ContentStreamFetcher(this.options.resolver, uri, this.options.flag);
                break;
        }
        return new LoadRequest(new SourceKey(uri), fetcher);
    }
}
