package unnamed;

import android.content.Context;

/**
 * The library case R8 merged into ContextFactory, lines unchanged: kind 0 builds CameraX's
 * rotation state (OrientationState, which no file declares; the served CameraX holds it).
 * ContextFactory keeps the emoji panel.
 */
final class ContextFactoryLibrary implements Action2 {
    public final Context context;

    public ContextFactoryLibrary(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
                return new OrientationState(context);
    }
}
