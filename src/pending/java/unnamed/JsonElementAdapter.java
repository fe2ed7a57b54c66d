/*
 * Converts between a JSON token stream and a tree of SerializableBean values: ValueList for
 * arrays, JsonObjectRecord for objects, JsonPrimitiveValue for strings, numbers and booleans, and
 * JsonNullValue for null. Reading is iterative, keeping open containers on a deque instead of
 * recursing, while writing recurses through the tree. The constructor is private, so INSTANCE is
 * the only instance.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Map;

public class JsonElementAdapter extends ValueAdapter {
    public static final JsonElementAdapter INSTANCE = new JsonElementAdapter();

    private JsonElementAdapter() {}

    @Override
    public final Object read(JsonReaderSource reader) {
        return readElement(reader);
    }

    @Override
    public final void write(JsonWriterSink writer, Object value) {
        writeElement((SerializableBean) value, writer);
    }

    public static SerializableBean readElement(JsonReaderSource reader) {
        JsonTokenKind peek = reader.peek();
        SerializableBean readTerminal;
        // Token ordinal 0 is opened with beginArray and 2 with beginObject; any other token is a
        // single value read by readTerminal.
        switch (peek.ordinal()) {
            case 0:
                reader.beginArray();
                readTerminal = new ValueList();
                break;
            case 2:
                reader.beginObject();
                readTerminal = new JsonObjectRecord();
                break;
            default:
                readTerminal = null;
                break;
        }
        if (readTerminal == null) {
            return readTerminal(reader, peek);
        }
        // Containers still being filled; the innermost open one is in readTerminal.
        ArrayDeque<SerializableBean> arrayDeque = new ArrayDeque<>();
        // Example [1,[2]]: 1 goes into the outer list; the inner list is added to the outer, the
        // outer is pushed and the inner becomes current; 2 goes into the inner; the inner's end
        // closes it and pops the outer; the outer's end leaves the deque empty, so the outer list
        // is returned.
        while (true) {
            while (reader.hasNext()) {
                // For objects the member name must be read before the value is peeked.
                String key = readTerminal instanceof JsonObjectRecord ? reader.nextName() : null;
                JsonTokenKind peek2 = reader.peek();
                SerializableBean readTerminal2;
                switch (peek2.ordinal()) {
                    case 0:
                        reader.beginArray();
                        readTerminal2 = new ValueList();
                        break;
                    case 2:
                        reader.beginObject();
                        readTerminal2 = new JsonObjectRecord();
                        break;
                    default:
                        readTerminal2 = null;
                        break;
                }
                // A new container is attached to its parent first, then becomes current so that
                // later values fill it until its end token.
                boolean z = readTerminal2 != null;
                if (readTerminal2 == null) {
                    readTerminal2 = readTerminal(reader, peek2);
                }
                if (readTerminal instanceof ValueList) {
                    ((ValueList) readTerminal).note.add(readTerminal2);
                } else {
                    ((JsonObjectRecord) readTerminal).add(key, readTerminal2);
                }
                if (z) {
                    arrayDeque.addLast(readTerminal);
                    readTerminal = readTerminal2;
                }
            }
            // The current container has no more values, so its closing token is consumed before
            // work returns to the parent.
            if (readTerminal instanceof ValueList) {
                reader.endArray();
            } else {
                reader.endObject();
            }
            if (arrayDeque.isEmpty()) {
                return readTerminal;
            }
            readTerminal = arrayDeque.removeLast();
        }
    }

    public static SerializableBean readTerminal(JsonReaderSource reader, JsonTokenKind in) {
        switch (in.ordinal()) {
            case 5:
                return new JsonPrimitiveValue(reader.nextString());
            case 6:
                // Numbers keep their text in a LazyNumber instead of being parsed here.
                return new JsonPrimitiveValue(new LazyNumber(reader.nextString()));
            case 7:
                return new JsonPrimitiveValue(Boolean.valueOf(reader.nextBoolean()));
            case 8:
                reader.nextNull();
                return JsonNullValue.INSTANCE;
            default:
                // Any other token, including an end token, is reported through ErrorReporter.fail.
                ErrorReporter.fail(in, "Unexpected token: ");
                return null;
        }
    }

    public static void writeElement(SerializableBean element, JsonWriterSink writer) {
        // A null reference and a JsonNullValue both write a JSON null.
        if (element != null && !(element instanceof JsonNullValue)) {
            if (element instanceof JsonPrimitiveValue) {
                JsonPrimitiveValue asJsonPrimitive = (JsonPrimitiveValue) element;
                if (asJsonPrimitive.value instanceof Number) {
                    writer.writeNumber(asJsonPrimitive.getAsNumber());
                    return;
                } else if (asJsonPrimitive.value instanceof Boolean) {
                    writer.writeBoolean(asJsonPrimitive.value instanceof Boolean ? ((Boolean) asJsonPrimitive.value).booleanValue() : Boolean.parseBoolean(asJsonPrimitive.getTag()));
                    return;
                } else {
                    // Primitives that are neither numbers nor booleans are written as strings from
                    // getTag.
                    writer.writeString(asJsonPrimitive.getTag());
                    return;
                }
            } else if (element instanceof ValueList) {
                writer.beginArray();
                for (Object serializableBean : ((ValueList) element).note) {
                    writeElement((SerializableBean) serializableBean, writer);
                }
                writer.endArray();
                return;
            } else if (element instanceof JsonObjectRecord) {
                writer.beginObject();
                // Members are written in the iteration order of the members map's entry set.
                EntrySetWrapper entrySetWrapper = (EntrySetWrapper) ((JsonObjectRecord) element).members.entrySet();
                EntryIterator iterator = (EntryIterator) entrySetWrapper.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = iterator.nextEntry();
                    writer.name((String) entry.getKey());
                    writeElement((SerializableBean) entry.getValue(), writer);
                }
                writer.endObject();
                return;
            } else {
                // Any other SerializableBean subclass is reported as unsupported.
                TypeErrors.unsupported(element.getClass(), "Couldn't write ");
                return;
            }
        }
        writer.nullValue();
    }
}
