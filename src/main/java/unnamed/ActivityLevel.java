/*
 * Three activity levels, declared from most active to least active.
 */
package unnamed;

public enum ActivityLevel {
    VERY_ACTIVE,
    ACTIVE,
    INACTIVE;
}
