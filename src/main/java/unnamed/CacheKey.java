/*
 * Defines keys that compare and hash by value and can feed their identity into a message digest.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey
{
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
    
    @Override
    boolean equals(final Object p0);
    
    @Override
    int hashCode();
    
    void updateDiskCacheKey(final MessageDigest p0);
}
