// Stand-in for the Jiguang core SDK (not served by any registry): its info log call, under the name the code calls.
package cn.jiguang.r;

import android.util.Log;

public class f {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
