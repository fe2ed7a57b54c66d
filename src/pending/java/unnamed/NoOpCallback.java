package unnamed;

/**
 * No-op implementation of {@link Listener3}.
 */
 public final class NoOpCallback implements Listener3 {}
