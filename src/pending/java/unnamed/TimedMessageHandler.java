/*
 * Handles messages on its own Handler, which is created with this object as its callback, and
 * records in a sorted map the earliest time seen for each key. Only messages with what == 1, which
 * carry a TimedEntry, are recorded. Other messages are left to the Handler. Once released is set,
 * every message is swallowed.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.TreeMap;

public final class TimedMessageHandler implements Handler.Callback {
    public ControlChannel listener;
    public final TreeMap pending;
    public final MultiTypeHandler5 clock;
    public final TrackController config;
    public final Handler handler;
    public final MessageDecoder lock;
    public boolean released;
    public boolean stopped;
    public boolean started;

    public TimedMessageHandler(ControlChannel controlChannel, MultiTypeHandler5 clock, TrackController config) {
        super();
        this.listener = controlChannel;
        this.clock = clock;
        this.config = config;
        this.pending = new TreeMap();
        this.handler = NumberUtil.createHandler(this);
        this.lock = new MessageDecoder((byte) 1);
    }

    @Override  // android.os.Handler$Callback
    public final boolean handleMessage(Message msg) {
        if(this.released) {
            // Returning true marks the message as consumed, so after release nothing else acts on
            // it.
            return true;
        }

        if(msg.what != 1) {
            // Returning false lets the Handler's own handleMessage deal with other message kinds.
            return false;
        }

        TimedEntry entry = (TimedEntry)msg.obj;
        long time = entry.time;
        long key = entry.key;
        TreeMap map = this.pending;
        // Keep the smallest time seen for each key
        Long temp = (Long)map.get(key);
        if(temp == null) {
            map.put(key, time);
        }
        else if(((Long)temp).longValue() > time) {
            map.put(key, time);
        }
        return true;
    }
}
