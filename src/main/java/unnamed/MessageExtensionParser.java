/*
 * Reads a message's local extension JSON into a LocalMessageExtension and never returns null. A
 * missing extension is parsed as an empty string. A parse failure or a null parse result yields
 * LocalMessageExtension.Companion.getEmpty().
 */
package unnamed;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.teltezo.aircraft.im.extension.LocalMessageExtension;

public final class MessageExtensionParser {
    public static LocalMessageExtension parseLocalExtension(V2NIMMessage v2NIMMessage) {
        Object fromJson;
        String str;
        String localExtension = v2NIMMessage.getLocalExtension();
        if (localExtension == null) {
            str = "";
        } else {
            str = localExtension;
        }
        try {
            fromJson = JsonHelper.getInstance().fromJson(str, new LocalMessageExtensionProvider().getType());
        } catch (Throwable unused) {
            fromJson = null;
        }
        LocalMessageExtension localMessageExtension = (LocalMessageExtension) fromJson;
        if (localMessageExtension == null) {
            return LocalMessageExtension.Companion.getEmpty();
        }
        return localMessageExtension;
    }
}
