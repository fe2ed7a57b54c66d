// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK database handle.
package com.netease.nimlib.database.a;

public class a {
}
