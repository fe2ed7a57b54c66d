package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceProcessor;
import androidx.camera.core.SurfaceRequest;
import com.hapi.pixelfree.PixelFree;
import com.teltezo.aircraft.WaitsAircraftApp;

import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

/**
 * Runs camera frames through PixelFree on its own HandlerThread. Each Frame gets an external
 * SurfaceTexture input, which is drawn into an offscreen texture, optionally replaced by the
 * PixelFree result, and then drawn to every registered output surface. The GL calls here assume
 * the context from ensureEglContext is current on the calling thread.
 */
public final class PixelFreeSurfaceProcessor implements SurfaceProcessor, SurfaceTexture.OnFrameAvailableListener {
    public final WaitsAircraftApp dispatchHelper;
    public final TaskDispatcher2 target;
    public final PixelFree pixelFree;
    public final HandlerThread processingThread;
    public final Handler processingHandler;
    public EglEnvironment eglEnvironment;
    public final FrameHandler frameHandler;
    /**
     * SurfaceTextures already released; onFrameAvailable drops callbacks that still arrive for
     * them.
     */
    public final ArrayList releasedTextures;
    /**
     * OutputTarget entries drawn on every frame; entries marked pending are removed during the
     * next renderFrame.
     */
    public final ArrayList outputs;
    public final float[] identityMatrix;
    public final float[] textureMatrix;
    public final float[] outputMatrix;
    public volatile boolean stopped;
    public final IntermediateBuffer intermediateBuffer;
    public final ShaderProgram pixelFreeOutput;
    public ShaderProgram externalProgram;
    public TextureProgram textureProgram;
    /**
     * Set once the engine set-up step in ensureEglContext has run, even when the create step there
     * was skipped.
     */
    public boolean pixelFreeReady;
    /**
     * When true, outputs receive the plain camera copy instead of the PixelFree result.
     */
    public volatile boolean useRawTexture;
    public CameraActivityCallback errorHandler;
    /**
     * First error seen while no error was pending; visitResponse reports it and clears it.
     */
    public Throwable pendingError;
    /**
     * Only frames from this input are rendered. Each visitResponse replaces it, and it is cleared
     * when that input is released.
     */
    public FrameInput currentInput;

    public PixelFreeSurfaceProcessor(WaitsAircraftApp activity, TaskDispatcher2 target) {
        this.dispatchHelper = activity;
        this.target = target;
        this.pixelFree = new PixelFree();
        // The thread is started before getLooper, which gives no looper for an unstarted thread.
        HandlerThread thread = new HandlerThread("PixelFreeSurfaceProcessor");
        thread.start();
        this.processingThread = thread;
        this.processingHandler = new Handler(thread.getLooper());
        this.frameHandler = new FrameHandler(this, (byte) 0);
        this.releasedTextures = new ArrayList();
        this.outputs = new ArrayList();
        this.identityMatrix = new float[16];
        this.textureMatrix = new float[16];
        this.outputMatrix = new float[16];
        this.intermediateBuffer = new IntermediateBuffer();
        this.pixelFreeOutput = new ShaderProgram();
        // Stays identity; it is the input matrix for each output's updateTransformMatrix.
        Matrix.setIdentityM(identityMatrix, 0);
    }

