// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK helper with a callback type.
package com.netease.nimlib.o;

public class a_2 {
    public interface a {
    }
}
