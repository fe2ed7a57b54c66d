package unnamed;

/**
 * Provides the Java version your JRE is running.
 */
public abstract class JavaVersion {

    /**
     * The major version of the JRE, or 6 when it cannot be determined.
     *
     * <p>Examples:
     *
     * <ul>
     *   <li>8 for "1.8.0_292"
     *   <li>11 for "11.0.2"
     * </ul>
     */
    public final static int JAVA_MAJOR_VERSION = getJdkMajorVersion();

    /**
     * "1.8.0_292" splits into 1, 8 and 0_292, giving 8. "11.0.2" gives 11.
     */
    private static int getJdkMajorVersion() {
        String javaVersion = System.getProperty("java.version");
        int index = 0;
        int major;
        try {
            // The limit of 3 leaves any remainder unsplit in the last part, which is never parsed.
            String[] parts = javaVersion.split("[._]", 3);
            major = Integer.parseInt(parts[0]);
            // Legacy "1.x" versions carry the major number in the second part.
            if (major == 1 && parts.length > 1) {
                major = Integer.parseInt(parts[1]);
            }
        } catch (NumberFormatException e) {
            // A value such as "17-ea" fails to parse here and falls through to the digit scan.
            major = -1;
        }
        if (major == -1) {
            major = -1;
            // Fall back to the leading digits of the version string.
            try {
                // Collects the leading digits: "17-ea" yields 17. With no leading digit,
                // parseInt("") throws, major stays -1, and 6 is returned.
                StringBuilder digits = new StringBuilder();
                for (; index < javaVersion.length(); index++) {
                    char c = javaVersion.charAt(index);
                    if (!Character.isDigit(c)) {
                        break;
                    }
                    digits.append(c);
                }
                major = Integer.parseInt(digits.toString());
            } catch (NumberFormatException e) {}
        }
        return major == -1 ? 6 : major;
    }

}
