/*
 * Gson type adapter between a JSON array of ints and an AtomicIntegerArray. read collects the
 * values into a list first, because the array's length must be known before it is built, and write
 * emits each element in index order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;
import com.google.gson.TypeAdapter;

public class AtomicIntegerArrayAdapter extends TypeAdapter {


    @Override
    public final Object read(JsonReaderSource jsonReaderSource) {
        ArrayList arrayList = new ArrayList();
        jsonReaderSource.beginArray();
        while (jsonReaderSource.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(jsonReaderSource.nextInt()));
            } catch (NumberFormatException e) {
                // A NumberFormatException from nextInt is rethrown wrapped in JsonParseFailure;
                // other exceptions pass through unchanged.
                throw new JsonParseFailure(e);
            }
        }
        jsonReaderSource.endArray();
        // An empty JSON array yields an AtomicIntegerArray of length 0.
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        int i = 0;
        while (i < size) {
            Integer num = (Integer) arrayList.get(i);
            atomicIntegerArray.set(i, num.intValue());
            i++;
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(JsonWriterSink jsonWriterSink, Object o) {
        AtomicIntegerArray atomicIntegerArray = (AtomicIntegerArray) o;
        jsonWriterSink.beginArray();
        int length = atomicIntegerArray.length();
        for (int i = 0; i < length; i++) {
            jsonWriterSink.writeInt(atomicIntegerArray.get(i));
        }
        jsonWriterSink.endArray();
    }

}
