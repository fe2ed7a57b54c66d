/*
 * Keeps a Context, a Store built from it and ThrowingDispatcher.INSTANCE_5 as the starting config;
 * the other fields keep Java defaults until assigned.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ConfigHolder2 {
    public boolean ready;
    public short count;
    public ThrowingDispatcher config;
    public Store store;
    public SurfaceEventListener listener;
    public final Context context;
    public byte mode;
    public Handler handler;

    public ConfigHolder2(Context context)  {
        super();
        this.context = context;
        this.config = ThrowingDispatcher.INSTANCE_5;
        this.store = new Store(context);
    }
}
