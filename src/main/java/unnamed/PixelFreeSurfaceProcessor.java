/*
 * Runs a CameraX surface-processing stage on one offscreen EGL context. Camera frames arrive
 * through a SurfaceTexture on an external texture and are drawn into an RGBA framebuffer texture.
 * That texture is optionally passed to the PixelFree engine, and the result is drawn onto an EGL
 * window surface for each registered output. ensureEglContext builds the context, shader programs
 * and engine on first use, and renderFrame and both surface callbacks call it first.
 * onInputSurface makes a new input current, onOutputSurface adds outputs, and onFrameAvailable
 * renders on the processing thread. Failures go to errorHandler, and the first one is kept in
 * pendingError until the next onInputSurface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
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

public final class PixelFreeSurfaceProcessor implements SurfaceProcessor, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Passed to PixelFree.g to read the license and filter-model assets, and to PixelFree.f
     * together with the license bytes.
     */
    public final WaitsAircraftApp dispatchHelper;
    /**
     * Invoked each time ensureEglContext finishes building a new environment, after the engine and
     * the assets are handled.
     */
    public final TaskDispatcher2 target;
    public final PixelFree pixelFree;
    /**
     * Started in the constructor; its handler receives onFrameAvailable callbacks, so rendering
     * runs on this thread.
     */
    public final HandlerThread processingThread;
    public final Handler processingHandler;
    /**
     * Null until the first successful setup in ensureEglContext; after that it is reused and only
     * made current again.
     */
    public EglEnvironment eglEnvironment;
    public final FrameHandler frameHandler;
    /**
     * SurfaceTextures passed to releaseInput; onFrameAvailable drops callbacks from any texture in
     * this list.
     */
    public final ArrayList releasedTextures;
    /**
     * OutputTarget entries drawn on each frame; renderFrame removes an entry once its initialized
     * flag is set.
     */
    public final ArrayList outputs;
    /**
     * Stays the identity and is the base matrix handed to each output's updateTransformMatrix.
     */
    public final float[] identityMatrix;
    /**
     * Refilled from the input SurfaceTexture on each frame and applied when the camera image is
     * copied.
     */
    public final float[] textureMatrix;
    /**
     * Filled per output by updateTransformMatrix and copied into the texture program's matrix
     * before drawing.
     */
    public final float[] outputMatrix;
    public volatile boolean stopped;
    /**
     * Offscreen RGBA texture and framebuffer sized to the input; its texture is the default source
     * for outputs.
     */
    public final IntermediateBuffer intermediateBuffer;
    /**
     * Used as a parameter block for PixelFree rather than as a shader: renderFrame stores the
     * texture id, width, height and two fixed values in its fields, then reads program back as the
     * processed texture id.
     */
    public final ShaderProgram pixelFreeOutput;
    public ShaderProgram externalProgram;
    public TextureProgram textureProgram;
    /**
     * Set true on first setup even when the engine already existed; renderFrame calls PixelFree
     * only while it is true.
     */
    public boolean pixelFreeReady;
    /**
     * When true, outputs show the plain copied camera frame even if PixelFree produced a texture.
     */
    public volatile boolean useRawTexture;
    public CameraActivityCallback errorHandler;
    /**
     * The first error since the last input request; onInputSurface consumes it and rejects that
     * request.
     */
    public Throwable pendingError;
    /**
     * Only frames from this input's SurfaceTexture are rendered; each successful onInputSurface
     * replaces it, and releaseInput clears it for that input.
     */
    public FrameInput currentInput;

    public PixelFreeSurfaceProcessor(WaitsAircraftApp activity, TaskDispatcher2 target) {
        this.dispatchHelper = activity;
        this.target = target;
        this.pixelFree = new PixelFree();
        // The thread is started before the Handler is built, because the Handler needs its looper.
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
        // Only identityMatrix is initialised here; the other two are overwritten before each use.
        Matrix.setIdentityM(identityMatrix, 0);
    }

    // Makes the offscreen EGL context current; on first use it is created together with the shader programs and the PixelFree engine.
    public final EglEnvironment ensureEglContext() throws InterruptedException {
        // A cached environment skips setup and is only made current again at the end.
        EglEnvironment environment = eglEnvironment;
        if (environment == null) {
            EglEnvironment newEnvironment = new EglEnvironment();
            EGLDisplay eGLDisplay = EGL14.EGL_NO_DISPLAY;
            newEnvironment.display = eGLDisplay;
            EGLContext eGLContext = EGL14.EGL_NO_CONTEXT;
            newEnvironment.context = eGLContext;
            EGLSurface eGLSurface = EGL14.EGL_NO_SURFACE;
            newEnvironment.surface = eGLSurface;
            EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
            newEnvironment.display = display;
            // Each failed step calls MultiTypeHandler.throwIllegalArgument with a message and
            // returns null; failures before the pbuffer exists cache nothing, so the next call
            // starts over.
            if (!display.equals(EGL14.EGL_NO_DISPLAY)) {
                int[] version = new int[2];
                // The major and minor versions are written to version[0] and version[1].
                if (EGL14.eglInitialize((EGLDisplay) newEnvironment.display, version, 0, version, 1)) {
                    // RGBA8888, GLES3-renderable and recordable
                    int[] attribList = {EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8, EGL14.EGL_RENDERABLE_TYPE, EGLExt.EGL_OPENGL_ES3_BIT_KHR, EGLExt.EGL_RECORDABLE_ANDROID, 1, EGL14.EGL_NONE};
                    EGLConfig[] configs = new EGLConfig[1];
                    int[] configCount = new int[1];
                    // At most one matching config is requested; configs[0] stays null when none
                    // matches.
                    EGL14.eglChooseConfig((EGLDisplay) newEnvironment.display, attribList, 0, configs, 0, 1, configCount, 0);
                    EGLConfig eGLConfig = configs[0];
                    newEnvironment.config = eGLConfig;
                    if (eGLConfig != null) {
                        int[] contextAttrs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 3, EGL14.EGL_NONE};
                        // eGLContext is still EGL_NO_CONTEXT, so this context shares no objects
                        // with another; it asks for an OpenGL ES 3 client.
                        EGLContext context = EGL14.eglCreateContext((EGLDisplay) newEnvironment.display, eGLConfig, eGLContext, contextAttrs, 0);
                        newEnvironment.context = context;
                        if (!context.equals(EGL14.EGL_NO_CONTEXT)) {
                            // A 1x1 pbuffer lets the context be current without a window; frames
                            // are drawn to framebuffers and to output window surfaces instead.
                            int[] surfaceAttrs = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
                            EGLSurface surface = EGL14.eglCreatePbufferSurface((EGLDisplay) newEnvironment.display, (EGLConfig) newEnvironment.config, surfaceAttrs, 0);
                            newEnvironment.surface = surface;
                            if (!surface.equals(EGL14.EGL_NO_SURFACE)) {
                                // Cached before eglMakeCurrent, so if making it current fails, the
                                // environment stays cached and later calls take the short path at
                                // the end.
                                eglEnvironment = newEnvironment;
                                EGLSurface pbufferSurface = (EGLSurface) newEnvironment.surface;
                                boolean contextMadeCurrent = EGL14.eglMakeCurrent((EGLDisplay) newEnvironment.display, pbufferSurface, pbufferSurface, (EGLContext) newEnvironment.context);
                                if (contextMadeCurrent) {
                                    // Both programs are built here, once per new environment: one
                                    // samples the camera's external OES texture, the other a plain
                                    // 2D texture.
                                    ShaderProgram externalShader = new ShaderProgram();
                                    int externalProgramId = GlUtils.compileProgram("\n#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTexCoord;\nuniform samplerExternalOES uTexture;\nvoid main() {\n    gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n");
                                    externalShader.program = externalProgramId;
                                    externalShader.positionLocation = GLES20.glGetAttribLocation(externalProgramId, "aPosition");
                                    externalShader.texCoordLocation = GLES20.glGetAttribLocation(externalProgramId, "aTexCoord");
                                    externalShader.texMatrixLocation = GLES20.glGetUniformLocation(externalProgramId, "uTexMatrix");
                                    externalShader.textureLocation = GLES20.glGetUniformLocation(externalProgramId, "uTexture");
                                    externalProgram = externalShader;
                                    TextureProgram texProgram = new TextureProgram();
                                    int textureProgramId = GlUtils.compileProgram("\nprecision mediump float;\nvarying vec2 vTexCoord;\nuniform sampler2D uTexture;\nvoid main() {\n    gl_FragColor = texture2D(uTexture, vTexCoord);\n}\n");
                                    texProgram.program = textureProgramId;
                                    texProgram.positionLocation = GLES20.glGetAttribLocation(textureProgramId, "aPosition");
                                    texProgram.texCoordLocation = GLES20.glGetAttribLocation(textureProgramId, "aTexCoord");
                                    texProgram.texMatrixLocation = GLES20.glGetUniformLocation(textureProgramId, "uTexMatrix");
                                    texProgram.textureLocation = GLES20.glGetUniformLocation(textureProgramId, "uTexture");
                                    texProgram.matrix = new float[16];
                                    textureProgram = texProgram;
                                    PixelFree pixelFree = this.pixelFree;
                                    EglHolder eglHolder = pixelFree.a;
                                    // A b other than -1 means the engine was already created, so
                                    // only a log line is written and setup continues.
                                    if (pixelFree.b != -1) {
                                        Log.d("[PixelFree]", "PixelFree create error:重复创建 PixelFree");
                                    } else {
                                        Log.d("[PixelFree]", "PixelFree create");
                                        ((HandlerThread) eglHolder.thread).start();
                                        EglContextHolder contextHolder = eglHolder.contextHolder;
                                        contextHolder.sharedContext = EGL14.eglGetCurrentContext();
                                        CountDownLatch latch = new CountDownLatch(1);
                                        Handler handler = (Handler) ((LazyValue) eglHolder.handlerLazy).getValue();
                                        Runnable task = new DispatchRunnable9(eglHolder, latch, (byte) 10);
                                        handler.post(task);
                                        // Blocks until the latch handed to the posted
                                        // DispatchRunnable9 is counted down, then runs
                                        // PixelFreeInitAction through runOnThread.
                                        latch.await();
                                        PixelFreeInitAction action = new PixelFreeInitAction(pixelFree, (byte) 0);
                                        eglHolder.runOnThread(true, action);
                                    }
                                    this.pixelFreeReady = true;
                                    // A null from PixelFree.g skips the license step; the filter
                                    // model below is queued only when b is no longer -1.
                                    byte[] auth = PixelFree.g(this.dispatchHelper, "pixelfreeAuth.lic");
                                    if (auth != null) {
                                        PixelFree pixelFree2 = this.pixelFree;
                                        pixelFree2.f(this.dispatchHelper, auth, auth.length);
                                    }
                                    byte[] model = PixelFree.g(this.dispatchHelper, "filter_model.bundle");
                                    if (model != null) {
                                        int size = model.length;
                                        PixelFree modelEngine = this.pixelFree;
                                        if (modelEngine.b != -1) {
                                            FilterModelLoadAction filterModelLoadAction = new FilterModelLoadAction(modelEngine, model, size);
                                            modelEngine.a.runOnThread(false, filterModelLoadAction);
                                        }
                                    }
                                    // Runs after both assets are handled, once for each newly
                                    // built environment.
                                    this.target.invoke();
                                    return newEnvironment;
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
        // Short path for a cached environment: the pbuffer surface is made current and the same
        // object is returned.
        EGLSurface currentSurface = (EGLSurface) environment.surface;
        boolean madeCurrent = EGL14.eglMakeCurrent((EGLDisplay) environment.display, currentSurface, currentSurface, (EGLContext) environment.context);
        if (madeCurrent) {
            return environment;
        }
        MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
        return null;
    }

    /**
     * Tears down one input. The listener is removed and the texture is added to releasedTextures
     * before release, so a callback already queued on the processing thread is dropped by
     * onFrameAvailable.
     */
    public final void releaseInput(FrameInput frameInput) {
        frameInput.texture.setOnFrameAvailableListener(null);
        SurfaceTexture texture = frameInput.texture;
        releasedTextures.add(texture);
        // Cleared only when it is this input, so a newer input set by onInputSurface stays
        // current.
        if (currentInput == frameInput) {
            currentInput = null;
        }
        texture.release();
        frameInput.surface.release();
        FloatBuffer vertices = GlUtils.vertexBuffer;
        int textureId = frameInput.textureId;
        // Only positive ids come from glGenTextures; 0 is skipped.
        if (textureId > 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
        }
    }

    // Copies the camera frame into the intermediate buffer, lets PixelFree process it and draws the result to every output.
    public final void renderFrame(FrameInput frameInput) throws InterruptedException {
        // ensureEglContext already makes the pbuffer current; the explicit call here repeats it
        // and stops the frame if it fails.
        EglEnvironment environment = ensureEglContext();
        EGLSurface pbufferSurface = (EGLSurface) environment.surface;
        if (!EGL14.eglMakeCurrent((EGLDisplay) environment.display, pbufferSurface, pbufferSurface, (EGLContext) environment.context)) {
            MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
            return;
        }
        // updateTexImage latches the newest camera image into the external texture and needs this
        // context current; the transform it reports is kept for the copy below.
        frameInput.texture.updateTexImage();
        frameInput.texture.getTransformMatrix(this.textureMatrix);
        IntermediateBuffer intermediateBuffer = this.intermediateBuffer;
        int width = frameInput.width;
        int height = frameInput.height;
        // The buffer is rebuilt when the size changes or no texture exists yet. For example, a
        // switch from 1920x1080 to 1280x720 releases the old storage and allocates a 1280x720
        // texture and framebuffer.
        if (intermediateBuffer.width != width || intermediateBuffer.height != height || intermediateBuffer.texture <= 0) {
            intermediateBuffer.release();
            intermediateBuffer.width = width;
            intermediateBuffer.height = height;
            FloatBuffer vertices = GlUtils.vertexBuffer;
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
            // Passing null allocates width*height RGBA storage without uploading pixels.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            intermediateBuffer.texture = textures[0];
            int[] framebuffers = new int[1];
            GLES20.glGenFramebuffers(1, framebuffers, 0);
            intermediateBuffer.framebuffer = framebuffers[0];
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebuffers[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, intermediateBuffer.texture, 0);
            int status = GLES20.glCheckFramebufferStatus(GLES20.GL_FRAMEBUFFER);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            // An incomplete framebuffer is reported through ErrorReporter, and the frame is
            // skipped without drawing any output.
            if (status != GLES20.GL_FRAMEBUFFER_COMPLETE) {
                ErrorReporter.report(MiscUtils.appendIntToString(status, "Framebuffer is incomplete: "));
                return;
            }
        }
        // Copies the camera image into the intermediate texture using the SurfaceTexture
        // transform. This turns the external OES image into a plain 2D texture that PixelFree and
        // the output program can sample.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, this.intermediateBuffer.framebuffer);
        GLES20.glViewport(0, 0, frameInput.width, frameInput.height);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        ShaderProgram shaderProgram = externalProgram;
        if (shaderProgram != null) {
            int textureId = frameInput.textureId;
            float[] texMatrix = this.textureMatrix;
            GLES20.glUseProgram(shaderProgram.program);
            int positionLocation = shaderProgram.positionLocation;
            GLES20.glEnableVertexAttribArray(positionLocation);
            GLES20.glVertexAttribPointer(shaderProgram.positionLocation, 2, GLES20.GL_FLOAT, false, 0, GlUtils.vertexBuffer);
            int texCoordLocation = shaderProgram.texCoordLocation;
            GLES20.glEnableVertexAttribArray(texCoordLocation);
            GLES20.glVertexAttribPointer(shaderProgram.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, GlUtils.texCoordBuffer);
            GLES20.glUniformMatrix4fv(shaderProgram.texMatrixLocation, 1, false, texMatrix, 0);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glUniform1i(shaderProgram.textureLocation, 0);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
            GLES20.glDisableVertexAttribArray(positionLocation);
            GLES20.glDisableVertexAttribArray(texCoordLocation);
            GLES20.glUseProgram(0);
        }
        // Rebinds the default framebuffer so later draws do not land in the intermediate texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The intermediate texture is the fallback source for every output.
        int processed = this.intermediateBuffer.texture;
        if (this.pixelFreeReady) {
            // The fields carry the request: program holds the input texture id, followed by width,
            // height and the values 12 and 3. After the call, program is read back as the result.
            ShaderProgram frameParams = this.pixelFreeOutput;
            frameParams.program = processed;
            frameParams.positionLocation = frameInput.width;
            frameParams.texCoordLocation = frameInput.height;
            frameParams.texMatrixLocation = 12;
            frameParams.textureLocation = 3;
            PixelFree pixelFree = this.pixelFree;
            // The engine runs only when it has been created and c is false; otherwise program
            // still holds the intermediate id. Example: with intermediate id 5, if PixelFree
            // writes 9 the outputs sample 9, and if it leaves 0, 5 is kept.
            if (pixelFree.b != -1 && !pixelFree.c) {
                PixelFreeFrameAction pixelFreeFrameAction = new PixelFreeFrameAction(frameParams, pixelFree);
                pixelFree.a.runOnThread(true, pixelFreeFrameAction);
            }
            int result = frameParams.program;
            if (result > 0) {
                processed = result;
            }
        }
        // Checked after PixelFree has run, so the engine still processes the frame but its result
        // is not shown.
        if (this.useRawTexture) {
            processed = this.intermediateBuffer.texture;
        }
        Iterator it = this.outputs.iterator();
        while (it.hasNext()) {
            OutputTarget output = (OutputTarget) it.next();
            // Flagged entries are removed through the iterator, which keeps the loop valid, and
            // they are not drawn.
            if (output.initialized) {
                it.remove();
                continue;
            }
            // Every output is skipped when no environment exists.
            EglEnvironment outputEnvironment = this.eglEnvironment;
            if (outputEnvironment == null) {
                continue;
            }
            EGLSurface outputSurface = output.eglSurface;
            // Each output's window surface is made current with the shared context. A failure
            // returns at once, leaving later outputs undrawn and the pbuffer not restored.
            if (!EGL14.eglMakeCurrent((EGLDisplay) outputEnvironment.display, outputSurface, outputSurface, (EGLContext) outputEnvironment.context)) {
                MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
                return;
            }
            GLES20.glViewport(0, 0, output.width, output.height);
            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            // Fills outputMatrix from the identity base; it is then copied into the program's own
            // matrix array before upload.
            output.surfaceOutput.updateTransformMatrix(this.outputMatrix, this.identityMatrix, true);
            TextureProgram textureProgram = this.textureProgram;
            if (textureProgram != null) {
                float[] outMatrix = this.outputMatrix;
                float[] matrix = (float[]) textureProgram.matrix;
                System.arraycopy(outMatrix, 0, matrix, 0, matrix.length);
                GLES20.glUseProgram(textureProgram.program);
                int positionLocation = textureProgram.positionLocation;
                GLES20.glEnableVertexAttribArray(positionLocation);
                GLES20.glVertexAttribPointer(textureProgram.positionLocation, 2, GLES20.GL_FLOAT, false, 0, GlUtils.vertexBuffer);
                int texCoordLocation = textureProgram.texCoordLocation;
                GLES20.glEnableVertexAttribArray(texCoordLocation);
                GLES20.glVertexAttribPointer(textureProgram.texCoordLocation, 2, GLES20.GL_FLOAT, false, 0, GlUtils.texCoordBuffer);
                GLES20.glUniformMatrix4fv(textureProgram.texMatrixLocation, 1, false, matrix, 0);
                GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, processed);
                GLES20.glUniform1i(textureProgram.textureLocation, 0);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
                GLES20.glDisableVertexAttribArray(positionLocation);
                GLES20.glDisableVertexAttribArray(texCoordLocation);
                GLES20.glUseProgram(0);
            }
            EGLSurface swapSurface = output.eglSurface;
            // Presents the drawn frame on this output's surface.
            EGL14.eglSwapBuffers((EGLDisplay) outputEnvironment.display, swapSurface);
        }
        // Makes the pbuffer current again, so the context is left on its offscreen surface rather
        // than on the last output's.
        EglEnvironment restoreEnvironment = this.eglEnvironment;
        if (restoreEnvironment != null) {
            EGLSurface restoreSurface = (EGLSurface) restoreEnvironment.surface;
            if (!EGL14.eglMakeCurrent((EGLDisplay) restoreEnvironment.display, restoreSurface, restoreSurface, (EGLContext) restoreEnvironment.context)) {
                MultiTypeHandler.throwIllegalArgument("eglMakeCurrent failed");
            }
        }
    }

    @Override // androidx.camera.core.SurfaceProcessor
    public final void onOutputSurface(SurfaceOutput surfaceOutput) throws ProcessingException {
        // Registers one output: its Surface is wrapped in an EGL window surface with the shared
        // config and added to outputs, so it is drawn from the next frame on. getSurface receives
        // frameHandler and a ReleaseCallback2 for this processor.
        try {
            EglEnvironment environment = ensureEglContext();
            Size size = surfaceOutput.getSize();
            Surface outputSurface = surfaceOutput.getSurface(this.frameHandler, new ReleaseCallback2(this, (byte) 4));
            int width = size.getWidth();
            int height = size.getHeight();
            int[] surfaceAttrs = {EGL14.EGL_NONE};
            EGLSurface surface = EGL14.eglCreateWindowSurface((EGLDisplay) environment.display, (EGLConfig) environment.config, outputSurface, surfaceAttrs, 0);
            this.outputs.add(new OutputTarget(surfaceOutput, outputSurface, width, height, surface));
        } catch (Throwable e) {
            CameraActivityCallback errorCallback = this.errorHandler;
            if (errorCallback != null) {
                errorCallback.invoke(e);
            }
            if (this.pendingError == null) {
                this.pendingError = e;
            }
            throw new ProcessingException();
        }
    }

    @Override // android.graphics.SurfaceTexture.OnFrameAvailableListener
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Callbacks are dropped after stop, for released textures, and for any texture other than
        // the current input's, so a replaced input stops drawing.
        if (this.stopped || this.releasedTextures.contains(surfaceTexture)) {
            return;
        }
        FrameInput frameInput = this.currentInput;
        if (frameInput == null || frameInput.texture != surfaceTexture) {
            return;
        }
        try {
            renderFrame(frameInput);
        } catch (Throwable e) {
            CameraActivityCallback errorCallback = this.errorHandler;
            if (errorCallback != null) {
                errorCallback.invoke(e);
            }
            if (this.pendingError == null) {
                this.pendingError = e;
            }
            SurfaceRequest frame = frameInput.frame;
            // invalidate is both steps: willNotProvideSurface, then the request for a new surface.
            frame.invalidate();
        }
    }

    @Override // androidx.camera.core.SurfaceProcessor
    public final void onInputSurface(SurfaceRequest frame) throws ProcessingException {
        // A pending error rejects this request once: it is cleared, passed to errorHandler a
        // second time, and a ProcessingException is thrown without creating a surface.
        Throwable pending = this.pendingError;
        if (pending == null) {
            try {
                ensureEglContext();
                FloatBuffer vertices = GlUtils.vertexBuffer;
                // The texture uses the external OES target because the camera writes through a
                // SurfaceTexture bound to it.
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
                int textureId = textures[0];
                Size size = frame.getResolution();
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                // The buffer size follows the requested resolution, and FrameInput stores the same
                // width and height for the framebuffer and viewport in renderFrame.
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                // Callbacks go to processingHandler, so renderFrame runs on the processing thread.
                surfaceTexture.setOnFrameAvailableListener(this, this.processingHandler);
                Surface surface = new Surface(surfaceTexture);
                FrameInput frameInput = new FrameInput(frame, surfaceTexture, surface, textureId, size.getWidth(), size.getHeight());
                // Set before provideSurface so frames arriving on the new surface are accepted at
                // once.
                this.currentInput = frameInput;
                SurfaceCallback surfaceCallback = new SurfaceCallback(this, frameInput, (byte) 3);
                // SurfaceCallback for this input runs on frameHandler once CameraX reports the
                // result for this surface.
                frame.provideSurface(surface, this.frameHandler, surfaceCallback);
                return;
            } catch (Throwable e) {
                CameraActivityCallback errorCallback = this.errorHandler;
                if (errorCallback != null) {
                    errorCallback.invoke(e);
                }
                if (this.pendingError == null) {
                    this.pendingError = e;
                }
                throw new ProcessingException();
            }
        }
        this.pendingError = null;
        CameraActivityCallback errorCallback = this.errorHandler;
        if (errorCallback != null) {
            errorCallback.invoke(pending);
        }
        throw new ProcessingException();
    }
}
