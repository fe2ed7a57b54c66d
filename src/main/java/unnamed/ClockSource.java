/*
 * Names two clock sources, UPTIME and REALTIME, as enum constants.
 */
package unnamed;

public enum ClockSource {
    UPTIME,
    REALTIME;

    private ClockSource() {
    }
}
