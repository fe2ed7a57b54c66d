// Stand-in for the NetEase Yunxin ConversationKit (not served by any registry): route handlers of the conversation kit pages.
package com.netease.yunxin.kit.conversationkit.ui;

import android.content.Context;

import com.netease.yunxin.kit.corekit.model.ResultObserver;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.Map;

public class ConversationUIService {

    // Route keys of the conversation pages; the app registers an activity for a key through XKitRouter
    public static final String PATH_CONVERSATION_PAGE = "imkit://conversation/page";
    public static final String PATH_CONVERSATION_SEARCH_PAGE = "imkit://conversation/search.page";
    public static final String PATH_CONVERSATION_SELECT_PAGE = "imkit://conversation/select.page";
    public static final String PATH_CREATE_TEAM_PAGE = "imkit://conversation/createTeam.page";

    public static boolean a(ConversationUIService service, Context context, Object target, Map params, ResultObserver observer) {
        return XKitRouter.startPage(PATH_CONVERSATION_SEARCH_PAGE, context, params, observer);
    }

    public static boolean b(ConversationUIService service, Context context, Object target, Map params, ResultObserver observer) {
        return XKitRouter.startPage(PATH_CONVERSATION_PAGE, context, params, observer);
    }

    public static boolean c(ConversationUIService service, Context context, Object target, Map params, ResultObserver observer) {
        return XKitRouter.startPage(PATH_CONVERSATION_SELECT_PAGE, context, params, observer);
    }

    public static boolean d(ConversationUIService service, Context context, Object target, Map params, ResultObserver observer) {
        return XKitRouter.startPage(PATH_CREATE_TEAM_PAGE, context, params, observer);
    }
}
