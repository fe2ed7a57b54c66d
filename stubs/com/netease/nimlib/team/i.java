// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK team record.
package com.netease.nimlib.team;

public class i {
}
