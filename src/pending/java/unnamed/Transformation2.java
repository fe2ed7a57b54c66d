/*
 * Contract for transforming a decoded resource to a target width and height, also serving as a
 * CacheKey.
 */
package unnamed;

import android.content.Context;

public interface Transformation2 extends CacheKey {
    DecodedResource transform(Context context, DecodedResource resource, int outWidth, int outHeight);
}
