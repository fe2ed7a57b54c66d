/*
 * Final subclass of CommonUtils3 that declares no members of its own.
 */
package unnamed;

public final class NoOpComponent extends CommonUtils3 {
}
