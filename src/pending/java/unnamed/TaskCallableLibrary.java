package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

import java.io.ByteArrayInputStream;

// The library cases of TaskCallable (firebase installations, media3's pooled player, the image
// stream decoder): they copy those libraries' private code and no app job launches them. They stand
// here unchanged, beside the class that keeps the app's cases.
public final class TaskCallableLibrary {
    public final Object target;
    public final byte kind;

    public TaskCallableLibrary(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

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
            default:
                return null;
        }
    }
}
