/*
 * Adapts ConversationUIService to XKitRouter.Navigator. Each instance stores a service, a context
 * and a mode byte set once in the constructor. navigate passes the router's target, params and
 * observer to one of four static ConversationUIService methods, chosen by that byte, and returns
 * that method's result.
 */
package unnamed;

import android.content.Context;

import com.netease.yunxin.kit.conversationkit.ui.ConversationUIService;
import com.netease.yunxin.kit.corekit.model.ResultObserver;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import java.util.Map;

public final class ConversationNavigator implements XKitRouter.Navigator {

	public final ConversationUIService service;

	public final Context context;

	public final byte mode;

	public ConversationNavigator(ConversationUIService service, Context context, byte mode) {

		this.mode = mode;
		this.service = service;
		this.context = context;
	}

	@Override
	public boolean navigate(Object target, Map params, ResultObserver observer) {

		byte mode = this.mode;
		Context context = this.context;
		ConversationUIService service = this.service;
		// Mode 0 calls c, 1 calls d and 2 calls a; any other byte, negatives included, falls to b.
		switch (mode) {
			case 0:
				return ConversationUIService.c(service, context, target, params, observer);
			case 1:
				return ConversationUIService.d(service, context, target, params, observer);
			case 2:
				return ConversationUIService.a(service, context, target, params, observer);
			default:
				return ConversationUIService.b(service, context, target, params, observer);
		}
	}
}
