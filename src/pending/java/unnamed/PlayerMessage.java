/*
 * Message sent once through a player's internal handler, carrying a type, a payload and a target.
 * send marks the message delivered and, if the player is not released and its playback thread is
 * alive, posts it as handler message 14. Otherwise send logs a warning and wakes any threads
 * waiting on this object.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public short messageType;
    public Object payload;
    public boolean delivered;
    public final PlayerImpl player;
    public final IndexedConsumer handler;
    public final Looper looper;

    public PlayerMessage(PlayerImpl playerImpl, IndexedConsumer target, nb5 timeline, int windowIndex, Looper looper) {
        this.player = playerImpl;
        this.handler = target;
        this.looper = looper;
    }

    public final synchronized void notifyWaiter(boolean messageDelivered) {
        notifyAll();
    }

    public final void send() {
        k92.w(!this.delivered);
        this.delivered = true;
        PlayerImpl player = this.player;
        if (!player.released && player.playbackThread.getThread().isAlive()) {
            player.handlerWrapper.obtainMessage(14, this).send();
            return;
        }
        ToastUtils2.warn("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        notifyWaiter(false);
    }
}
