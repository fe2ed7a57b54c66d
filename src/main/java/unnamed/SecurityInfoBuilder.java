/*
 * Formats a comma-separated record from the current time as a 17-digit timestamp, the device
 * model, part1, a fixed SDK tag, and then part2 to part4, each limited to 20 characters.
 */
package unnamed;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityInfoBuilder {
    public String part1;
    public String part2;
    public String part3;
    public String part4;

    @Override
    public final String toString() {
        String fourthPart = this.part4;
        String thirdPart = this.part3;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        // part1 is appended in full, unlike the three parts below.
        StringBuffer stringBuffer = new StringBuffer(simpleDateFormat.format(Calendar.getInstance().getTime())).append("," + Build.MODEL).append("," + this.part1).append(",APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853");
        String secondPart = this.part2;
        // Each part is cut to its first 20 characters.
        if (StringUtils4.isEmpty(secondPart) || secondPart.length() < 20) {
            secondPart = "," + secondPart;
        } else {
            secondPart = ",".concat(secondPart.substring(0, 20));
        }
        stringBuffer.append(secondPart);
        if (StringUtils4.isEmpty(thirdPart) || thirdPart.length() < 20) {
            thirdPart = "," + thirdPart;
        } else {
            thirdPart = ",".concat(thirdPart.substring(0, 20));
        }
        stringBuffer.append(thirdPart);
        if (StringUtils4.isEmpty(fourthPart) || fourthPart.length() < 20) {
            fourthPart = "," + fourthPart;
        } else {
            fourthPart = ",".concat(fourthPart.substring(0, 20));
        }
        stringBuffer.append(fourthPart);
        return stringBuffer.toString();
    }
}
