/*
 * Firebase ObjectEncoder for StorageMetrics. It writes the storageMetrics value as a single field,
 * tagged 1, through the encoder context. A single shared INSTANCE and descriptor serve every call.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
    public static final FieldDescriptor STORAGE_METRICS_DESCRIPTOR = ContinuationUtils.withTag(1, FieldDescriptor.builder("storageMetrics"));

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        ((ObjectEncoderContext) objectEncoderContext).add(STORAGE_METRICS_DESCRIPTOR, ((StorageMetrics) obj).storageMetrics);
    }
}
