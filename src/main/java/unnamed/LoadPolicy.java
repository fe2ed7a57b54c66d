/*
 * Five load policy constants with no fields or behavior of their own.
 */
package unnamed;

public enum LoadPolicy {
    NORMAL,
    INTERRUPT_IO,
    NEVER,
    FIX,
    SINGLE
}
