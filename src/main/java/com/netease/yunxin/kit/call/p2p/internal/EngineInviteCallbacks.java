/*
 * Adapts one NECallEngineImpl to five callback interfaces from the invite manager, event handler
 * and sync dispatcher, so a single object can be registered for all of them. Each method only
 * forwards its arguments, plus the stored engine, to a static method on NECallEngineImpl. It keeps
 * no state beyond that engine reference.
 */
package com.netease.yunxin.kit.call.p2p.internal;

public final class EngineInviteCallbacks implements SyncJoinEventDispatcher.SyncRunnable, SingleToGroupInviteManager.InviteSentCallback, SingleToGroupInviteManager.MemberStateCallback, SingleToGroupInviteManager.InviteTimeoutCallback, SingleToGroupEventHandler.AcceptStateProvider {
    /**
     * Set once in the constructor and passed as the first argument of every relay call.
     */
    public final NECallEngineImpl engine;

    public EngineInviteCallbacks(NECallEngineImpl engine) {
        this.engine = engine;
    }

    @Override // com.netease.yunxin.kit.call.p2p.internal.SingleToGroupInviteManager.InviteSentCallback
    public final void onInviteSent(NECallInviteRequestContext requestContext) {
        NECallEngineImpl.relayInviteSent(this.engine, requestContext);
    }

    @Override // com.netease.yunxin.kit.call.p2p.internal.SingleToGroupInviteManager.MemberStateCallback
    public final void onMemberStateChanged(NECallInviteRequestContext requestContext, int i, long j) {
        // The int and long values pass through untouched and in the same order.
        NECallEngineImpl.relayInviteMemberStateChanged(this.engine, requestContext, i, j);
    }

    @Override // com.netease.yunxin.kit.call.p2p.internal.SingleToGroupEventHandler.AcceptStateProvider
    public final boolean isCurrentInviteAccepting() {
        return NECallEngineImpl.isSingleToGroupInviteAccepting(this.engine);
    }

    @Override // com.netease.yunxin.kit.call.p2p.internal.SyncJoinEventDispatcher.SyncRunnable
    public final void run(String str) {
        // The string comes from the dispatcher and is forwarded unchanged.
        NECallEngineImpl.relayFirstVideoFrameMark(this.engine, str);
    }

    @Override // com.netease.yunxin.kit.call.p2p.internal.SingleToGroupInviteManager.InviteTimeoutCallback
    public final void onInviteTimeout(NECallInviteRequestContext requestContext) {
        NECallEngineImpl.relayCancelInviteOnTimeout(this.engine, requestContext);
    }
}
