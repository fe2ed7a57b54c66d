/*
 * Turns a media player's timeline, track and error callbacks into reports on an
 * AssetLoaderCallback. It shares an AssetLoaderState that holds the progress state, the last known
 * duration, the player, the context and the edited item. onTimelineChanged records the first real
 * duration and afterwards checks that it stays close to that value. onTracksChanged counts the
 * selected audio and video tracks, then either reports the count and starts playback or reports a
 * no-track error. onPlayerError maps the player's error code to a name and then to a session error
 * code. Runtime exceptions in the first two handlers become errors with code 1000 instead of
 * propagating.
 */
package unnamed;

import com.google.common.base.Preconditions;
import android.content.Context;

/**
 * One instance links one loader state to one callback; both are fixed at construction, and the
 * state object is what carries information from one call to the next.
 */
public final class AssetLoaderListener implements PlayerEventListener {
    /**
     * progressState and durationUs are written by onTimelineChanged, while player, context and
     * editedItem are only read, by onTracksChanged.
     */
    public final AssetLoaderState state;
    /**
     * Receives every outcome: the duration, the track count, or a SessionException built by
     * SessionException.create.
     */
    public final AssetLoaderCallback listener;

    public AssetLoaderListener(AssetLoaderState state, AssetLoaderCallback listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onTimelineChanged(Timeline timeline, int reason) {
        AssetLoaderCallback listener = this.listener;
        AssetLoaderState state = this.state;
        // The try also covers the precondition check below, so a duration mismatch reaches the
        // callback as an error instead of escaping to the player.
        try {
            // A fresh window is filled on each call, so no data from an earlier timeline is
            // carried over in it.
            TimelineWindow window = new TimelineWindow();
            timeline.getWindow(0, window);
            if (window.isPlaceholder) {
                return;
            }
            // State 1 means the duration has not been taken yet; this branch moves the state to 2
            // or 3, and nothing in this class sets it back to 1, so it runs at most once per state
            // object.
            if (state.progressState == 1) {
                long durationUs = window.durationUs;
                // The duration is stored even when it is zero, negative or the sentinel, so later
                // calls compare against exactly what was reported.
                state.durationUs = durationUs;
                // A positive value other than the sentinel gives state 2; zero, a negative value
                // or -9223372036854775807 (Long.MIN_VALUE + 1) gives 3. For example, 5,000,000
                // gives 2 and -9223372036854775807 gives 3.
                state.progressState = (durationUs <= 0 || durationUs == -9223372036854775807L) ? 3 : 2;
                // The callback receives the raw duration even in state 3, and the method returns
                // without the consistency check because there is nothing to compare against yet.
                listener.onDurationUs(durationUs);
                return;
            }
            // Later timeline changes never update the stored duration; they only verify the new
            // one against it.
            long previousDurationUs = state.durationUs;
            // When the stored value is the sentinel there is no baseline, so any new duration is
            // accepted.
            if (previousDurationUs != -9223372036854775807L) {
                // A difference of up to 20000 passes. With a stored 5,000,000, a new 5,015,000 (a
                // difference of 15,000) passes, while 5,030,000 (a difference of 30,000) makes
                // checkState throw IllegalStateException, which the catch below turns into code
                // 1000.
                Preconditions.checkState(
                        Math.abs(previousDurationUs - window.durationUs) <= 20000,
                        "Unexpected duration change: old=%s, new=%s",
                        state.durationUs,
                        window.durationUs);
            }
        } catch (RuntimeException e) {
            // Any runtime failure in this handler, including a failed check or an exception thrown
            // by the callback, is reported with code 1000 and carries the exception as its cause.
            listener.onError(SessionException.create(1000, e));
        }
    }

    @Override
    public final void onTracksChanged(TrackInfo tracks) {
        AssetLoaderCallback listener = this.listener;
        try {
            // Track type 1 is audio, 2 is video.
            boolean hasAudio = tracks.isTypeSelected(1);
            // Example: audio selected and video not gives 1, both give 2, and neither gives 0,
            // which leads to the error path.
            int trackCount = hasAudio ? 1 : 0;
            if (tracks.isTypeSelected(2)) {
                trackCount++;
            }
            // Each group whose type is neither 1 nor 2 only produces a warning; such groups
            // neither stop the method nor add to the count.
            for (int index = 0; index < tracks.groups.size(); index++) {
                int trackType = ((TrackGroupInfo) tracks.groups.get(index)).trackGroup.type;
                if (trackType != 1 && trackType != 2) {
                    ContinuationUtils.logWarning(
                            trackType, "Unsupported track type: ", "ExoPlayerAssetLoader");
                }
            }
            AssetLoaderState state = this.state;
            // With at least one track, the count is reported first and then playback is started on
            // the player cast to ExoPlayerImpl; a player of another type would throw
            // ClassCastException, which is caught below as code 1000.
            if (trackCount > 0) {
                listener.onTrackCount(trackCount);
                ((ExoPlayerImpl) state.player).play();
                return;
            }
            // With no audio or video track, the edited item's media item is checked for an image
            // MIME type to decide the wording of the error.
            String mimeType = AppUtils3.getMimeType((Context) state.context, ((EditedItem) state.editedItem).mediaItem);
            // b is 1 only for a non-null MIME type that StringUtils2.isImage accepts; a null type
            // counts as not an image.
            byte b = (mimeType == null || !StringUtils2.isImage(mimeType)) ? (byte) 0 : (byte) 1;
            String str = "The asset loader has no audio or video track to output.";
            if (b != 0) {
                // The hint is appended only for images, so a non-image item gets just the first
                // sentence.
                str = str + " Try setting an image duration on input image MediaItems.";
            }
            // This case is reported with code 1001 and an IllegalStateException carrying the
            // message, which keeps it apart from the 1000 used for unexpected runtime exceptions.
            listener.onError(SessionException.create(1001, new IllegalStateException(str)));
        } catch (RuntimeException e) {
            // Exceptions thrown while querying tracks, logging, reporting, starting playback or
            // reading the MIME type are all reported here with code 1000.
            listener.onError(SessionException.create(1000, e));
        }
    }

    @Override
    public final void onPlayerError(PlaybackHolder playbackHolder) {
        Throwable cause = playbackHolder.getCause();
        // A timeout whose operation is 1 is only logged and never reaches the callback, so it does
        // not fail the load.
        if (cause instanceof PlayerTimeoutException && ((PlayerTimeoutException) cause).operation == 1) {
            ToastUtil.logWarning(
                    "ExoPlayerAssetLoader", "Releasing the player timed out.", playbackHolder);
            return;
        }
        AssetLoaderCallback listener = this.listener;
        int i = playbackHolder.errorCode;
        // This default name is kept only when i is -100, because every other value either matches
        // a later test or falls into the nested switches, and every path through those assigns a
        // name.
        String str = "ERROR_CODE_DISCONNECTED";
        // Single codes are tested one at a time: -100, -6, -4, -3, -2, 7000 and 7001. Their names
        // are assigned in the matching else branches further down, in reverse order.
        if (i != -100) {
            if (i != -6) {
                if (i != -4) {
                    if (i != -3) {
                        if (i != -2) {
                            if (i != 7000) {
                                if (i != 7001) {
                                    // Codes -110 to -102 each get a name here; any other value
                                    // falls into a chain of switches grouped by thousands.
                                    switch (i) {
                                        case -110:
                                            str = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                                            break;
                                        case -109:
                                            str = "ERROR_CODE_END_OF_PLAYLIST";
                                            break;
                                        case -108:
                                            str = "ERROR_CODE_SETUP_REQUIRED";
                                            break;
                                        case -107:
                                            str = "ERROR_CODE_SKIP_LIMIT_REACHED";
                                            break;
                                        case -106:
                                            str = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                                            break;
                                        case -105:
                                            str = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                                            break;
                                        case -104:
                                            str = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                                            break;
                                        case -103:
                                            str = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                                            break;
                                        case -102:
                                            str = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                                            break;
                                        default:
                                            // The 1000 group covers 1000 through 1004; for
                                            // example, 1003 gives ERROR_CODE_TIMEOUT.
                                            switch (i) {
                                                case 1000:
                                                    str = "ERROR_CODE_UNSPECIFIED";
                                                    break;
                                                case 1001:
                                                    str = "ERROR_CODE_REMOTE_ERROR";
                                                    break;
                                                case 1002:
                                                    str = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                                                    break;
                                                case 1003:
                                                    str = "ERROR_CODE_TIMEOUT";
                                                    break;
                                                case 1004:
                                                    str = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                                                    break;
                                                default:
                                                    // The 2000 group covers 2000 through 2008; for
                                                    // example, 2005 gives ERROR_CODE_IO_FILE_NOT_FOUND.
                                                    switch (i) {
                                                        case 2000:
                                                            str = "ERROR_CODE_IO_UNSPECIFIED";
                                                            break;
                                                        case 2001:
                                                            str = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                                                            break;
                                                        case 2002:
                                                            str = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                                                            break;
                                                        case 2003:
                                                            str = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                                                            break;
                                                        case 2004:
                                                            str = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                                                            break;
                                                        case 2005:
                                                            str = "ERROR_CODE_IO_FILE_NOT_FOUND";
                                                            break;
                                                        case 2006:
                                                            str = "ERROR_CODE_IO_NO_PERMISSION";
                                                            break;
                                                        case 2007:
                                                            str = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                                                            break;
                                                        case 2008:
                                                            str = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                                                            break;
                                                        default:
                                                            // The 3000 group covers 3001 through 3004; 3000
                                                            // itself is not listed, so it falls through every
                                                            // later group to the final default.
                                                            switch (i) {
                                                                case 3001:
                                                                    str = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                                                                    break;
                                                                case 3002:
                                                                    str = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                                                                    break;
                                                                case 3003:
                                                                    str = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                                                                    break;
                                                                case 3004:
                                                                    str = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                                                                    break;
                                                                default:
                                                                    // The 4000 group covers 4001 through 4006.
                                                                    switch (i) {
                                                                        case 4001:
                                                                            str = "ERROR_CODE_DECODER_INIT_FAILED";
                                                                            break;
                                                                        case 4002:
                                                                            str = "ERROR_CODE_DECODER_QUERY_FAILED";
                                                                            break;
                                                                        case 4003:
                                                                            str = "ERROR_CODE_DECODING_FAILED";
                                                                            break;
                                                                        case 4004:
                                                                            str = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                                                                            break;
                                                                        case 4005:
                                                                            str = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                                                                            break;
                                                                        case 4006:
                                                                            str = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                                                                            break;
                                                                        default:
                                                                            // The 5000 group covers 5001 through 5004.
                                                                            switch (i) {
                                                                                case 5001:
                                                                                    str = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                                                                                    break;
                                                                                case 5002:
                                                                                    str = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                                                                                    break;
                                                                                case 5003:
                                                                                    str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                                                                                    break;
                                                                                case 5004:
                                                                                    str = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                                                                                    break;
                                                                                default:
                                                                                    // The 6000 group covers 6000 through 6008.
                                                                                    switch (i) {
                                                                                        case 6000:
                                                                                            str = "ERROR_CODE_DRM_UNSPECIFIED";
                                                                                            break;
                                                                                        case 6001:
                                                                                            str = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                                                                                            break;
                                                                                        case 6002:
                                                                                            str = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                                                                                            break;
                                                                                        case 6003:
                                                                                            str = "ERROR_CODE_DRM_CONTENT_ERROR";
                                                                                            break;
                                                                                        case 6004:
                                                                                            str = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                                                                                            break;
                                                                                        case 6005:
                                                                                            str = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                                                                                            break;
                                                                                        case 6006:
                                                                                            str = "ERROR_CODE_DRM_SYSTEM_ERROR";
                                                                                            break;
                                                                                        case 6007:
                                                                                            str = "ERROR_CODE_DRM_DEVICE_REVOKED";
                                                                                            break;
                                                                                        case 6008:
                                                                                            str = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                                                                                            break;
                                                                                        default:
                                                                                            // Any value not matched above gets one of two names
                                                                                            // by size: 1,000,000 and above is a custom code, and
                                                                                            // anything lower is invalid. For example, 3000 gives
                                                                                            // "invalid error code" and 1,000,005 gives "custom
                                                                                            // error code".
                                                                                            str = i >= 1000000 ? "custom error code" : "invalid error code";
                                                                                            break;
                                                                                    }
                                                                            }
                                                                            break;
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                                } else {
                                    // Reached when i is exactly 7001; each else below pairs with
                                    // the test of the same depth above it.
                                    str = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                                }
                            } else {
                                // Reached when i is exactly 7000.
                                str = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                            }
                        } else {
                            // Reached when i is exactly -2.
                            str = "ERROR_CODE_INVALID_STATE";
                        }
                    } else {
                        // Reached when i is exactly -3.
                        str = "ERROR_CODE_BAD_VALUE";
                    }
                } else {
                    // Reached when i is exactly -4.
                    str = "ERROR_CODE_PERMISSION_DENIED";
                }
            } else {
                // Reached when i is exactly -6.
                str = "ERROR_CODE_NOT_SUPPORTED";
            }
        }
        // The chosen name is looked up in errorCodesByName, and a name missing from that map gives
        // 1000. The holder is passed along with the code, so the callback still has the original
        // player error.
        listener.onError(SessionException.create(((Integer) SessionException.errorCodesByName.getOrDefault(str, 1000)).intValue(), playbackHolder));
    }
}
