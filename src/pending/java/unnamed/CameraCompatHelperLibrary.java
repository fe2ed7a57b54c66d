/*
 * Supplies several small factory and helper implementations behind one shared INSTANCE.
 * createCodec creates a MediaCodec by name, configures and starts it, and returns it wrapped. The
 * subtitle parser methods support no format at all, and get builds a registry holding a config for
 * each priority. Static helpers turn paths into PathSource values and resolve a camera feature
 * group for a session config by checking use cases and features in a fixed order. reportLaunch
 * sends the launch event once per process.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Trace;
import android.view.Surface;


import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The CameraX and media3 cases R8 merged into CameraCompatHelper (codec factory, subtitle parser
 * factory, the transport scheduler's priority registry, byte copies), lines unchanged: they call
 * merged classes no file declares. CameraCompatHelper keeps the face SDK's wish control callback.
 */
public final class CameraCompatHelperLibrary implements Provider2, SubtitleParserFactory, CodecFactory, ByteRangeCopier, ValueCheck {
    /**
     * Set by the first reportLaunch call; being static, it is shared by every instance.
     */
    public static boolean launchReported;
    public static final CameraCompatHelperLibrary INSTANCE = new CameraCompatHelperLibrary();

    /**
     * Creates the codec by the name held in eventBuilder.codecInfo, inside a trace section named
     * after that codec.
     */
    public static MediaCodec createCodec2(EventBuilder eventBuilder) throws IOException {
        String codecName = ((ExceptionContext) eventBuilder.codecInfo).codecName;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return createByCodecName;
    }

