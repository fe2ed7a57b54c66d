package unnamed;

import com.teltezo.aircraft.im.extension.GiftMsgServerExtension;

/**
 * Binds the generic eh5 base to GiftMsgServerExtension and adds no members of its own.
 */
public final class GiftMsgServerExtensionAdapter extends eh5<GiftMsgServerExtension> {
}
