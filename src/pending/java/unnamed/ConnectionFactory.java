/*
 * RendererFactory that returns a new EglSurfaceRenderer for each create call, built from the
 * context and the two stores kept at construction; the boolean is ignored.
 */
package unnamed;

import android.content.Context;

public final class ConnectionFactory implements RendererFactory {

    public final MultiTypeHandler cacheStore;
    public final VideoFrameInfo configStore;

    public ConnectionFactory(MultiTypeHandler glideKey, VideoFrameInfo frameInfo) {
        this.cacheStore = glideKey;
        this.configStore = frameInfo;
    }

    @Override
    public final SurfaceRenderer create(Context context, boolean z) {
        return new EglSurfaceRenderer(context, cacheStore, configStore);
    }
}
