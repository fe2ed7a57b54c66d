package unnamed;

public final class StringValueHolder {
    public static final String ZERO_36;
    public final String value;

    static {
        // Touches MediaUtil so that it is initialized before this class
        String ignored = MediaUtil.DEVICE_INFO;
        // Zero in radix 36 is "0".
        ZERO_36 = Integer.toString(0, 36);
    }

    public StringValueHolder(String value) {
        this.value = value;
    }
}
