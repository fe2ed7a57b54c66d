package unnamed;

/**
 * A decoded image's two dimensions (CommonUtils.getImageSize, the crop ratio of CropExpression);
 * callers destructure it as a pair.
 */
public final class ImageSize {
    public final Integer first;
    public final Integer second;

    public ImageSize(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    public Integer component1() {
        return first;
    }

    public Integer component2() {
        return second;
    }
}
