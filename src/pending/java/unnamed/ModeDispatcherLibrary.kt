package unnamed

/*
 * The library case R8 merged into ModeDispatcher: mode 4, built from a MultiTypeHandler4Library (the
 * bundled glide/lottie/media3 copies). No app code builds it, so its constructor waits here
 * beside the library copies as a factory, line unchanged; ModeDispatcher keeps the app modes.
 */

/**
 * The argument is not stored; this constructor only fixes the mode at 4.
 */
fun ModeDispatcher(rg: MultiTypeHandler4Library): ModeDispatcher = ModeDispatcher(4)
