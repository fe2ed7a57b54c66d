/*
 * Immutable media format value built from a FormatBuilder. The constructor sets every field from
 * the builder, and toBuilder goes the other way so a format can be modified. equals compares all
 * fields. The static initializer runs once when the class loads.
 */
package unnamed;

import androidx.media3.common.util.Util;

public class MediaFormat2 {
    static {
        // Builds one default instance from an empty builder, converts indices 1 to 4 and 35 to 38
        // with Util.intToStringMaxRadix, and passes 5 to 34 to KeyBatch.toKeys in groups of five.
        FormatBuilder defaults = new FormatBuilder();
        new MediaFormat2(defaults);
        Util.intToStringMaxRadix(1);
        Util.intToStringMaxRadix(2);
        Util.intToStringMaxRadix(3);
        Util.intToStringMaxRadix(4);
        KeyBatch.toKeys(5, 6, 7, 8, 9);
        KeyBatch.toKeys(10, 11, 12, 13, 14);
        KeyBatch.toKeys(15, 16, 17, 18, 19);
        KeyBatch.toKeys(20, 21, 22, 23, 24);
        KeyBatch.toKeys(25, 26, 27, 28, 29);
        KeyBatch.toKeys(30, 31, 32, 33, 34);
        Util.intToStringMaxRadix(35);
        Util.intToStringMaxRadix(36);
        Util.intToStringMaxRadix(37);
        Util.intToStringMaxRadix(38);
    }

    public final int bitrate;
    public final int width;
    public final int height;
    public final int rotation;
    public final FrameLists colorInfo;
    public final boolean hasAlpha;
    public final int channels;
    public final int encoding;
    public final boolean tunneled;
    public final FrameLists initData;
    public final FrameLists drmInit;
    public final FrameLists metadata;
    public final int sampleRate;
    public final FrameLists codecData;
    public final int maxInputSize;
    public final FrameLists frameRate;
    public final AspectSpec pixelAspect;
    public final FrameLists subtitles;
    public final FrameLists cues;
    public final int selectionFlags;
    public final boolean interlaced;
    public final boolean accessibility;
    public final ImmutableMap languageTags;
    public final FrozenSet extras;

    public MediaFormat2(FormatBuilder builder) {
        this.bitrate = builder.bitrate;
        this.width = builder.width;
        this.height = builder.height;
        this.rotation = builder.rotation;
        this.channels = builder.channels;
        this.encoding = builder.encoding;
        this.tunneled = builder.tunneled;
        this.hasAlpha = builder.hasAlpha;
        this.colorInfo = builder.colorInfo;
        this.initData = builder.initData;
        this.drmInit = builder.drmInit;
        this.metadata = builder.metadata;
        this.sampleRate = builder.sampleRate;
        this.codecData = builder.codecData;
        this.maxInputSize = builder.maxInputSize;
        this.frameRate = builder.frameRate;
        this.pixelAspect = builder.pixelAspect;
        this.subtitles = builder.subtitles;
        this.interlaced = builder.interlaced;
        this.cues = builder.cues;
        this.selectionFlags = builder.selectionFlags;
        this.accessibility = builder.accessibility;
        // These two collections go through copyOf, while every other field is assigned directly.
        this.languageTags = ImmutableMap.copyOf(builder.languageTags);
        this.extras = FrozenSet.copyOf(builder.extras);
    }

    public FormatBuilder toBuilder() {
        // The builder starts from FormatBuilder(0) and takes every value from this format through
        // copyFrom.
        FormatBuilder builder = new FormatBuilder(0);
        builder.copyFrom(this);
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            MediaFormat2 that = (MediaFormat2) other;
            // Primitive fields compare with ==, objects with equals, and languageTags through
            // CommonUtils3.mapEquals; any mismatch gives false.
            if (this.bitrate == that.bitrate && this.width == that.width && this.height == that.height && this.rotation == that.rotation && this.hasAlpha == that.hasAlpha && this.channels == that.channels && this.encoding == that.encoding && this.tunneled == that.tunneled && this.colorInfo.equals(that.colorInfo) && this.initData.equals(that.initData) && this.drmInit.equals(that.drmInit) && this.metadata.equals(that.metadata) && this.sampleRate == that.sampleRate && this.codecData.equals(that.codecData) && this.maxInputSize == that.maxInputSize && this.frameRate.equals(that.frameRate) && this.pixelAspect.equals(that.pixelAspect) && this.cues.equals(that.cues) && this.subtitles.equals(that.subtitles) && this.interlaced == that.interlaced && this.selectionFlags == that.selectionFlags && this.accessibility == that.accessibility && CommonUtils3.mapEquals(that.languageTags, this.languageTags) && this.extras.equals(that.extras)) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Fields are mixed with 31 as the step multiplier. The larger multipliers are powers of 31
        // (961, 29791, 923521 and 28629151 are 31 squared up to 31 to the fifth), and each folds
        // several steps into one. int overflow wraps as usual in Java arithmetic.
        int result = ((((((((this.bitrate + 31) * 31 + this.width) * 31 + this.height) * 31 + this.rotation) * 28629151 + (this.hasAlpha ? 1 : 0)) * 31 + this.channels) * 31 + this.encoding) * 31 + (this.tunneled ? 1 : 0)) * 31;
        result = (this.colorInfo.hashCode() + result) * 31;
        result = (this.initData.hashCode() + result) * 31;
        result = (this.drmInit.hashCode() + result) * 961;
        result = ((this.metadata.hashCode() + result) * 961 + this.sampleRate) * 31;
        result = ((this.codecData.hashCode() + result) * 31 + this.maxInputSize) * 31;
        result = (this.frameRate.hashCode() + result) * 31;
        // pixelAspect is only null-checked and does not enter the hash. Equal formats still hash
        // equally, because equals compares every hashed field.
        this.pixelAspect.getClass();
        result = ((this.subtitles.hashCode() + (result + 29791) * 961) * 961 + (this.interlaced ? 1 : 0)) * 31;
        result = (((this.cues.hashCode() + result) * 31 + this.selectionFlags) * 923521 + (this.accessibility ? 1 : 0)) * 31;
        result = (this.languageTags.hashCode() + result) * 31;
        return this.extras.hashCode() + result;
    }
}
