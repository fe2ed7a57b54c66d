package unnamed;

import com.teltezo.aircraft.im.extension.GiftMsgServerExtension;
import com.google.gson.reflect.TypeToken;

/**
 * All behaviour comes from TypeToken, specialised to GiftMsgServerExtension.
 */
public final class GiftMsgExtensionHandler extends TypeToken<GiftMsgServerExtension> {
}
