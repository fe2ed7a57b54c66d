package unnamed;

import android.content.Context;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Builds the EGL context and surface, the shader chain and the output channel, and returns them
 * wrapped in a StateHolder.
 */
public final class RendererCallable implements Callable {
    public final ProcessorConfig config;
    public final Context context;
    public final ColorConfig renderConfig;
    public final boolean debugEnabled;
    public final GlThreadRunner glThread;
    public final Executor executor;
    public final PlayerListener listener;
    public final FlexboxBinder eglHelper;
    public final boolean preserve;

    public RendererCallable(ProcessorConfig processorConfig, Context context, ColorConfig colorConfig, boolean debugEnabled, GlThreadRunner glThreadRunner, Executor executor, PlayerListener playerListener, FlexboxBinder flexboxBinder, boolean preserve) {
        this.config = processorConfig;
        this.context = context;
        this.renderConfig = colorConfig;
        this.debugEnabled = debugEnabled;
        this.glThread = glThreadRunner;
        this.executor = executor;
        this.listener = playerListener;
        this.eglHelper = flexboxBinder;
        this.preserve = preserve;
    }

    @Override
    public final Object call() throws GlException, TimedException {
        FlexboxBinder provider = this.eglHelper;
        ProcessorConfig processorConfig = this.config;
        boolean dumpFrames = processorConfig.dumpFrames;
        OutputMode outputMode = processorConfig.outputMode;
        byte outputFormat = processorConfig.outputFormat;
        boolean enableSampling = processorConfig.enableSampling;
        boolean enableRepeat = processorConfig.enableRepeat;
        boolean enableAdjust = processorConfig.enableAdjust;
        int initFlag = StateHolder.initFlag;
        EGLDisplay eGLDisplay = EglUtils.getDefaultDisplay();
        ColorConfig colorConfig = this.renderConfig;
        boolean hdr = ColorConfig.isHdr(colorConfig);
        // HDR color configs select the HDR EGL config attributes.
        int[] configAttributes = hdr ? EglUtils.HDR_ATTRIBUTES : EglUtils.DEFAULT_ATTRIBUTES;
        Pair pair;
        int glVersion = 3;
        // Falls back to an OpenGL ES 2 context when version 3 is unavailable
        try {
            EGLContext eGLContext = provider.createContext(eGLDisplay, glVersion, configAttributes);
            EGLSurface eGLSurface = provider.createSurface(eGLContext, eGLDisplay);
            pair = Pair.create(eGLContext, eGLSurface);
        }
        catch (GlException e) {
            // If version 2 also fails, the GlException propagates out of call.
            EGLContext eGLContext2 = provider.createContext(eGLDisplay, 2, configAttributes);
            EGLSurface eGLSurface = provider.createSurface(eGLContext2, eGLDisplay);
            pair = Pair.create(eGLContext2, eGLSurface);
        }
        TextureProgram builder = colorConfig.buildUpon();
        // For HDR input, the shader chain gets a copy with transfer set to 1 and no static info.
        // SDR configs pass through unchanged. The channel and the StateHolder still receive the
        // original config.
        builder.transfer = 1;
        builder.staticInfo = null;
        ColorConfig adjustedConfig = builder.build();
        ColorConfig chainConfig = !hdr ? colorConfig : adjustedConfig;
        PlayerListener playerListener = this.listener;
        ListenerAdapter listenerAdapter = new ListenerAdapter(playerListener, (byte) 0);
        Context context = this.context;
        GlThreadRunner glThreadRunner = this.glThread;
        Executor executor = this.executor;
        FrameShaderChain chain = new FrameShaderChain(context, chainConfig, provider, glThreadRunner, executor, listenerAdapter, enableSampling, enableRepeat, enableAdjust);
        EGLContext eGLContext = (EGLContext)pair.first;
        EGLSurface eGLSurface = (EGLSurface)pair.second;
        boolean debugEnabled = this.debugEnabled;
        ChannelCallback channelCallback = new ChannelCallback(context, eGLDisplay, eGLContext, eGLSurface, colorConfig, glThreadRunner, executor, playerListener, outputMode, outputFormat, debugEnabled);
        // A frame dumper is created only when dumpFrames is set.
        FrameDumper frameDumper = dumpFrames ? new FrameDumper(context, hdr) : null;
        return new StateHolder(context, provider, this.preserve, eGLDisplay, chain, this.glThread, this.listener, this.executor, channelCallback, debugEnabled, this.renderConfig, frameDumper);
    }
}