    @Override
    public final CodecWrapper createCodec(EventBuilder eventBuilder) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec2(eventBuilder);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) eventBuilder.surface;
            // Configure flag 8 is passed only when there is no output surface,
            // codecInfo.useBlockModel is set and the device runs API 35 or later. In every other
            // case the flags stay 0.
            int flags = surface == null && ((ExceptionContext) eventBuilder.codecInfo).useBlockModel && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
            mediaCodec.configure((MediaFormat) eventBuilder.format, surface, (MediaCrypto) eventBuilder.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new TaggedHolder(mediaCodec, (FrameHeader) eventBuilder.frameHeader);
        } catch (IOException | RuntimeException e) {
            // On an I/O or runtime failure after creation, the codec is released before the
            // exception is rethrown, so a half-configured codec is not left open.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * Being synchronized and checking the static flag first, the method sends the event on the
     * first call only; later calls return at once.
     */
    public final synchronized void reportLaunch() {
        if (launchReported) {
            return;
        }
        launchReported = true;
        LaunchEvent event = new LaunchEvent("launch_app");
        event.version = "2";
        event.extra = null;
        event.send("Convert:EventReporterV2");
    }

    @Override
    public boolean supportsFormat(androidx.media3.common.Format format) {
        return false;
    }

    @Override
    public int getFormatSupport(androidx.media3.common.Format format) {
        return 1;
    }

    @Override
    public Decoder createParser(androidx.media3.common.Format format) {
        // Callers must check supportsFormat first, because this method fails whatever the format.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    public static PathSource fromPathString(String path) {
        Buffer2 buffer = new Buffer2();
        buffer.writeUtf8(path);
        // The path text is written into a buffer as UTF-8 and converted with the flag false.
        // fromFile and fromNioPath both go through this string form.
        return AlbumTypeUtils.toPathSource(buffer, false);
    }

    public static PathSource fromFile(File file) {
        String path = file.toString();
        return fromPathString(path);
    }

    public static PathSource fromNioPath(Path path) {
        return fromPathString(path.toString());
    }

    public static UseCaseType toUseCaseType(CameraRequest request) {
        // The checks run in this order and the first match wins. PlayerSession gives PREVIEW,
        // PreviewUseCase gives IMAGE_CAPTURE, a video request gives VIDEO_CAPTURE,
        // StreamSharingRequest gives STREAM_SHARING, and anything else gives UNDEFINED.
        if (request instanceof PlayerSession) {
            return UseCaseType.PREVIEW;
        }
        if (request instanceof PreviewUseCase) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        if (Preconditions.isVideo(request)) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        if (request instanceof StreamSharingRequest) {
            return UseCaseType.STREAM_SHARING;
        }
        return UseCaseType.UNDEFINED;
    }

    public static TypedHolder resolveFeatureGroup(CameraInfo2 cameraInfo, CameraSession sessionConfig) {
        TaggedDelegate defaultFeatureGroupResolver = new TaggedDelegate(cameraInfo, (byte) 8);
        List preferredFeatures = (List) sessionConfig.preferredFeatures;
        CameraLog.log("ResolvedFeatureGroup", "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + cameraInfo.getLensFacing());
        Set requiredFeatures = (Set) sessionConfig.requiredFeatures;
        // With neither required nor preferred features there is nothing to resolve, so null is
        // returned.
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List useCases = (List) sessionConfig.useCases;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            MultiTypeHandler.throwIllegalArgument("Must have at least one required or preferred feature");
            return null;
        }
        Object resolveFeatureGroup = null;
        // Every use case must have a known type.
        for (Object useCase : useCases) {
            // The first use case whose type is UNDEFINED stops resolution and later leads to an
            // IllegalArgumentException that names it.
            if (toUseCaseType((CameraRequest) useCase) == UseCaseType.UNDEFINED) {
                resolveFeatureGroup = new UnsupportedUseCase((CameraRequest) useCase);
                break;
            }
        }
        // Every required feature must be supported by the use cases.
        if (resolveFeatureGroup == null) {
            for (Object feature : requiredFeatures) {
                // A required feature that lacks a use case it needs stops resolution. The first
                // one found is kept as the outcome and reported below.
                UseCaseMissing missing = TaggedDelegate.checkFeature((GroupableFeature) feature, useCases);
                if (missing != null) {
                    resolveFeatureGroup = missing;
                    break;
                }
            }
        }
        if (resolveFeatureGroup == null) {
            ArrayList filteredPreferredFeatures = new ArrayList<>();
            // Preferred features are optional. One that lacks a use case is logged and dropped,
            // and resolution goes on with the rest: preferred A and B, with B unsupported, resolve
            // with A alone.
            for (Object feature : preferredFeatures) {
                UseCaseMissing missing = TaggedDelegate.checkFeature((GroupableFeature) feature, useCases);
                if (missing != null) {
                    CameraLog.log("DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filtered out preferred feature due to " + missing);
                } else {
                    filteredPreferredFeatures.add(feature);
                }
            }
            CameraLog.log("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filteredPreferredFeatures);
            // Reached only when all use cases are typed and all required features are met. The
            // resolver gets the session config, the filtered preferred list, 0 and an empty
            // feature set.
            resolveFeatureGroup = defaultFeatureGroupResolver.resolve(sessionConfig, filteredPreferredFeatures, 0, EmptyFeatures.INSTANCE);
        }
        // A resolved group is returned. Every other outcome kind is thrown or passed to an error
        // helper, and the method returns null after those helper calls.
        if (resolveFeatureGroup instanceof ResolvedFeatureGroup) {
            TypedHolder resolved = ((ResolvedFeatureGroup) resolveFeatureGroup).resolvedFeatureGroup;
            CameraLog.log("ResolvedFeatureGroup", "resolvedFeatureGroup = " + resolved);
            return resolved;
        } else if (resolveFeatureGroup instanceof UnresolvedGroup) {
            MultiTypeHandler.throwIllegalArgument("Feature group is not supported");
            return null;
        } else if (resolveFeatureGroup instanceof UnsupportedUseCase) {
            throw new IllegalArgumentException(((UnsupportedUseCase) resolveFeatureGroup).useCase + " is not supported");
        } else if (resolveFeatureGroup instanceof UseCaseMissing) {
            UseCaseMissing missing = (UseCaseMissing) resolveFeatureGroup;
            ErrorReporter.report(" must be added for ", missing.requiredUseCases, missing.featureRequiring);
            return null;
        } else {
            ThrowingDispatcher.throwUnsupported();
            return null;
        }
    }

    @Override
    public final Object get() {
        TagReader registrar = new TagReader((byte) 10);
        HashMap configMap = new HashMap<>();
        Set set = Collections.EMPTY_SET;
        if (set != null) {
            // Three priorities are configured, each with two long values and a flag set. Only
            // VERY_LOW carries a flag, DEVICE_IDLE.
            configMap.put(Priority.DEFAULT, new PriorityConfig(30000L, 86400000L, set));
            if (set != null) {
                configMap.put(Priority.HIGHEST, new PriorityConfig(1000L, 86400000L, set));
                if (set != null) {
                    Set set2 = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new JobFlag[]{JobFlag.DEVICE_IDLE})));
                    if (set2 != null) {
                        configMap.put(Priority.VERY_LOW, new PriorityConfig(86400000L, 86400000L, set2));
                        // Every Priority constant needs an entry. With three entries configured, a
                        // Priority enum of more than three values ends in throwIllegalState
                        // instead of a registry.
                        if (configMap.keySet().size() < Priority.values().length) {
                            MultiTypeHandler.throwIllegalState("Not all priorities have been configured");
                            return null;
                        }
                        new HashMap<>();
                        return new PriorityRegistry(registrar, configMap);
                    }
                    ErrorReporter.report("Null flags");
                    return null;
                }
                ErrorReporter.report("Null flags");
                return null;
            }
            ErrorReporter.report("Null flags");
            return null;
        }
        ErrorReporter.report("Null flags");
        return null;
    }

    @Override
    public byte[] copyBytes(byte[] bArr, int i, int i2) {
        // Copies i2 bytes starting at i, so i of 2 and i2 of 3 give indices 2 to 4. A range
        // running past the end is zero-filled, and a negative i2 throws IllegalArgumentException.
        return Arrays.copyOfRange(bArr, i, i + i2);
    }

    @Override
    public Boolean isNullOrString(Object obj) {
        // True for null and for any String, the empty one included; false for every other object.
        return Boolean.valueOf(obj instanceof String || obj == null);
    }
}
