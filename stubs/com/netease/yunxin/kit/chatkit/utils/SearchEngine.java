// Stand-in for the NetEase Yunxin ChatKit (not served by any registry): case-insensitive substring search used by the kit searches.
package com.netease.yunxin.kit.chatkit.utils;

import com.netease.yunxin.kit.chatkit.model.RecordHitInfo;

import java.util.Locale;

public class SearchEngine {
    // The first place key occurs in text, or null
    public RecordHitInfo searchText(String text, String key) {
        if (text == null || key == null || key.isEmpty()) {
            return null;
        }
        int index = text.toLowerCase(Locale.ROOT).indexOf(key.toLowerCase(Locale.ROOT));
        return index < 0 ? null : new RecordHitInfo(index, index + key.length());
    }
}
