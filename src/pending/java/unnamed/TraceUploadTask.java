/*
 * Uploads a list of trace points in batches. The constructor builds a random eight-character
 * request token. `runTask` first totals the stopped time with `stopDuration`. It then copies the
 * points that have positive coordinates and registers a session under the token. Finally it
 * converts each batch's coordinates as needed and submits each batch as an upload job, with a 50
 * ms pause after each one.
 */
package unnamed;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.LBSTraceClient;
import com.amap.api.trace.TraceListener;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public final class TraceUploadTask extends ThreadTask {

    public final TraceContext env;

    /**
     * Filled during runTask and emptied from the front as batches are built.
     */
    public final ArrayList pendingPoints;

    public final String requestToken;

    public final TraceListener listener2;

    /**
     * Given to the session and to each upload request.
     */
    public final int traceId;

    public final List points;

    /**
     * 1 skips conversion, 2 converts from GPS and 3 converts from Baidu; any other value converts
     * from whatever source the converter last had.
     */
    public final int coordType;

    public TraceUploadTask(TraceContext env, int traceId, List points, int coordType, TraceListener listener) {
        this.pendingPoints = new ArrayList();
        this.env          = env;
        this.coordType    = coordType;
        this.traceId      = traceId;
        this.points       = points;

        // The token is a random number written with a shuffled digit alphabet,
        // followed by the shift and the shuffle seed
        Object[] formatArgs = new Object[1];
        Random random = new Random();
        // This gives 0..99999, so "%05d" always yields five digits, for example "00007".
        int randMinted = random.nextInt(100000);
        formatArgs[0] = randMinted;

        String padded = String.format(Locale.US, "%05d", formatArgs);

        int shift = random.nextInt(10);
        int seedStart = random.nextInt(100);

        StringBuffer buffer = new StringBuffer("0123456789");
        int seed = seedStart;
        for (int i = 0; i < 10; i++) {
            // Each step multiplies, adds and masks to 31 bits, so the seed stays non-negative and
            // % 10 gives a position from 0 to 9.
            seed = (int)((long)((long)seed * 1103515245L + 12345L) & 2147483647L);
            int first = seed % 10;
            seed = (int)((long)((long)seed * 1103515245L + 12345L) & 2147483647L);
            int second = seed % 10;
            // Swaps two positions, so the result is always a permutation of the ten digits; a pick
            // where both positions are equal leaves it unchanged.
            char swapped = buffer.charAt(first);
            buffer.setCharAt(first, buffer.charAt(second));
            buffer.setCharAt(second, swapped);
        }
        String random10 = buffer.toString();

        StringBuilder sb = new StringBuilder();
        int alphabetLength = random10.length();
        int paddedLength = padded.length();
        int j = 0;
        while (true) {
            if (j >= paddedLength) break;
            int idx = random10.indexOf(padded.charAt(j));
            // Every padded digit is in the permuted alphabet, so this never breaks early, and tmp
            // always holds five characters.
            if (idx < 0) break;
            // Each digit moves forward by the shift plus its own position; for example, shift 3, j
            // = 2 and alphabet index 4 give alphabet index 9.
            sb.append(random10.charAt((idx + shift + j) % alphabetLength));
            j++;
        }
        String tmp = sb.length() == paddedLength ? sb.toString() : null;
        sb = TextHelper.newBuilderWith(tmp);
        sb.append(String.format(Locale.US, "%01d", new Object[]{shift}));
        // The seed from 0 to 99 is written as two digits, so the token is 5 + 1 + 2 = 8
        // characters.
        sb.append(String.format(Locale.US, "%02d", new Object[]{seedStart}));

        this.requestToken = sb.toString();
        this.listener2    = listener;
    }

    /**
     * Adds up, in seconds, the span of each run of slow points (speed below 0.01) that ends at a
     * moving point; a run with a single point adds 0, and a run still open at the end of the list
     * is never counted.
     */
    public final int stopDuration() {
        if (points == null || points.size() == 0) {
            return 0;
        }
        int stopDuration = 0;
        ArrayList slowPoints = new ArrayList();

        Iterator it = points.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object obj = it.next();

            if (obj == null) {
                continue;
            }
            TraceLocation loc = (TraceLocation) obj;
            double speed = loc.getSpeed();
            int secondsBack = 0;
            if (speed < 0.01) {
                slowPoints.add(loc);
                continue;
            }

            int count = slowPoints.size();
            if (count > 1) {
                TraceLocation first = (TraceLocation) slowPoints.get(0);
                TraceLocation last  = (TraceLocation) slowPoints.get(count - 1);
                if (first != null && last != null) {
                    long delta = last.getTime() - first.getTime();
                    // For example, slow points at 1000, 4000 and 9000 followed by a moving point
                    // give 8000 / 1000 = 8, and integer division truncates the result.
                    secondsBack = (int) (delta / 1000L);
                }
            }
            stopDuration = secondsBack + stopDuration;
            slowPoints.clear();
        }
        return stopDuration;
    }

    @Override
    public final void runTask() {
        try {
            // The listener is attached before anything else, so the error message below reaches it
            // as well.
            env.callbacks.target = listener2;

            int stopSeconds = stopDuration();

            if (points == null || points.size() < 2) {
                TraceTaskManager.getInstance()
                    .sendLineMessage(env.callbacks, traceId, LBSTraceClient.MIN_GRASP_POINT_ERROR);
                return;
            }

            Iterator it = points.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                TraceLocation input = next == null ? null : ((TraceLocation) next).copy();
                // Null points and points with a zero or negative latitude or longitude are
                // dropped; the rest are copies, so the caller's list is not changed.
                if (input != null && input.getLatitude() > 0.0 && input.getLongitude() > 0.0) {
                    pendingPoints.add(input);
                }
            }

            // Points go out 500 per batch, with the remainder in the last batch: 502 points give
            // batches = 1, which sends 500 and then 2. A remainder of one is avoided by sending
            // 499 in the batch before it. With fewer than 2 kept points this is 0, and nothing is
            // sent.
            int batches = (pendingPoints.size() - 1) / 500;
            TraceTaskManager manager = TraceTaskManager.getInstance();
            // The session is stored while holding the manager's lock and is keyed by this task's
            // token, which every request in this task also carries.
            synchronized (manager) {
                Map sessions = manager.sessions;
                if (sessions != null) {
                    sessions.put(requestToken, new TraceSession(manager, traceId, batches, stopSeconds, new HashMap(16)));
                }
            }

            int batchIndex = 0;
            int chunkEnd = 500;
            while (batchIndex <= batches) {
                if (batchIndex == batches) {
                    chunkEnd = pendingPoints.size();
                } else if (pendingPoints.size() == 501) {
                    chunkEnd = 499;
                }
                ArrayList chunk = new ArrayList();
                for (int k = 0; k < chunkEnd; k++) {
                    TraceLocation item = (TraceLocation) pendingPoints.remove(0);
                    if (item == null) {
                        continue;
                    }
                    if (coordType != 1) {
                        if (coordType == 3) {
                            // The source type is set again for each point before it is converted.
                            env.converter.from(CoordinateConverter.CoordType.BAIDU);
                        } else if (coordType == 2) {
                            env.converter.from(CoordinateConverter.CoordType.GPS);
                        }
                        double lat = item.getLatitude();
                        double lon = item.getLongitude();
                        LatLng in  = new LatLng(lat, lon);
                        env.converter.coord(in);
                        LatLng out = env.converter.convert();
                        // If the conversion returns null, the point keeps its original
                        // coordinates.
                        if (out != null) {
                            item.setLatitude(out.latitude);
                            item.setLongitude(out.longitude);
                        }
                    }
                    chunk.add(item);
                }
                // Only batches of 2 to 500 points are sent, but the batch index still moves
                // forward for a skipped batch.
                if (chunk.size() >= 2 && chunk.size() <= 500) {
                    UploadRequest req = new UploadRequest(env.context, chunk);
                    req.points       = chunk;
                    req.callbacks    = env.callbacks;
                    req.traceId      = traceId;
                    req.index        = batchIndex;
                    req.requestToken = requestToken;
                    env.uploadExecutor.submit(new UploadJob(req, (byte) 0));
                    try {
                        // Pauses 50 ms after each submission; an interrupt is printed and the loop
                        // carries on.
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                batchIndex++;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
