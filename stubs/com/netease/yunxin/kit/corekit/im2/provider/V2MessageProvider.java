// Stand-in for the NetEase Yunxin XKit core (not served by any registry): IM provider of the kits; hands SDK results and errors to kit callbacks.
package com.netease.yunxin.kit.corekit.im2.provider;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.message.V2NIMCollection;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageListener;
import com.netease.nimlib.sdk.v2.message.V2NIMMessageService;
import com.netease.nimlib.sdk.v2.message.V2NIMP2PMessageReadReceipt;
import com.netease.nimlib.sdk.v2.message.V2NIMTeamMessageReadReceiptDetail;
import com.netease.nimlib.sdk.v2.message.result.V2NIMMessageSearchResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMTextTranslationResult;
import com.netease.nimlib.sdk.v2.message.result.V2NIMThreadMessageListResult;
import com.netease.yunxin.kit.corekit.im2.extend.FetchCallback;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class V2MessageProvider {

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void A(FetchCallback callback, V2NIMCollection v2NIMCollection) {
        if (callback != null) {
            callback.onSuccess(v2NIMCollection);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void B(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void C(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void D(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void E(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void F(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void H(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void I(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void J(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void K(FetchCallback callback, V2NIMThreadMessageListResult v2NIMThreadMessageListResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMThreadMessageListResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void L(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void O(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Q(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void R(FetchCallback callback, V2NIMTextTranslationResult v2NIMTextTranslationResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMTextTranslationResult);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void S(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void T(FetchCallback callback, V2NIMMessageSearchResult v2NIMMessageSearchResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMMessageSearchResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void U(FetchCallback callback, V2NIMMessageSearchResult v2NIMMessageSearchResult) {
        if (callback != null) {
            callback.onSuccess(v2NIMMessageSearchResult);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void V(FetchCallback callback, Map map) {
        if (callback != null) {
            callback.onSuccess(map);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void W(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void X(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Y(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b0(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c0(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void f0(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g0(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void h0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j(FetchCallback callback, V2NIMMessage v2NIMMessage) {
        if (callback != null) {
            callback.onSuccess(v2NIMMessage);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void j0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void k(FetchCallback callback, V2NIMTeamMessageReadReceiptDetail v2NIMTeamMessageReadReceiptDetail) {
        if (callback != null) {
            callback.onSuccess(v2NIMTeamMessageReadReceiptDetail);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void l0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m(FetchCallback callback, V2NIMCollection v2NIMCollection) {
        if (callback != null) {
            callback.onSuccess(v2NIMCollection);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void m0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void n0(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void o0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p0(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void q0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void r0(FetchCallback callback, Void result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void s0(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(FetchCallback callback, V2NIMP2PMessageReadReceipt v2NIMP2PMessageReadReceipt) {
        if (callback != null) {
            callback.onSuccess(v2NIMP2PMessageReadReceipt);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t0(FetchCallback callback, String text) {
        if (callback != null) {
            callback.onSuccess(text);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void u0(FetchCallback callback, Integer integer) {
        if (callback != null) {
            callback.onSuccess(integer);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void v0(FetchCallback callback, List list) {
        if (callback != null) {
            callback.onSuccess(list);
        }
    }

    // Hands an SDK success result to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void w(FetchCallback callback, V2NIMMessage v2NIMMessage) {
        if (callback != null) {
            callback.onSuccess(v2NIMMessage);
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void x(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void y(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    // Hands an SDK failure to the kit callback
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void z(FetchCallback callback, V2NIMError error) {
        if (callback != null) {
            callback.onError(error.getCode(), error.getDesc());
        }
    }

    private static final Map<String, Long> readTimes = new ConcurrentHashMap<>();
    private static boolean listening;

    // True when the peer's read receipt covers this own p2p message
    public static boolean isPeerRead(V2NIMMessage message) {
        if (message == null || !message.isSelf()) {
            return false;
        }
        String conversationId = message.getConversationId();
        if (!listening) {
            listening = true;
            NIMClient.getService(V2NIMMessageService.class).addMessageListener(new V2NIMMessageListener() {
                @Override
                public void onReceiveMessages(List<V2NIMMessage> messages) {
                }

                @Override
                public void onReceiveP2PMessageReadReceipts(List<V2NIMP2PMessageReadReceipt> readReceipts) {
                    for (V2NIMP2PMessageReadReceipt receipt : readReceipts) {
                        readTimes.put(receipt.getConversationId(), receipt.getTimestamp());
                    }
                }
            });
        }
        if (!readTimes.containsKey(conversationId)) {
            NIMClient.getService(V2NIMMessageService.class).getP2PMessageReceipt(conversationId,
                    receipt -> readTimes.put(conversationId, receipt == null ? 0L : receipt.getTimestamp()), error -> { });
        }
        Long readTime = readTimes.get(conversationId);
        return readTime != null && readTime >= message.getCreateTime();
    }
}
