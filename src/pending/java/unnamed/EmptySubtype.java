/*
 * Subclass of BaseTreatment that adds no members of its own.
 */
package unnamed;

public final class EmptySubtype extends BaseTreatment {
}
