// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK super team record.
package com.netease.nimlib.superteam;

public class d {
}
