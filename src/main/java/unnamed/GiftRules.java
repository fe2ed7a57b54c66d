package unnamed;

/**
 * Checks on a gift's rule (giftRule) from the server.
 */
public final class GiftRules {
    private GiftRules() {
    }

    /**
     * A task gift ("taskSameArea", "taskAskWx", "taskSelfBurnPhoto" ...) is accepted by doing a
     * task; every such rule starts with "task". A null rule is a plain gift.
     */
    public static boolean isTaskRule(String giftRule) {
        return giftRule != null && giftRule.startsWith("task");
    }
}
