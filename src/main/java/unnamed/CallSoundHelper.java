package unnamed;

/**
 * The call kit's sound settings; the kit plays its own ring tones with them.
 */
public final class CallSoundHelper {
}
