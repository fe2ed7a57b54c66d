/*
 * Builder contract: set a data URI, flags and extras, then build a ContentInfoCompat.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface IntentBuilder {

	void setData(Uri data);

	void setFlags(int flags);

	void setExtras(Bundle extras);

	androidx.core.view.ContentInfoCompat build();
}
