/*
 * Holds a vertex FloatBuffer, the fixed component count per vertex and a mutable state byte.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class VertexBufferSlot {
    public FloatBuffer vertexBuffer;

    public final int componentCount;

    public byte bufferState;

    public VertexBufferSlot(String slotName, int component) {
        this.componentCount = component;
    }
}
