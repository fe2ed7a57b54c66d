/*
 * Gathers eighteen message type names into one shared set, so a type string can be tested for
 * membership with contains.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

/**
 * 礼物消息类型
 */
public abstract class GiftMessageTypes {
    public static final Set<String> giftTypes = ArraysKt.toSet(new String[]{"giftFrUser", "giftFrDynamic", "giftFrAlbum", "giftFrPhoto", "giftFrBurn", "giftAgree", "giftRefuse", "giftBack", "giftAlbum", "giftMissBack", "giftAccept", "starGift", "encounterWarn", "encounterAnswerWarn", "wxRefuseAcceptGift", "weatherAnswer", "presentExpired", "presentLike"});
}
