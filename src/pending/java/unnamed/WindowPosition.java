/*
 * Immutable value pairing a timeline with a window index and a position in milliseconds.
 */
package unnamed;

public final class WindowPosition {

  public final MediaTimeline timeline;
  public final int windowIndex;
  public final long positionMs;

  public WindowPosition(MediaTimeline timeline, int windowIndex, long positionMs) {
	  this.timeline = timeline;
	  this.windowIndex = windowIndex;
	  this.positionMs = positionMs;
  }
}
