/*
 * Message type with six repeated list fields whose generic operations go through dispatchMethod.
 * An operation code, mapped through DispatchSwitchMap, returns a new instance, a builder, schema
 * info, the shared default instance, a lazily created parser, a byte flag or null. All six lists
 * start as the shared empty list.
 */
package unnamed;

public final class LocationTrackingData extends LiteMessage
{
    public static volatile MessageParser parser;
    public final static LocationTrackingData DEFAULT_INSTANCE = new LocationTrackingData();
    public MessageList serverContext_;
    public MessageList upContent_;
    public MessageList clientContext_;
    public MessageList historyCells_ = EmptyMessageList.INSTANCE;
    public MessageList trackPoints_ = EmptyMessageList.INSTANCE;
    public MessageList hisLocCtx_ = EmptyMessageList.INSTANCE;

    /**
     * Static initializers run in source order, so DEFAULT_INSTANCE is already built when it is
     * registered.
     */
    static
    {
        registerDefaultInstance(LocationTrackingData.class, DEFAULT_INSTANCE);
    }

    {
        ByteData emptyBytes = ByteData.EMPTY;
        this.serverContext_ = EmptyMessageList.INSTANCE;
        this.clientContext_ = EmptyMessageList.INSTANCE;
        this.upContent_ = EmptyMessageList.INSTANCE;
    }

    public LocationTrackingData()
    {
    }

    @Override
    public final Object dispatchMethod(int value)
    {
        switch (DispatchSwitchMap.map[MultiTypeHandler2.mapValue(value)])
        {
            case 1:
                return new LocationTrackingData();
            case 2:
                return new LocationTrackingDataBuilder(DEFAULT_INSTANCE);
            case 3:
                // Field names in declaration order, with each of the last three lists followed by
                // its element class.
                Object[] objects = {"serverContext_", "clientContext_", "upContent_", "historyCells_", HistoryCell.class , "trackPoints_", TrackPoint.class, "hisLocCtx_", TrackPoint.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile field makes a parser built by one thread
                // visible to others, and the second read inside the lock stops two threads from
                // each creating one.
                MessageParser parser1 = parser;
                if (parser1 == null)
                {
                    synchronized(LocationTrackingData.class)
                    {
                        parser1 = parser;
                        if (parser1 == null)
                        {
                            parser1 = new MessageParser();
                            parser = parser1;
                        }
                    }
                }
                return parser1;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                DispatchErrors.unsupported();
                return null;
        }
    }
}
