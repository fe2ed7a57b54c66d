/*
 * Message type whose dispatchMethod answers runtime requests by an index mapped through
 * OrdinalMap. Depending on the index it returns a new instance, a builder, schema info listing
 * field names, the shared default instance, a lazily created parser, or a byte. Unmapped indexes
 * go to throwUnsupported.
 */
package unnamed;

public final class DeviceInfoMessage extends GeneratedMessage {
    public static volatile Parser PARSER;
    public static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();

    static {
        // The default instance is registered when the class loads, so it can be looked up before
        // any other instance is built.
        GeneratedMessage.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatchMethod(int i) {
        switch (OrdinalMap.switchMap[ContinuationUtils.toIndex(i)]) {
            case 1:
                return new DeviceInfoMessage();
            case 2:
                return new DeviceInfoBuilder(DeviceInfoMessage.DEFAULT_INSTANCE);
            case 3:
                return new MessageSchemaInfo(DeviceInfoMessage.DEFAULT_INSTANCE, "", new Object[]{"model_", "", "appName_", "imeiId_", "imsi_", "smac_", "", "", "", "", "oaid_", "networkOperator_", "serverIp_"});
            case 4:
                return DeviceInfoMessage.DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent callers create at most one Parser.
                Parser parser = DeviceInfoMessage.PARSER;
                if (parser == null) {
                    synchronized (DeviceInfoMessage.class) {
                        parser = DeviceInfoMessage.PARSER;
                        if (parser == null) {
                            parser = new Parser();
                            DeviceInfoMessage.PARSER = parser;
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
