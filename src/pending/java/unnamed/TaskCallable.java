package unnamed;

import com.google.firebase.installations.FirebaseInstallations;
import com.netease.lava.nertc.pstn.NERtcPstnImpl;
import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.WrapTextureBufferImpl;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

/**
 * Callable whose work depends on kind. Kinds above 4 use the default branch.
 */
public final class TaskCallable implements Callable {
    public final Object target;
    public final byte kind;

    public TaskCallable(Object target, byte kind) {
        this.kind = kind;

        this.target = target;
    }

    @Override
    public final Object call() {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 0:
                return FirebaseInstallations.a((FirebaseInstallations) target);
            case 1:
                PlayerHolder playerHolder = (PlayerHolder) target;
                // Only the call that drops the count to zero releases the player and resets it.
                // Earlier calls only decrement.
                if (playerHolder.refCount.decrementAndGet() == 0) {
                    PooledPlayer player = playerHolder.player;
                    if (player != null) {
                        player.release();
                        playerHolder.player = null;
                    }
                    playerHolder.state = ThrowingDispatcher.INSTANCE_6;
                    playerHolder.source = null;
                    // Long.MIN_VALUE + 1.
                    playerHolder.position = -9223372036854775807L;
                }
                return null;
            case 2:
                return StreamDecoder.decode((ByteArrayInputStream) target, null);
            case 3:
                return NERtcPstnImpl.a((NERtcPstnImpl) target);
            case 4:
                return TextureBufferImpl.b((TextureBufferImpl) target);
            default:
                return WrapTextureBufferImpl.b((WrapTextureBufferImpl) target);
        }
    }
}
