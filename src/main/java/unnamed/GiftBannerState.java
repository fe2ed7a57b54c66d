package unnamed;

/**
 * How recently a user was active: the level picks colours and icons, the text is shown as is.
 */
public final class GiftBannerState {
    public final ActivityLevel level;
    public final String text;

    public GiftBannerState(ActivityLevel level, String text) {
        this.level = level;
        this.text = text;
    }
}
