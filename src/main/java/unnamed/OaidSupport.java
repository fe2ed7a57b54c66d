package unnamed;

/**
 * The OAID SDK's support singleton as the debug page reaches it. The page reports its three flags
 * (supported, permission request supported, limited) as fixed false, so only the instance is taken.
 */
public final class OaidSupport {
    private static final OaidSupport INSTANCE = new OaidSupport();

    private OaidSupport() {
    }

    public static OaidSupport getInstance() {
        return INSTANCE;
    }
}
