/*
 * Base for closable holders that keep an owner pool reference and a buffer built with tag 20.
 * close just calls release, which does nothing unless a subclass overrides it.
 */
package unnamed;

public abstract class ResourceHolder2 implements AutoCloseable {
    public Object cached;
    public final ThreadPoolHolder owner;
    public final ConversationItemClickListener buffer;

    public ResourceHolder2(ThreadPoolHolder threadPoolHolder, long value) {
        this.owner = threadPoolHolder;
        this.buffer = new ConversationItemClickListener((byte) 20);
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        release();
    }

    public void release() {
    }
}
