/*
 * A JSON-object-like record that keeps named SerializableBean members in a MemberMap. add stores a
 * null value as NullValue.INSTANCE, and addProperty wraps a string in JsonPrimitiveValue, or
 * NullValue when it is null, before delegating to add. Equality and hashing both go through the
 * member map.
 */
package unnamed;

public final class JsonObjectRecord extends SerializableBean {
    public final MemberMap members;

    public JsonObjectRecord(){
        super();
        final TypeTag defaultTag = MemberMap.DEFAULT_TAG;
        this.members = new MemberMap(false);
    }

    /**
     * Null is turned into the NullValue singleton, so this method never passes a Java null to the
     * map.
     */
    public final void add(final String key, final SerializableBean serializableBean) {
        SerializableBean element;
        if (serializableBean == null) {
            element = NullValue.INSTANCE;
        }
        else {
            element = serializableBean;
        }
        this.members.put(key, element);
    }

    public final void addProperty(final String key, final String value) {
        final SerializableBean nullValue = NullValue.INSTANCE;
        SerializableBean element = nullValue;
        if (value != null) {
            element = new JsonPrimitiveValue(value);
        }
        this.add(key, element);
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof JsonObjectRecord && ((JsonObjectRecord)o).members.equals(this.members));
    }

    @Override
    public final int hashCode() {
        return this.members.hashCode();
    }
}
