/*
 * Static helpers that each forward one value to a PlaybackMetrics.Builder or ContentInfo.Builder
 * setter, plus a factory for a ContentInfo.Builder built from a clip and a source. Callers create
 * the ContentInfo builder first and then pass it to the flag, link and extras helpers.
 */
package unnamed;

import android.content.ClipData;
import android.media.metrics.PlaybackMetrics;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class MediaBuilderHelper {
    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    /**
     * The returned builder is the object that applyFlags, applyLinkUri and applyExtras expect as
     * their first argument.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }
    public static void applyStreamType(PlaybackMetrics.Builder builder, int streamType) {
        builder.setStreamType(streamType);
    }

    /**
     * The value must already be in milliseconds, since the setter it reaches takes milliseconds.
     */
    public static void applyMediaDuration(PlaybackMetrics.Builder builder, long duration) {
        builder.setMediaDurationMillis(duration);
    }

    public static void applyFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle br) {
        builder.setExtras(br);
    }
}
