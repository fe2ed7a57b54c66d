package unnamed;

import com.google.gson.reflect.TypeToken;
import com.teltezo.aircraft.im.extension.GiftMsgServerExtension;

/**
 * All behaviour comes from TypeToken, specialised to GiftMsgServerExtension.
 */
public final class GiftMsgExtensionHandler extends TypeToken<GiftMsgServerExtension> {
}
