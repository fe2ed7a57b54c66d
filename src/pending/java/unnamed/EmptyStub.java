/*
 * Final subclass of ScreenUtils2 that adds no members of its own.
 */
package unnamed;

public final class EmptyStub extends ScreenUtils2 {
}
