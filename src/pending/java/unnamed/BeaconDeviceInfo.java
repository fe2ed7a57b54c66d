/*
 * Describes a record with twelve named fields. Its single method c answers a numbered request with
 * one of the following: a fresh instance, a Builder, an x96 field table, the shared default
 * instance, a lazily built parser, a constant byte, or null. The static block registers
 * DEFAULT_INSTANCE with np6.h when the class loads.
 */
package unnamed;

public final class BeaconDeviceInfo extends np6 {
    public static volatile mp6 PARSER;
    /**
     * Declared before the static block, so it is already built when np6.h receives it.
     */
    public static final BeaconDeviceInfo DEFAULT_INSTANCE = new BeaconDeviceInfo();

    static {
        np6.h(BeaconDeviceInfo.class, DEFAULT_INSTANCE);
    }

    public BeaconDeviceInfo() {
        FieldValue value = FieldValue.DEFAULT;
    }

    @Override
    public final Object c(int methodToInvoke) {
        // methodToInvoke is translated through OrdinalMap and MethodSwitchMap before a case is
        // chosen. Anything that maps outside 1 to 7 goes to throwUnsupported.
        switch (MethodSwitchMap.ORDINALS[OrdinalMap.ordinal(methodToInvoke)]) {
            case 1:
                return new BeaconDeviceInfo();
            case 2:
                return new Builder(DEFAULT_INSTANCE);
            case 3:
                return new x96(DEFAULT_INSTANCE, "", new Object[]{"macNum_", "uuid_", "major_", "minor_", "rssi_", "power_", "accuracy_", "name_", "type_", "connect_", "mainDeviceType_", "subDeviceType_"});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                mp6 parser = PARSER;
                if (parser == null) {
                    // Double-checked locking on the class, together with the volatile PARSER,
                    // makes all callers share one parser.
                    synchronized (BeaconDeviceInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new mp6();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                MultiTypeHandler3.throwUnsupported();
                return null;
        }
    }
}
