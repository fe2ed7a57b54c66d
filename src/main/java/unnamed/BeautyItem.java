package unnamed;

/**
 * One camera beauty option: the filter it drives, its label, the name of its icon and its value
 * (the option lists give every item 24).
 */
public final class BeautyItem {
    public final BeautyFilterType type;
    public final String title;
    public final String icon;
    public final int value;

    public BeautyItem(BeautyFilterType type, String title, String icon, int value) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.value = value;
    }
}
