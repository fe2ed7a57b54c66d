package unnamed;

/**
 * The device id once DeviceIdProvider2 has read it in this process (empty until the OAID lookup
 * has found one); DeviceIdProvider2 reads and fills it under this class's lock.
 */
public final class DeviceIdCache {
    public static volatile String deviceId;

    private DeviceIdCache() {
    }
}
