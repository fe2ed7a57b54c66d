/*
 * Three named thread-safety modes; the enum carries no behavior of its own.
 */
package unnamed;

public enum ThreadSafetyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;
}
