package unnamed;

/**
 * The app's own device id: 16 hex digits made once and kept in the default preferences under
 * "cacheRandomAndroidId" (StartupTask 5); StartupTask 6 falls back to it when the system
 * ANDROID_ID is missing or the known emulator value.
 */
public final class DeviceIds {
    public static final LazyValue randomAndroidId = new LazyValue(new StartupTask((byte) 5));

    private DeviceIds() {
    }
}
