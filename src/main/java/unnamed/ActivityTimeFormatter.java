package unnamed;

/**
 * Turns a user's last active time into a level and a short "active ... ago" text.
 */
public final class ActivityTimeFormatter {
    private static final long MINUTE = 60_000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private ActivityTimeFormatter() {
    }

    // within the hour counts as very active, within the day as active
    public static GiftBannerState describe(long activeTime, long now) {
        long delta = Math.max(0L, now - activeTime);
        if (delta < 5 * MINUTE) {
            return new GiftBannerState(ActivityLevel.VERY_ACTIVE, "刚刚活跃");
        }
        if (delta < HOUR) {
            return new GiftBannerState(ActivityLevel.VERY_ACTIVE, delta / MINUTE + "分钟前活跃");
        }
        if (delta < DAY) {
            return new GiftBannerState(ActivityLevel.ACTIVE, delta / HOUR + "小时前活跃");
        }
        return new GiftBannerState(ActivityLevel.INACTIVE, delta / DAY + "天前活跃");
    }
}
