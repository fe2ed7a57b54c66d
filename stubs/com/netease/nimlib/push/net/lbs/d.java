// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK LBS holder.
package com.netease.nimlib.push.net.lbs;

public class d {
    public static class b {
    }
}
