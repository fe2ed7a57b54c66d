/*
 * Reads and writes objects through reflective field bindings, in the manner of a Gson type
 * adapter. A subclass supplies newInstance and may override finishInstance to turn the filled
 * object into the returned result. Reading looks up each JSON name in the bindings map and lets
 * readField set the value on the instance; writing walks the bindings list in order, letting each
 * bound field write itself. JSON null reads as null, and a null value writes a JSON null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import com.google.gson.TypeAdapter;

public abstract class ReflectiveTypeAdapter extends TypeAdapter {
    public final MapListHolder bindings;

    public ReflectiveTypeAdapter(MapListHolder bindings) {
        this.bindings = bindings;
    }

    public abstract Object newInstance();

    public Object finishInstance(Object instance) {
        return instance;
    }

    public void readField(Object result, JsonReaderSource reader, BoundField field) throws IllegalAccessException {
        Field fieldFiled = field.field;
        Object fieldValue = field.typeAdapter.read(reader);
        // A JSON null for a primitive field is dropped so the field keeps its default, since
        // reflection cannot assign null to a primitive.
        if (fieldValue == null && field.isPrimitive) {
            return;
        }

        // The value has already been consumed from the reader before this check throws.
        if (field.isStaticFinal) {
            String fieldName = ReflectionUtils.describeField(field.field, false);
            throw new JsonIoFailure("Cannot set value of 'static final' " + fieldName);
        }
        fieldFiled.set(result, fieldValue);
    }

    @Override
    public final Object read(JsonReaderSource reader) {
        // A JSON null is consumed and returns null without calling newInstance.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }

        // Created before beginObject, so newInstance runs even when the input turns out not to be
        // an object.
        Object instance = newInstance();
        Map<String, BoundField> fields = this.bindings.map;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                BoundField field = fields.get(name);
                // Names with no binding are skipped whole, including any nested object or array
                // value.
                if (field == null) {
                    reader.skipValue();
                    continue;
                }
                readField(instance, reader, field);
            }
        } catch (IllegalStateException e) {
            // Reader state errors are rethrown as a parse failure rather than leaking as
            // IllegalStateException.
            throw new JsonParseFailure(e);
        } catch (IllegalAccessException e) {
            Checks.fail("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            return null;
        }
        reader.endObject();
        return finishInstance(instance);
    }

    @Override
    public final void write(JsonWriterSink out, Object value) {
        if (value == null) {
            out.nullValue();
            return;
        }

        out.beginObject();
        try {
            for (BoundField boundField : (List<BoundField>) this.bindings.list) {
                boundField.write(out, value);
            }
        } catch (IllegalAccessException e) {
            Checks.fail("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            return;
        }
        out.endObject();
    }
}
