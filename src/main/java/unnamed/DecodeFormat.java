/*
 * Names the two pixel formats a decode may prefer, ARGB_8888 being the default.
 */
package unnamed;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565;
    /** Default: {@link #PREFER_ARGB_8888}. */
    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
