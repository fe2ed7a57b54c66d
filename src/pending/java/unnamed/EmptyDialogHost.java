/*
 * A DialogHostBase subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyDialogHost extends DialogHostBase {
}
