/*
 * Callback contract for byte-count ticks, typed events with a value, and a per-input, per-offset
 * handling check.
 */
package unnamed;

public interface ProgressListener {
 	void onTick(long numBytes);

 	void onEvent(int type, long value);

 	boolean shouldHandle(ReadableInput data, long offset);
}
