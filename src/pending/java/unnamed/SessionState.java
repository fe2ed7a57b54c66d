/*
 * Plain mutable record with public fields and no methods. Fields stay zero, false or null until
 * they are assigned.
 */
package unnamed;

public final class SessionState {
    public int bufferCount;
    public BufferList buffers;
    public FormatHolder formatHolder;
    public long lastScore;
    public boolean started;
    public boolean finished;
    public MediaStream stream;
    public SessionHandle handle;
}
