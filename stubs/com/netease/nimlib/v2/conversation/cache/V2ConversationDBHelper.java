// Stand-in for the NetEase IM SDK (not served by any registry): internal database step of the SDK; the in-process store keeps no database.
package com.netease.nimlib.v2.conversation.cache;

import android.content.ContentValues;
import java.util.Map;

public class V2ConversationDBHelper {
    public static void a(V2ConversationDBHelper helper, Map values) {
    }

    public static void b(V2ConversationDBHelper helper, String id, ContentValues values) {
    }
}
