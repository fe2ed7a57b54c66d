package unnamed;

import com.teltezo.aircraft.im.extension.GiftMsgServerExtension;

/**
 * All behaviour comes from eh5, specialised to GiftMsgServerExtension.
 */
public final class GiftMsgExtensionHandler extends eh5<GiftMsgServerExtension> {
}
