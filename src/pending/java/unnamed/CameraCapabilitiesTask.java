/*
 * Deferred task whose type byte selects one of two jobs. Type 0 builds an ItemCache for a camera:
 * outside mode 2 it probes each quality's encoder profiles, keeps those with at least one video
 * profile, wraps the resulting selector in provider and keyed-source layers, and ends with a
 * ProfileSelector; in mode 2 it keeps the camera's capture params unless the torch is unsupported.
 * Any other type forwards the receiver, the int and the value as a List to Http2Connection.a and
 * returns its result.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.internal.http2.Http2Connection;
import kotlin.collections.CollectionsKt;

public final class CameraCapabilitiesTask implements Action2 {
    public final byte type;
    public final int field;
    public final Object receiver;
    public final Object value;

    /**
     * Arguments map to receiver, field, value and type in that order; the field is read as the
     * camera mode for type 0 and passed as the int argument otherwise.
     */
    public CameraCapabilitiesTask(Object obj, int i, Object obj2, byte b) {
        this.type = b;
        this.receiver = obj;
        this.field = i;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        byte b = this.type;
        Object obj = this.receiver;
        int selector = this.field;
        Object queryParam = this.value;
        switch (b) {
            case 0:
                CameraInfoBase cameraInfoBase = (CameraInfoBase) obj;
                int cameraMode = selector;
                VideoEncoderInfoFactory videoEncoderInfoFactory = (VideoEncoderInfoFactory) queryParam;
                int converted;
                cameraInfoBase.getClass();
                CameraInfo2 cameraInfo = (CameraInfo2) cameraInfoBase;
                // Mode 2 stays 2, and every other mode, such as 0 or 5, becomes 1; this converted
                // value selects each quality's profile key and is stored in the returned
                // ItemCache.
                if (cameraMode == 2) {
                    converted = 2;
                } else {
                    converted = 1;
                }

                SelectorBase resultEntry = cameraInfo.getCaptureParams();
                resultEntry.getClass();

                if (converted != 2) {
                    // profileCaps keeps qualities in probe order, while the TreeMap orders the
                    // same qualities by their first video profile's sort key; a later quality
                    // whose key compares equal replaces the earlier one in the TreeMap only.
                    Map<Quality, QualityCapabilities> profileCaps = new LinkedHashMap<>();
                    Map sortKeyToQuality = new TreeMap<>(
                            new ProfileComparator(false));
                    Quality hd = Quality.HD;
                    // Iterates over a copy of Quality.ALL_QUALITIES; a quality with no profiles
                    // for the converted key is skipped by advancing the index before continue.
                    List<Quality> allQualities = new ArrayList<>(Quality.ALL_QUALITIES);
                    int i = 0;
                    for (int listSize = allQualities.size(); i < listSize; ) {
                        Object qualityObj = allQualities.get(i);
                        Quality quality = (Quality) qualityObj;
                        Preconditions.checkArgument(quality instanceof Quality,
                                "Currently only support ConstantQuality");
                        VideoProfiles videoProfiles = resultEntry.getProfiles(quality.valueFor(converted));
                        if (videoProfiles == null) {
                            i++;
                            continue;
                        }

                        CameraLog.debug("CapabilitiesByQuality", "profiles = " + videoProfiles);
                        VideoProfileProxy firstVideoAvc;
                        QualityCapabilities qualityCaps;
                        int videoBitRate;
                        int audioBitRate;
                        List<AudioProfileProxy> audioProfiles;
                        List<VideoProfileProxy> videoProfiles2;
                        AudioProfileProxy firstAudio;

                        // A profile set with no video profiles yields null capabilities and is
                        // logged as a warning rather than stored.
                        if (videoProfiles.getVideoProfiles().isEmpty()) {
                            qualityCaps = null;
                        } else {
                            videoBitRate = videoProfiles.getPrimary();
                            audioBitRate = videoProfiles.getSecondary();
                            audioProfiles = videoProfiles.getAudioProfiles();
                            videoProfiles2 = videoProfiles.getVideoProfiles();
                            Preconditions.checkState(!videoProfiles2.isEmpty(),
                                    "Should contain at least one VideoProfile.");

                            // The first video profile, and the first audio profile or null when
                            // there is none, become the quality's primary entries; both lists are
                            // copied into unmodifiable lists so later changes to the source lists
                            // do not reach the stored capabilities.
                            firstVideoAvc = (VideoProfileProxy) videoProfiles2.get(0);
                            firstAudio = audioProfiles.isEmpty() ? null : (AudioProfileProxy) audioProfiles.get(0);

                            List<AudioProfileProxy> immutableAudioProfiles = Collections
                                    .unmodifiableList(new ArrayList<>(audioProfiles));
                            List<VideoProfileProxy> immutableVideoProfiles = Collections
                                    .unmodifiableList(new ArrayList<>(videoProfiles2));

                            qualityCaps = new QualityCapabilities(videoBitRate, audioBitRate, immutableAudioProfiles,
                                    immutableVideoProfiles, firstAudio, firstVideoAvc);
                        }

                        String qualityName;
                        if (qualityCaps == null) {
                            qualityName = "EncoderProfiles of quality " + quality
                                    + " has no video validated profiles.";
                            CameraLog.warn("CapabilitiesByQuality", qualityName);
                        } else {
                            sortKeyToQuality.put(qualityCaps.videoProfile.getSortKey(), quality);
                            profileCaps.put(quality, qualityCaps);
                        }

                        i++;
                    }

                    if (profileCaps.isEmpty()) {
                        CameraLog.info("CapabilitiesByQuality", "No supported EncoderProfiles");
                    } else {
                        ArrayDeque<QualityCapabilities> deque = new ArrayDeque<>(profileCaps.values());

                        QualityCapabilities topEntry = deque.peekFirst();
                        QualityCapabilities bottomEntry = deque.peekLast();
                    }

                    List<Quality> availableQualities = new ArrayList<>(profileCaps.keySet());
                    // When no quality has usable profiles, the capture params are replaced by a
                    // DefaultQualitySelector built from UHD, FHD and HD in that order.
                    if (availableQualities.isEmpty()) {
                        CameraLog.warn("EncoderProfilesResolver",
                                "Camera EncoderProfilesProvider doesn't contain any supported Quality.");
                        List<Quality> fallback = CollectionsKt.listOf(new Quality[]{Quality.UHD, Quality.FHD, Quality.HD});
                        resultEntry = new DefaultQualitySelector(cameraInfo, fallback, videoEncoderInfoFactory);
                    }

                    TaskExecutor executor = ExecutorHolder.DEFAULT;
                    executor.getClass();

                    // The selector chain is built inside out: the provider wraps the current
                    // selector, the keyed source wraps the provider, and both share the default
                    // executor.
                    ProfileProvider temp = new ProfileProvider(cameraInfo, resultEntry, executor);
                    KeyedSource keyedSource = new KeyedSource(temp, executor);
                    SelectorBase finalSelector = keyedSource;

                    Set<CameraProfile> cameraProfiles = cameraInfo.getAvailableModes();
                    cameraProfiles.getClass();

                    // Only the first available mode with type 3 and value 10 matters: it adds a
                    // ProfileProvider layer over the keyed source that also takes the encoder info
                    // factory, and otherwise the keyed source is used as it is.
                    if (!cameraProfiles.isEmpty()) {
                        for (CameraProfile profile : cameraProfiles) {
                            if (profile.type == 3 && profile.value == 10) {
                                finalSelector = new ProfileProvider(keyedSource, videoEncoderInfoFactory);
                                break;
                            }
                        }
                    }

                    resultEntry = new ProfileSelector(cameraInfo, finalSelector, executor);
                } else {
                    boolean torchSupported = cameraInfo.isTorchSupported();
                    if (!torchSupported) {
                        resultEntry = SelectorBase.EMPTY;
                    }
                }

                int resultCameraMode = converted;
                Set<CameraProfile> supportedProfiles = cameraInfo.getAvailableModes();
                Objects.requireNonNull(supportedProfiles);
                // The returned ItemCache holds the chosen selector, the converted mode and the
                // camera's available modes, which must not be null.
                return new ItemCache(resultEntry, resultCameraMode, supportedProfiles);
            default:
                return Http2Connection.a((Http2Connection) obj, selector, (List) queryParam);
        }
    }
}
