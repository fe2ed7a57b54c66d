// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK database record.
package com.netease.nimlib.database;

public class d {
}
