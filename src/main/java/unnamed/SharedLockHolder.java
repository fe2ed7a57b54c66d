/*
 * Holds one int, and every instance shares a single static Identifier built from a fresh Object.
 */
package unnamed;

public final class SharedLockHolder {
    public static final Identifier sharedLock = new Identifier(new Object());
    public final int value;

    public SharedLockHolder(int value) {
        this.value = value;
    }
}
