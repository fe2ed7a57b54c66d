// Stand-in for the NetEase IM SDK (not served by any registry): audio record formats.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AMR,
    AAC
}
