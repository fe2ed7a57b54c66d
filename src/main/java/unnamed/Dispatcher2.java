package unnamed;

/**
 * The event listener the app hands to the BDConvert conversion tracker (FontFamily.listener). The
 * ad platform behind the tracker is not rebuilt, so no conversion event ever reaches it.
 */
public final class Dispatcher2 {
    /**
     * A gift rule whose gift is accepted only after its task is done (the rules handleTask runs,
     * each shown with a task label in GiftTaskDialog); a plain gift ("") is accepted at once. The
     * accept waits as a PendingManualGiftAccept until a sent message meets the task.
     */
    public static boolean requiresManualAccept(String giftRule) {
        return giftRule.equals("chatCreate") || GiftRules.isTaskRule(giftRule);
    }
}
