package unnamed;

/**
 * A helper the application holds by type; type 4 is the application's, which keeps nothing else.
 */
public final class SettingsHolder {
    public final byte type;

    public SettingsHolder(byte type) {
        this.type = type;
    }
}
