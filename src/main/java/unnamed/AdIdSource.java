package unnamed;

/**
 * A vendor source of the advertising id (OAID) that DynamicHolder.chooseVendorAdapter picks per device.
 */
public interface AdIdSource {
    boolean isSupported();

    void requestId(StatusCallback callback);
}
