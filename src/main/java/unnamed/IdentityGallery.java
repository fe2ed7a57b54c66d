package unnamed;

import com.teltezo.aircraft.common.data.entity.MediaUrl;
import com.teltezo.aircraft.common.http.response.VestChatIdentity;

import java.util.Collections;

/**
 * The chat settings page's info row for an anonymous vest-chat peer: there is no profile to open,
 * so the identity's picture (its avatar, or the gender default) opens in the full-screen gallery,
 * marked as a vest-mode picture.
 */
public final class IdentityGallery {
    private IdentityGallery() {
    }

    public static void showIdentity(android.content.Context context, VestChatIdentity identity) {
        String avatar = identity.getDisplayAvatar();
        // Only url and isVestMode are given; the mask (all other bits) leaves the rest at defaults.
        MediaUrl media = new MediaUrl(avatar, null, null, 0L, 0, false, 0, false, 0, null, null, false, false, 0L, false, false, 0L, null, null, null, true, 4194302);
        ActivityNavigator.openImages(Collections.singletonList(media), 0, null, null, 0, 0);
    }
}
