package unnamed;

import androidx.media3.common.util.Util;
import com.google.common.base.Preconditions;
import android.content.Context;
import android.os.Looper;

/**
 * A builder for {@link ExoPlayerImpl} instances.
 */
public final class ExoPlayerBuilder {

    /**
     * Fixed once at class load: 30000 ms when MathUtil.preferLongTimeout() is true, otherwise
     * 10000 ms.
     */
    public static final int TIMEOUT_MS = MathUtil.preferLongTimeout() ? 30000 : 10000;

    /**
     * With this true, maxLoadWindowMs takes TIMEOUT_MS and playbackTimeoutMs takes 60000. False
     * would set both to Integer.MAX_VALUE.
     */
    public static final boolean ENABLED = true;

    public final Context context;
    public SerializableWrapper mediaSourceFactory;
    public final SerializableWrapper renderersFactory;
    public SerializableWrapper trackSelectorFactory;
    public SerializableWrapper loadControlFactory;
    public final ContextSupplier bandwidthMeter;
    public Looper looper;
    public final VariantHandler analyticsCollector;
    public final SeekConfig seekParameters;
    public final boolean useLazyPreparation;
    public final boolean handleAudioFocus;
    public final boolean handleAudioBecomingNoisy;
    public final SeekTolerance wakeMode;
    public final short seekBackMs;
    public final short seekForwardMs;
    public int releaseTimeoutMs;
    public int maxLoadWindowMs;
    public int playbackTimeoutMs;
    public final int backgroundTimeoutMs;
    public final short maxSeekToPreviousMs;
    public final SpecHolder videoScalingMode;
    public final InitCallbacks clock;
    public boolean pauseAtEnd;
    public final String tag;
    public final LivePlaybackSpeedController livePlaybackSpeedControl;
    public int lastSeekMs;
    public final short minBufferMs;
    public final short maxBufferMs;

    /**
     * Whether build() has been called on this instance. Each instance can only be used once.
     */
    public boolean built;
    public boolean throwWhenStuckBuffering;

    /**
     * Creates a builder with the specified custom components.
     *
     * @param context The context.
     * @param renderersFactory A factory for creating renderers to be used by the player.
     * @param mediaSourceFactory A factory for creating media sources.
     */
    public ExoPlayerBuilder(
            Context context, SerializableWrapper renderersFactory, SerializableWrapper mediaSourceFactory) {
        // Default component suppliers. The track selector and load control fields are non-final
        // and can be replaced before build(). The bandwidth meter and analytics collector cannot.
        ContextSupplier trackSelector = new ContextSupplier(context, (byte) 4);
        DefaultSupplier loadControl = new DefaultSupplier((byte) 3);
        ContextSupplier bandwidth = new ContextSupplier(context, (byte) 5);
        VariantHandler collector = new VariantHandler((byte) 7);
        // Acts as a null check: a null context throws NullPointerException before any field is
        // assigned.
        context.getClass();
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.mediaSourceFactory = mediaSourceFactory;
        this.trackSelectorFactory = trackSelector;
        this.loadControlFactory = loadControl;
        this.bandwidthMeter = bandwidth;
        this.analyticsCollector = collector;
        // The looper is captured when the builder is constructed, not when build() runs.
        this.looper = Util.getCurrentOrMainLooper();
        seekParameters = SeekConfig.DEFAULT;
        handleAudioFocus = true;
        handleAudioBecomingNoisy = true;
        wakeMode = SeekTolerance.DEFAULT;
        // Seek amounts are stored as short, so each value must stay within 32767 ms.
        seekBackMs = 5000;
        seekForwardMs = 15000;
        maxSeekToPreviousMs = 3000;
        videoScalingMode = SpecHolder.DEFAULT;
        livePlaybackSpeedControl =
                new LivePlaybackSpeedController(
                        Util.msToUs(20L),
                        Util.msToUs(500L));
        clock = InitCallbacks.DEFAULT;
        this.minBufferMs = 500;
        this.maxBufferMs = 2000;
        // 600000 ms is ten minutes.
        releaseTimeoutMs = 600000;
        maxLoadWindowMs = ENABLED ? TIMEOUT_MS : Integer.MAX_VALUE;
        playbackTimeoutMs = ENABLED ? 60000 : Integer.MAX_VALUE;
        backgroundTimeoutMs = 600000;
        pauseAtEnd = true;
        tag = "";
        lastSeekMs = -1000;
        new ConversationItemClickListener();
        throwWhenStuckBuffering = true;
        useLazyPreparation = true;
    }

    /**
     * Creates a builder with default components and the specified {@link Context}.
     *
     * @param context The {@link Context}.
     */
    public ExoPlayerBuilder(Context context) {
        this(
                context,
                new ContextSupplier(context, (byte) 1),
                new ContextSupplier(context, (byte) 3));
    }

    /**
     * Builds an {@link ExoPlayerImpl} instance. Can only be called once.
     */
    public ExoPlayerImpl build() {
        // A second call fails this state check. The player receives the builder itself, so each
        // builder serves exactly one player.
        Preconditions.checkState(!built);
        built = true;
        return new ExoPlayerImpl(this);
    }
}
