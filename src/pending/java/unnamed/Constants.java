/*
 * Interface with one constant, a wb6 built from byte 24; interface fields are implicitly public,
 * static and final.
 */
package unnamed;

public interface Constants {
    wb6 SENTINEL = new wb6((byte) 24);
}
