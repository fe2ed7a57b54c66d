// Stand-in for the AMap map SDK: the GL surface contract the map draws on.
package com.autonavi.base.amap.api.mapcore;

import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;
import android.view.ViewParent;

import unnamed.GlContextFactory;

public interface IGLSurfaceView {
    int getWidth();

    int getHeight();

    SurfaceHolder getHolder();

    ViewParent getParent();

    boolean isEnabled();

    int getRenderMode();

    void setRenderMode(int renderMode);

    void setRenderer(GLSurfaceView.Renderer renderer);

    void setEGLConfigChooser(GLSurfaceView.EGLConfigChooser configChooser);

    void setEGLContextFactory(GlContextFactory factory);

    void requestRender();

    void queueEvent(Runnable runnable);

    boolean post(Runnable runnable);

    boolean postDelayed(Runnable runnable, long delayMillis);

    void onDetachedGLThread();

    void setBackgroundColor(int color);

    void setVisibility(int visibility);

    void setZOrderOnTop(boolean onTop);
}
