/*
 * Schedules a batch of requests. It flags any previously scheduled drainer, builds an accumulator
 * of per-key counts and their total, then posts a new QueueDrainer and remembers it. The pending
 * field is the only state kept between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class Dispatcher {
    public final yf3 target;
    public final yt runner;
    public QueueDrainer pending;

    public Dispatcher(yf3 target, yt dataFetcher, v41 format) {
        this.target = target;
        this.runner = dataFetcher;
    }

    public final void execute(m54... requestsArr) {
        yt dataFetcher = this.runner;
        yf3 target = this.target;
        QueueDrainer previous = this.pending;
        // The previously posted drainer gets its pending flag set before this call replaces it.
        if (previous != null) {
            previous.pending = true;
        }
        int length = requestsArr.length;
        Slot[] slotArr = new Slot[length];
        // a non-empty batch ends in a NullPointerException
        if (requestsArr.length > 0) {
            m54 first = requestsArr[0];
            throw null;
        }
        ImageViewRepresentation imageViewRepresentation = (ImageViewRepresentation) target;
        synchronized (imageViewRepresentation) {
        }
        synchronized (imageViewRepresentation) {
        }
        dataFetcher.getClass();
        if (length > 0) {
            Slot slot = slotArr[0];
            throw null;
        }
        HashMap hashMap = new HashMap();
        if (length > 0) {
            Slot slot = slotArr[0];
            throw null;
        }
        // The accumulator takes the map, a snapshot of its keys and the sum of its values: values
        // 2 and 3 give a total of 5.
        Accumulator accumulator = new Accumulator(0);
        accumulator.map = hashMap;
        accumulator.keys = new ArrayList(hashMap.keySet());
        for (Integer num : (Collection<Integer>) hashMap.values()) {
            int i2 = accumulator.total;
            accumulator.total = num.intValue() + i2;
        }
        QueueDrainer drainer = new QueueDrainer(dataFetcher, target, accumulator);
        // Stored before posting, so the next execute call can flag this drainer.
        this.pending = drainer;
        // Posted to the handler from MediaUtils2.getMainHandler, so the drainer runs later, not
        // inside this call.
        MediaUtils2.getMainHandler().post(drainer);
    }
}
