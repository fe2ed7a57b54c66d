package unnamed;

/**
 * The event listener the app hands to the BDConvert conversion tracker (FontFamily.listener). The
 * ad platform behind the tracker is not rebuilt, so no conversion event ever reaches it.
 */
public final class Dispatcher2 {
}
