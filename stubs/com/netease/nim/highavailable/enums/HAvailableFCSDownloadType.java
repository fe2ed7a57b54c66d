// Stand-in for the NetEase IM SDK (not served by any registry): file download kinds of the native high-availability module.
package com.netease.nim.highavailable.enums;

public enum HAvailableFCSDownloadType {
}