    // Makes the offscreen EGL context current; on first use it is created together with the shader programs and the PixelFree engine.
    public final EglEnvironment ensureEglContext() throws InterruptedException {
        EglEnvironment cl = eglEnvironment;
        if (cl == null) {
            EglEnvironment eglContext_thread = new EglEnvironment();
            EGLDisplay eGLDisplay = EGL14.EGL_NO_DISPLAY;
            eglContext_thread.display = eGLDisplay;
            EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
            eglContext_thread.context = eGLContext;
            EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
            eglContext_thread.surface = eGLSurface;
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            eglContext_thread.display = display;
            if (!display.equals(EGL14.EGL_NO_DISPLAY)) {
                int[] version = new int[2];
                if (EGL14.eglInitialize((EGLDisplay) eglContext_thread.display, version, 0, version, 1)) {
                    // RGBA8888, GLES3-renderable and recordable
                    int[] attribList = {12324, 8, 12323, 8, 12322, 8, 12321, 8, EGL14.EGL_RENDERABLE_TYPE, 64, 12610, 1, EGL14.EGL_NONE};
                    EGLConfig[] configs = new EGLConfig[1];
                    int[] num_config = new int[1];
                    EGL14.eglChooseConfig((EGLDisplay) eglContext_thread.display, attribList, 0, configs, 0, 1, num_config, 0);
                    EGLConfig eGLConfig = configs[0];
                    eglContext_thread.config = eGLConfig;
                    if (eGLConfig != null) {
                        int[] contextAttrs = {12440, 3, EGL14.EGL_NONE};
                        // EGL_NO_CONTEXT is passed as the share context, so this context is
                        // created without sharing.
                        EGLContext context = EGL14.eglCreateContext((EGLDisplay) eglContext_thread.display, eGLConfig, eGLContext, contextAttrs, 0);
                        eglContext_thread.context = context;
                        if (!context.equals(EGL14.EGL_NO_CONTEXT)) {
                            // A 1x1 pbuffer only gives the context a surface to be current on;
                            // frames are drawn into a framebuffer or into output window surfaces.
                            int[] surfaceAttrs = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
                            EGLSurface surface = EGL14.eglCreatePbufferSurface((EGLDisplay) eglContext_thread.display, (EGLConfig) eglContext_thread.config, surfaceAttrs, 0);
                            eglContext_thread.surface = surface;
                            if (!surface.equals(EGL14.EGL_NO_SURFACE)) {
                                // Assigned before eglMakeCurrent and program set-up. If a later
                                // step throws, later calls take the short path below and only make
                                // the context current, and the draw steps in renderFrame are
                                // skipped while a program is null.
                                eglEnvironment = eglContext_thread;
                                EGLSurface surface2 = (EGLSurface) eglContext_thread.surface;
                                boolean made_current = EGL14.eglMakeCurrent((EGLDisplay) eglContext_thread.display, surface2, surface2, (EGLContext) eglContext_thread.context);
                                if (made_current) {
                                    ShaderProgram sp_ext = new ShaderProgram();
                                    int prog = GlUtils.compileProgram("\n#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTexCoord;\nuniform samplerExternalOES uTexture;\nvoid main() {\n    gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n");
                                    sp_ext.program = prog;
                                    sp_ext.positionLocation = GLES20.glGetAttribLocation(prog, "aPosition");
                                    sp_ext.texCoordLocation = GLES20.glGetAttribLocation(prog, "aTexCoord");
                                    sp_ext.texMatrixLocation = GLES20.glGetUniformLocation(prog, "uTexMatrix");
                                    sp_ext.textureLocation = GLES20.glGetUniformLocation(prog, "uTexture");
                                    externalProgram = sp_ext;
                                    TextureProgram texProgram = new TextureProgram();
                                    int progTex = GlUtils.compileProgram("\nprecision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D uTexture;\nvoid main() {\n    gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n");
                                    texProgram.program = progTex;
                                    texProgram.positionLocation = GLES20.glGetAttribLocation(progTex, "aPosition");
                                    texProgram.texCoordLocation = GLES20.glGetAttribLocation(progTex, "aTexCoord");
                                    texProgram.texMatrixLocation = GLES20.glGetUniformLocation(progTex, "uTexMatrix");
                                    texProgram.textureLocation = GLES20.glGetUniformLocation(progTex, "uTexture");
                                    texProgram.matrix = new float[16];
                                    textureProgram = texProgram;
                                    PixelFree pixelFree = this.pixelFree;
                                    EglHolder pf_eglHolder = pixelFree.a;
                                    // When b is not -1 the create step only logs and nothing is
                                    // started.
                                    if (pixelFree.b != -1) {
                                        Log.d("[PixelFree]", "PixelFree create error:重复创建 PixelFree");
                                    } else {
                                        Log.d("[PixelFree]", "PixelFree create");
                                        ((HandlerThread) pf_eglHolder.thread).start();
                                        EglContextHolder contextHolder = pf_eglHolder.contextHolder;
                                        // Stores the context current on this thread before the
                                        // posted task runs. latch.await blocks the processing
                                        // thread until that task has run, which is why this method
                                        // can throw InterruptedException.
                                        contextHolder.sharedContext = EGL14.eglGetCurrentContext();
                                        CountDownLatch latch = new CountDownLatch(1);
                                        Handler handler = (Handler) ((LazyValue) pf_eglHolder.handlerLazy).getValue();
                                        Runnable task = new DispatchRunnable9(pf_eglHolder, latch, (byte) 10);
                                        handler.post(task);
                                        latch.await();
                                        PixelFreeInitAction action = new PixelFreeInitAction(pixelFree, (byte) 0);
                                        pf_eglHolder.runOnThread(true, action);
                                    }
                                    this.pixelFreeReady = true;
                                    // The license and the model are applied only when the asset
                                    // read returns data; a missing file just skips that step.
                                    byte[] auth = PixelFree.g(this.dispatchHelper, "pixelfreeAuth.lic");
                                    if (auth != null) {
                                        PixelFree pixelFree2 = this.pixelFree;
                                        pixelFree2.f(this.dispatchHelper, auth, auth.length);
                                    }
                                    byte[] model = PixelFree.g(this.dispatchHelper, "filter_model.bundle");
                                    if (model != null) {
                                        int size = model.length;
                                        PixelFree pF_model = this.pixelFree;
                                        if (pF_model.b != -1) {
                                            FilterModelLoadAction filterModelLoadAction = new FilterModelLoadAction(pF_model, model, size);
                                            pF_model.a.runOnThread(false, filterModelLoadAction);
                                        }
                                    }
                                    // Runs only on the call that creates the environment.
                                    this.target.invoke();
                                    return eglContext_thread;
                                }
                                MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
                                return null;
                            }
                            MultiTypeHandler.throwIllegalArgument("Unable to create EGL pbuffer surface");
                            return null;
                        }
                        MultiTypeHandler.throwIllegalArgument("Unable to create EGL context");
                        return null;
                    }
                    MultiTypeHandler.throwIllegalArgument("Unable to find EGL config");
                    return null;
                }
                MultiTypeHandler.throwIllegalArgument("Unable to initialize EGL");
                return null;
            }
            MultiTypeHandler.throwIllegalArgument("Unable to get EGL display");
            return null;
        }
        EGLSurface currentSurface = (EGLSurface) cl.surface;
        boolean madeCurrent = EGL14.eglMakeCurrent((EGLDisplay) cl.display, currentSurface, currentSurface, (EGLContext) cl.context);
        if (madeCurrent) {
            return cl;
        }
        MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
        return null;
    }

