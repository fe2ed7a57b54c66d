/*
 * Marker interface that extends ArgumentProvider without adding any members.
 */
package unnamed;

public interface ArgumentSource extends ArgumentProvider {
}
