package unnamed;

/**
 * The tip block of the selected-gift panel (BottomGiftSelectedDialog.bindTips): a title and
 * subtitle, three short labels each with a top icon, and the three lines that explain them.
 * AppHelpers.buildGiftDialog picks the texts per gift.
 */
public final class GiftInfo {
    public final String tipTitle;
    public final String tipSubtitle;
    public final String tipText1;
    public final String tipText2;
    public final String tipText3;
    public final String tipText4;
    public final String tipText5;
    public final String tipText6;
    public final int tipIcon1;
    public final int tipIcon2;
    public final int tipIcon3;

    public GiftInfo(String tipTitle, String tipSubtitle, String tipText1, String tipText2, String tipText3,
            String tipText4, String tipText5, String tipText6, int tipIcon1, int tipIcon2, int tipIcon3) {
        this.tipTitle = tipTitle;
        this.tipSubtitle = tipSubtitle;
        this.tipText1 = tipText1;
        this.tipText2 = tipText2;
        this.tipText3 = tipText3;
        this.tipText4 = tipText4;
        this.tipText5 = tipText5;
        this.tipText6 = tipText6;
        this.tipIcon1 = tipIcon1;
        this.tipIcon2 = tipIcon2;
        this.tipIcon3 = tipIcon3;
    }

    // Only a title, subtitle and first icon; the labels and lines stay empty. The defaults mask
    // (the arguments the caller left out) is not read, every left-out text is "" and icon 0.
    public GiftInfo(String tipTitle, String tipSubtitle, int tipIcon1, int defaults) {
        this(tipTitle, tipSubtitle, "", "", "", "", "", "", tipIcon1, 0, 0);
    }
}
