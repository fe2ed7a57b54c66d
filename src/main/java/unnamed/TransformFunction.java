package unnamed;

// Maps one value to another; CommonAdapters passes it through unchanged.
public interface TransformFunction {
    Object transform(Object value);
}
