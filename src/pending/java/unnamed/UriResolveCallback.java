/*
 * Receives each resolved Uri with its holder and cached flag and returns a boolean; onFinished
 * signals the end.
 */
package unnamed;

import android.net.Uri;

public interface UriResolveCallback {

    boolean onUriResolved(
        Uri uri,
        VariantHolder holder,
        boolean cached
    );

    void onFinished();
}
