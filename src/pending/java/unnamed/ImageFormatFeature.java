/*
 * Describes a feature in the image-format group, with its output flag set to true at construction.
 */
package unnamed;

public final class ImageFormatFeature extends UseCaseFeature {
    public final boolean jpegRFlag;
    public final FeatureGroupType featureType;

    public ImageFormatFeature() {
        jpegRFlag = true;
        featureType = FeatureGroupType.IMAGE_FORMAT;
    }

    @Override // unnamed.UseCaseFeature
    public final FeatureGroupType getFormat() {
        return featureType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        // The flag becomes 1 or 0 for the name lookup; with the flag true, toString gives
        // ImageFormatFeature(imageCaptureOutputFormat=JPEG_R).
        int format = this.jpegRFlag ? 1 : 0;
        return StringBuilderUtils.appendAndBuild(builder, format != 0 ? format != 1 ? StringConcat.of("UNDEFINED(", format, ')') : "JPEG_R" : "JPEG", ')');
    }
}
