/*
 * Combines three JSON type adapters in one class, chosen by kind. Kind 0 reads and writes a
 * collection element by element. Kind 1 handles an OffsetDateTime as an object with dateTime and
 * offset fields. Any other kind delegates to a held adapter and checks the value's class on
 * reading. The roles of source and type change with kind.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collection;

public final class ReflectiveAdapter extends ValueAdapter {
    public final byte kind;
    public final Object source;
    public final Object type;

    public ReflectiveAdapter(ValueAdapter typeAdapter, Object source, byte kind) {
        this.kind = kind;
        this.type = typeAdapter;
        this.source = source;
    }

    /**
     * Fixes kind 2, with the holder as source and the expected class as type.
     */
    public ReflectiveAdapter(AdapterHolder holder, Class clazz) {
        this.kind = 2;
        this.source = holder;
        this.type = clazz;
    }

    @Override
    public final Object read(JsonReaderSource reader) {
        Object result = null;
        LocalDateTime dateTime = null;
        byte kind = this.kind;
        Object type = this.type;
        Object source = this.source;
        switch (kind) {
            case 0:
                // A JSON null reads as a null collection, not an empty one.
                if (reader.peek() == JsonTokenKind.NULL) {
                    reader.nextNull();
                } else {
                    // The provider supplies a new collection on each read, and elements are read
                    // through the ElementAdapter's delegate.
                    Collection collection = (Collection) ((ValueProvider) source).provide();
                    result = collection;
                    reader.beginArray();
                    while (reader.hasNext()) {
                        collection.add(((ElementAdapter) type).delegate.read(reader));
                    }
                    reader.endArray();
                }
                return result;
            case 1: {
                reader.beginObject();
                ZoneOffset offset = null;
                // Fields may come in either order and unknown names are skipped; a repeated name
                // overwrites the earlier value.
                while (reader.peek() != JsonTokenKind.END_OBJECT) {
                    String next = reader.nextName();
                    if (next.equals("offset")) {
                        offset = (ZoneOffset) ((ValueAdapter) source).read(reader);
                    } else if (next.equals("dateTime")) {
                        dateTime = (LocalDateTime) ((NullSafeTypeAdapter) type).read(reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                // A missing field fails here, before OffsetDateTime.of is called, so a partial
                // object never yields a value.
                FieldChecks.requirePresent(dateTime, "dateTime", reader);
                FieldChecks.requirePresent(offset, "offset", reader);
                return OffsetDateTime.of(dateTime, offset);
            }
            default: {
                Class clazz = (Class) type;
                Object value = ((AdapterHolder) source).adapter.read(reader);
                // Null passes through; a value of another class throws JsonParseFailure, naming
                // both classes and the reader path.
                if (value != null && !clazz.isInstance(value)) {
                    throw new JsonParseFailure("Expected a " + clazz.getName() + " but was " + value.getClass().getName()
                            + "; at path " + reader.getPath(true));
                }
                return value;
            }
        }
    }

    @Override
    public final void write(JsonWriterSink writer, Object any) {
        Object type = this.type;
        Object source = this.source;
        switch (this.kind) {
            case 0: {
                Collection collection = (Collection) any;
                // A null collection is written as JSON null, matching the read side.
                if (collection == null) {
                    writer.nullValue();
                } else {
                    writer.beginArray();
                    // Writing goes through the ElementAdapter itself, while reading uses its
                    // delegate.
                    for (Object element : collection) {
                        ((ElementAdapter) type).write(writer, element);
                    }
                    writer.endArray();
                }
                return;
            }
            case 1: {
                // dateTime is always written before offset. A null value starts the object and
                // then throws at toLocalDateTime.
                OffsetDateTime offsetDateTime = (OffsetDateTime) any;
                writer.beginObject();
                writer.name("dateTime");
                ((NullSafeTypeAdapter) type).write(writer, offsetDateTime.toLocalDateTime());
                writer.name("offset");
                ((ValueAdapter) source).write(writer, offsetDateTime.getOffset());
                writer.endObject();
                return;
            }
            default:
                ((AdapterHolder) source).adapter.write(writer, any);
                return;
        }
    }
}
