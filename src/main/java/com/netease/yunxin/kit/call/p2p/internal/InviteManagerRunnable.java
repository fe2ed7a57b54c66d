/*
 * Runnable that opens or closes an invite-state batch on a SingleToGroupInviteManager for one
 * channel, so either step can be handed to anything that runs a Runnable.
 */
package com.netease.yunxin.kit.call.p2p.internal;

public final class InviteManagerRunnable implements Runnable {
    /**
     * 0 ends the batch for channelId, and any other value begins it.
     */
    public final byte actionId;
    public final SingleToGroupInviteManager manager;
    public final String channelId;

    public InviteManagerRunnable(SingleToGroupInviteManager manager, String channelId, byte actionId) {
        this.actionId = actionId;
        this.manager = manager;
        this.channelId = channelId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                this.manager.endInviteStateBatch(this.channelId);
                return;
            default:
                this.manager.beginInviteStateBatch(this.channelId);
                return;
        }
    }
}
