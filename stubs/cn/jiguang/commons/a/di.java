// Stand-in for the Jiguang core SDK (not served by any registry): its error log call, under the name the code calls.
package cn.jiguang.commons.a;

import android.util.Log;

public class di {
    public static void b(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }
}
