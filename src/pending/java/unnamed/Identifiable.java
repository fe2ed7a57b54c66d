/*
 * Contract for objects that expose a uid and a Timeline descriptor.
 */
package unnamed;

public interface Identifiable {
    Object getUid();

    Timeline getDescriptor();
}
