package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.extension.GiftMsgServerExtension;

/**
 * Binds the generic TypeToken base to GiftMsgServerExtension and adds no members of its own.
 */
public final class GiftMsgServerExtensionAdapter extends TypeToken<GiftMsgServerExtension> {
}
