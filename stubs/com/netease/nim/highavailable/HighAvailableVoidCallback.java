// Stand-in for the NetEase IM SDK (not served by any registry): callback of the native high-availability module (not present in process).
package com.netease.nim.highavailable;

public interface HighAvailableVoidCallback {
}
