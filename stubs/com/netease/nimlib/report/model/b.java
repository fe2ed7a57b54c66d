// Stand-in for the NetEase IM SDK (not served by any registry): internal SDK report event.
package com.netease.nimlib.report.model;

public class b {
}
