// Stand-in for the NetEase IM SDK (not served by any registry): LBS callback of the native high-availability module (not present in process).
package com.netease.nim.highavailable;

public interface NativeHighAvailableGetLbsResponseCallback {
}
