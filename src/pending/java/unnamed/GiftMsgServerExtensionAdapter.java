package unnamed;

import com.teltezo.aircraft.im.extension.GiftMsgServerExtension;
import com.google.gson.reflect.TypeToken;

/**
 * Binds the generic TypeToken base to GiftMsgServerExtension and adds no members of its own.
 */
public final class GiftMsgServerExtensionAdapter extends TypeToken<GiftMsgServerExtension> {
}
