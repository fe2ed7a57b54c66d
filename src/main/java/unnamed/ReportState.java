/*
 * Three report states; their declaration order fixes ordinals 0, 1 and 2.
 */
package unnamed;

public enum ReportState {
    Unreported,
    Reporting,
    Reported
}