    /**
     * Detaches the listener and records the texture in releasedTextures before releasing it, so a
     * callback already queued on the handler is ignored. Ids of 0 or less are not deleted. A GL
     * context must be current for glDeleteTextures.
     */
    public final void releaseInput(FrameInput frameInput) {
        frameInput.texture.setOnFrameAvailableListener(null);
        SurfaceTexture texture = frameInput.texture;
        releasedTextures.add(texture);
        if (currentInput == frameInput) {
            currentInput = null;
        }
        texture.release();
        frameInput.surface.release();
        FloatBuffer vertices = GlUtils.vertexBuffer;
        int textureId = frameInput.textureId;
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }

    // Copies the camera frame into the intermediate buffer, lets PixelFree process it and draws the result to every output.
    public final void renderFrame(FrameInput frameInput) throws InterruptedException {
        EglEnvironment codecListenerEnsureEglContext = ensureEglContext();
        EGLSurface eGLSurface = (EGLSurface) codecListenerEnsureEglContext.surface;
        if (!EGL14.eglMakeCurrent((EGLDisplay) codecListenerEnsureEglContext.display, eGLSurface, eGLSurface, (EGLContext) codecListenerEnsureEglContext.context)) {
            MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
            return;
        }
        // updateTexImage latches the newest camera image. The transform matrix is read after it
        // because the matrix belongs to that image.
        frameInput.texture.updateTexImage();
        frameInput.texture.getTransformMatrix(this.textureMatrix);
        IntermediateBuffer intermediateBuffer = this.intermediateBuffer;
        int width = frameInput.width;
        int height = frameInput.height;
        // The intermediate texture and framebuffer are rebuilt only when the frame size changes or
        // no texture exists yet. For example, a switch from 1280x720 to 1920x1080 frames rebuilds
        // them once.
        if (intermediateBuffer.width != width || intermediateBuffer.height != height || intermediateBuffer.texture <= 0) {
            intermediateBuffer.release();
            intermediateBuffer.width = width;
            intermediateBuffer.height = height;
            FloatBuffer vertices = GlUtils.vertexBuffer;
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(3553, textures[0]);
            GLES20.glTexImage2D(3553, 0, 6408, width, height, 0, 6408, 5121, null);
            GLES20.glTexParameteri(3553, 10241, 9729);
            GLES20.glTexParameteri(3553, 10240, 9729);
            GLES20.glTexParameteri(3553, 10242, 33071);
            GLES20.glTexParameteri(3553, 10243, 33071);
            GLES20.glBindTexture(3553, 0);
            intermediateBuffer.texture = textures[0];
            int[] framebuffers = new int[1];
            GLES20.glGenFramebuffers(1, framebuffers, 0);
            intermediateBuffer.framebuffer = framebuffers[0];
            GLES20.glBindFramebuffer(36160, framebuffers[0]);
            GLES20.glFramebufferTexture2D(36160, 36064, 3553, intermediateBuffer.texture, 0);
            int status = GLES20.glCheckFramebufferStatus(36160);
            GLES20.glBindFramebuffer(36160, 0);
            // On an incomplete framebuffer the error is reported and this frame draws nothing.
            if (status != 36053) {
                ErrorReporter.report(MiscUtils.appendIntToString(status, "Framebuffer is incomplete: "));
                return;
            }
        }
        // Draws the external camera texture into the intermediate buffer at frame size, applying
        // the SurfaceTexture transform.
        GLES20.glBindFramebuffer(36160, this.intermediateBuffer.framebuffer);
        GLES20.glViewport(0, 0, frameInput.width, frameInput.height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(16384);
        ShaderProgram shaderProgram = externalProgram;
        if (shaderProgram != null) {
            int textureId = frameInput.textureId;
            float[] texMatrix = this.textureMatrix;
            GLES20.glUseProgram(shaderProgram.program);
            int positionLocation = shaderProgram.positionLocation;
            GLES20.glEnableVertexAttribArray(positionLocation);
            GLES20.glVertexAttribPointer(shaderProgram.positionLocation, 2, 5126, false, 0, GlUtils.vertexBuffer);
            int texCoordLocation = shaderProgram.texCoordLocation;
            GLES20.glEnableVertexAttribArray(texCoordLocation);
            GLES20.glVertexAttribPointer(shaderProgram.texCoordLocation, 2, 5126, false, 0, GlUtils.texCoordBuffer);
            GLES20.glUniformMatrix4fv(shaderProgram.texMatrixLocation, 1, false, texMatrix, 0);
            GLES20.glActiveTexture(33984);
            GLES20.glBindTexture(36197, textureId);
            GLES20.glUniform1i(shaderProgram.textureLocation, 0);
            GLES20.glDrawArrays(5, 0, 4);
            GLES20.glBindTexture(36197, 0);
            GLES20.glDisableVertexAttribArray(positionLocation);
            GLES20.glDisableVertexAttribArray(texCoordLocation);
            GLES20.glUseProgram(0);
        }
        // Unbinds the framebuffer so the output draws below go to their window surfaces.
        GLES20.glBindFramebuffer(36160, 0);
        int processed = this.intermediateBuffer.texture;
        if (this.pixelFreeReady) {
            ShaderProgram shaderProgram2 = this.pixelFreeOutput;
            // pixelFreeOutput is reused as a parameter record for the PixelFree action: program
            // carries the input texture id, and the two location fields carry width and height.
            // After the action, a positive program value is taken as the texture to show;
            // otherwise the intermediate texture is shown.
            shaderProgram2.program = processed;
            shaderProgram2.positionLocation = frameInput.width;
            shaderProgram2.texCoordLocation = frameInput.height;
            shaderProgram2.texMatrixLocation = 12;
            shaderProgram2.textureLocation = 3;
            PixelFree pixelFree = this.pixelFree;
            if (pixelFree.b != -1 && !pixelFree.c) {
                PixelFreeFrameAction pixelFreeFrameAction = new PixelFreeFrameAction(shaderProgram2, pixelFree);
                pixelFree.a.runOnThread(true, pixelFreeFrameAction);
            }
            int result = shaderProgram2.program;
            if (result > 0) {
                processed = result;
            }
        }
        // Overrides whatever PixelFree returned.
        if (this.useRawTexture) {
            processed = this.intermediateBuffer.texture;
        }
        Iterator it = this.outputs.iterator();
        while (it.hasNext()) {
            OutputTarget output = (OutputTarget) it.next();
            // Pending outputs are removed here and never drawn again.
            if (output.initialized) {
                it.remove();
                continue;
            }
            EglEnvironment codecListener = this.eglEnvironment;
            if (codecListener == null) {
                continue;
            }
            EGLSurface eGLSurface2 = output.eglSurface;
            // Each output has its own window surface on the shared context. A failure here ends
            // the frame, so later outputs are not drawn.
            if (!EGL14.eglMakeCurrent((EGLDisplay) codecListener.display, eGLSurface2, eGLSurface2, (EGLContext) codecListener.context)) {
                MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
                return;
            }
            GLES20.glViewport(0, 0, output.width, output.height);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(16384);
            // Filled for each output from identityMatrix before drawing.
            output.surfaceOutput.updateTransformMatrix(this.outputMatrix, this.identityMatrix, true);
            TextureProgram textureProgram = this.textureProgram;
            if (textureProgram != null) {
                float[] outMatrix = this.outputMatrix;
                float[] matrix = (float[]) textureProgram.matrix;
                System.arraycopy(outMatrix, 0, matrix, 0, matrix.length);
                GLES20.glUseProgram(textureProgram.program);
                int positionLocation = textureProgram.positionLocation;
                GLES20.glEnableVertexAttribArray(positionLocation);
                GLES20.glVertexAttribPointer(textureProgram.positionLocation, 2, 5126, false, 0, GlUtils.vertexBuffer);
                int texCoordLocation = textureProgram.texCoordLocation;
                GLES20.glEnableVertexAttribArray(texCoordLocation);
                GLES20.glVertexAttribPointer(textureProgram.texCoordLocation, 2, 5126, false, 0, GlUtils.texCoordBuffer);
                GLES20.glUniformMatrix4fv(textureProgram.texMatrixLocation, 1, false, matrix, 0);
                GLES20.glActiveTexture(33984);
                GLES20.glBindTexture(3553, processed);
                GLES20.glUniform1i(textureProgram.textureLocation, 0);
                GLES20.glDrawArrays(5, 0, 4);
                GLES20.glBindTexture(3553, 0);
                GLES20.glDisableVertexAttribArray(positionLocation);
                GLES20.glDisableVertexAttribArray(texCoordLocation);
                GLES20.glUseProgram(0);
            }
            EGLSurface eGLSurface3 = output.eglSurface;
            // Presents this output's frame; without the swap nothing reaches its surface.
            EGL14.eglSwapBuffers((EGLDisplay) codecListener.display, eGLSurface3);
        }
        // Makes the pbuffer current again, so later GL calls such as the texture delete in
        // releaseInput do not run against an output window surface.
        EglEnvironment codecListener2 = this.eglEnvironment;
        if (codecListener2 != null) {
            EGLSurface eGLSurface4 = (EGLSurface) codecListener2.surface;
            if (!EGL14.eglMakeCurrent((EGLDisplay) codecListener2.display, eGLSurface4, eGLSurface4, (EGLContext) codecListener2.context)) {
                MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
            }
        }
    }

    /**
     * Registers an output by wrapping the provided Surface in an EGL window surface with the
     * context's config. Any failure goes to errorHandler, is kept in pendingError if none is
     * pending, and is rethrown as ProcessingException.
     */
    @Override // androidx.camera.core.SurfaceProcessor
    public final void onOutputSurface(SurfaceOutput surfaceOutput) throws ProcessingException {
        try {
            EglEnvironment codecListenerEnsureEglContext = ensureEglContext();
            Size size = surfaceOutput.getSize();
            Surface surfaceProvideSurface = surfaceOutput.getSurface(this.frameHandler, new ReleaseCallback2(this, (byte) 4));
            int width = size.getWidth();
            int height = size.getHeight();
            int[] surfaceAttrs = {12344};
            EGLSurface surface = EGL14.eglCreateWindowSurface((EGLDisplay) codecListenerEnsureEglContext.display, (EGLConfig) codecListenerEnsureEglContext.config, surfaceProvideSurface, surfaceAttrs, 0);
            this.outputs.add(new OutputTarget(surfaceOutput, surfaceProvideSurface, width, height, surface));
        } catch (Throwable th) {
            CameraActivityCallback cameraActivityCallback = this.errorHandler;
            if (cameraActivityCallback != null) {
                cameraActivityCallback.invoke(th);
            }
            if (this.pendingError == null) {
                this.pendingError = th;
            }
            throw new ProcessingException();
        }
    }

    /**
     * Runs on processingHandler. Callbacks after stop, from released textures, or from an input
     * that is no longer current are dropped.
     */
    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (this.stopped || this.releasedTextures.contains(surfaceTexture)) {
            return;
        }
        FrameInput frameInput = this.currentInput;
        if (frameInput == null || frameInput.texture != surfaceTexture) {
            return;
        }
        try {
            renderFrame(frameInput);
        } catch (Throwable th) {
            CameraActivityCallback cameraActivityCallback = this.errorHandler;
            if (cameraActivityCallback != null) {
                cameraActivityCallback.invoke(th);
            }
            if (this.pendingError == null) {
                this.pendingError = th;
            }
            // On a render failure the frame is closed and its channel still gets onFrameDone, so
            // the frame is finished even when nothing was drawn.
            SurfaceRequest frame = frameInput.frame;
            // invalidate is both steps: willNotProvideSurface, then the request for a new surface.
            frame.invalidate();
        }
    }

