/*
 * Message type whose shared default instance is registered with LiteMessage when the class loads,
 * before any dispatch call can run. dispatchMethod turns its int argument into an ordinal with
 * EnumOrdinals and then into a case number from 1 to 7 through the OrdinalMap table.
 */
package unnamed;

public final class LocationInfo extends LiteMessage {
    public static volatile MessageParser PARSER;
    public static final LocationInfo DEFAULT_INSTANCE = new LocationInfo();

    static {
        LiteMessage.registerDefaultInstance(LocationInfo.class, DEFAULT_INSTANCE);
    }

    // Answers the lite runtime's requests for instances, builders, schema info and the parser.
    @Override
    public final Object dispatchMethod(int i) {
        // The table maps ordinal 3 to case 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1 to 7,
        // so ordinal 3 yields a fresh instance.
        switch (OrdinalMap.switchMap$NavBarAdapter$NavBarItem[EnumOrdinals.ordinalOf(i)]) {
            case 1:
                return new LocationInfo();
            case 2:
                return new MessageBuilder(LocationInfo.DEFAULT_INSTANCE);
            case 3:
                {
                    Object[] argument = {"", "gpsType_", "gpsMock_", "lon_", "lat_", "precision_", "speed_",
                            "direction_", "altitude_", "respCtrlCode_", "netType_", "license_", "key_", "src_", ""};
                    LocationInfo params = LocationInfo.DEFAULT_INSTANCE;
                    return new RawMessageInfo(params,
                            "",
                            argument);
                }
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                {
                    // Double-checked lazy creation: the volatile PARSER is read again under the
                    // class lock, so concurrent first callers all get the same parser.
                    MessageParser parser = PARSER;
                    if (parser == null) {
                        MessageParser created;
                        synchronized (LocationInfo.class) {
                            created = PARSER;
                            if (created == null) {
                                created = new MessageParser();
                                PARSER = created;
                            }
                        }
                        return created;
                    }
                    return parser;
                }
            case 6:
                return (byte) 1;
            case 7:
                break;
            default:
                MultiTypeHandler3.throwUnsupported();
                break;
        }
        return null;
    }
}
