package unnamed;

import com.netease.lava.nertc.pstn.NERtcPstnImpl;
import com.netease.lava.webrtc.TextureBufferImpl;
import com.netease.lava.webrtc.WrapTextureBufferImpl;

import java.util.concurrent.Callable;

/**
 * Callable whose work depends on kind. Kinds above 4 use the default branch. Kinds 0 to 2 (firebase,
 * media3 and the image decoder) stand in TaskCallableLibrary.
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
            case 3:
                return NERtcPstnImpl.a((NERtcPstnImpl) target);
            case 4:
                return TextureBufferImpl.b((TextureBufferImpl) target);
            default:
                return WrapTextureBufferImpl.b((WrapTextureBufferImpl) target);
        }
    }
}