    /**
     * Accepts a new camera frame. If an earlier error is pending, it is cleared and reported, and
     * only this frame is rejected; the next frame is handled normally.
     */
    @Override // androidx.camera.core.SurfaceProcessor
    public final void onInputSurface(SurfaceRequest frame) throws ProcessingException {
        Throwable th = this.pendingError;
        if (th == null) {
            try {
                ensureEglContext();
                FloatBuffer vertices = GlUtils.vertexBuffer;
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                // Uses the external OES target that SurfaceTexture writes to, with linear
                // filtering and edge clamping.
                GLES20.glBindTexture(36197, textures[0]);
                GLES20.glTexParameteri(36197, 10241, 9729);
                GLES20.glTexParameteri(36197, 10240, 9729);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
                GLES20.glBindTexture(36197, 0);
                int textureId = textures[0];
                Size size = frame.getResolution();
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                // The producer writes buffers at the frame size.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                // Bound to processingHandler, so onFrameAvailable runs on the processing thread.
                surfaceTexture.setOnFrameAvailableListener(this, this.processingHandler);
                Surface surface = new Surface(surfaceTexture);
                FrameInput frameInput = new FrameInput(frame, surfaceTexture, surface, textureId, size.getWidth(), size.getHeight());
                // Replacing currentInput makes onFrameAvailable ignore the previous input.
                this.currentInput = frameInput;
                SurfaceCallback surfaceCallback = new SurfaceCallback(this, frameInput, (byte) 3);
                frame.provideSurface(surface, this.frameHandler, surfaceCallback);
                return;
            } catch (Throwable th2) {
                CameraActivityCallback cameraActivityCallback = this.errorHandler;
                if (cameraActivityCallback != null) {
                    cameraActivityCallback.invoke(th2);
                }
                if (this.pendingError == null) {
                    this.pendingError = th2;
                }
                throw new ProcessingException();
            }
        }
        this.pendingError = null;
        CameraActivityCallback cameraActivityCallback2 = this.errorHandler;
        if (cameraActivityCallback2 != null) {
            cameraActivityCallback2.invoke(th);
        }
        throw new ProcessingException();
    }
}
