package unnamed;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * toString builds one comma-separated line: a timestamp to the millisecond, the device model,
 * part1, a fixed SDK tag, then part2, part3 and part4.
 */
public final class SecurityInfoBuilder {
    public String part1;
    public String part2;
    public String part3;
    public String part4;

    @Override
    public final String toString() {
        String str = this.part4;
        String str2 = this.part3;
        // A new formatter is made on each call and uses the default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer stringBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime())).append("," + Build.MODEL).append("," + this.part1).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853");
        String str3 = this.part2;
        // Each part is cut to its first 20 characters.
        if (StringUtils4.isEmpty(str3) || str3.length() < 20) {
            str3 = "," + str3;
        } else {
            str3 = ",".concat(str3.substring(0, 20));
        }
        stringBuffer.append(str3);
        if (StringUtils4.isEmpty(str2) || str2.length() < 20) {
            str2 = "," + str2;
        } else {
            str2 = ",".concat(str2.substring(0, 20));
        }
        stringBuffer.append(str2);
        if (StringUtils4.isEmpty(str) || str.length() < 20) {
            str = "," + str;
        } else {
            str = ",".concat(str.substring(0, 20));
        }
        stringBuffer.append(str);
        return stringBuffer.toString();
    }
}
