/*
 * Abstract holder of region names, adcode, timestamps, counters and labels; region names start
 * null, while address, note and tag start empty.
 */
package unnamed;

public abstract class RegionRecord {
	public String province = null,
		city = null,
		district = null,
		township = null,
		address = "",
		adcode;
	public long updateTime = 0,
		createTime = 0;
	public int status, count,
		type = 0;
	public String note = "",
		tag = "";

    public static String formatAdcode(String adcode) {
        return MiscUtils.concatThreeStrings("mAdcode='", adcode, "'");
    }
}
