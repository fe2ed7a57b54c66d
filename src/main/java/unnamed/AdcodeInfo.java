package unnamed;

/** Holds an adcode value. */
public final class AdcodeInfo {
    public String adcode;

    /**
     * Builds mAdcode='<value>' from the argument. The adcode field is not read.
     */
    public static String describe(String adcode) {
        return "mAdcode='" + adcode + "'";
    }
}
