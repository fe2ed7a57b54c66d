package unnamed;

/**
 * One camera beauty option: the filter it drives, its label, the name of its icon and its value,
 * a strength from 0 to 1 (the option lists leave it at its default, BeautyDefaults.defaultValue).
 */
public final class BeautyItem {
    public final BeautyFilterType type;
    public final String title;
    public final String icon;
    public final float value;

    public BeautyItem(BeautyFilterType type, String title, String icon, float value) {
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.value = value;
    }

    /**
     * The option lists' form (SettingsSupplier): defaults is the Kotlin default-argument mask they
     * pass (24), and the value takes its default, the option's starting strength.
     */
    public BeautyItem(BeautyFilterType type, String title, String icon, int defaults) {
        this(type, title, icon, BeautyDefaults.defaultValue(type));
    }
}
