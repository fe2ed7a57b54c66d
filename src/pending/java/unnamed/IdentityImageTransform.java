/*
 * Image transformation that returns the decoded resource unchanged, whatever the target size,
 * shared through one INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityImageTransform implements Transformation2 {
    public static final IdentityImageTransform INSTANCE;

    @Override
    public final DecodedResource transform(Context context, DecodedResource resource, int outWidth, int outHeight) {
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
    }

    static {
        IdentityImageTransform identityTransform;
        identityTransform = new IdentityImageTransform();
        INSTANCE = identityTransform;
    }
}
