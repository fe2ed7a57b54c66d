/*
 * Holds an int count and an Object payload whose meaning depends on the constructor used. Tag 4
 * makes payload a growable long array with count as its size, and tag 12 makes it an IntList with
 * count shown by toString. Tag 9 caches a height with count as one dp in pixels, and tag 10 keeps
 * the 8-byte reader for readVarInt. The getInstance singleton keeps a list of satellite listeners.
 * Each method casts payload to the type its role needs, so using it on a holder built for another
 * role can fail with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.amap.api.location.IGnssSatelliteListenerDelegate;
import com.amap.location.api.listener.IGnssSatelliteListener;
import com.amap.location.type.gnss.Satellite;
import com.autonavi.aps.amapapi.utils.DebugUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Multi-purpose holder; the tag chosen at construction decides how count and payload are used.
public final class VariantHolder implements IGnssSatelliteListener, PlayerListener, IdSupplier {

	/**
	 * Tag 8 fixes count at 255 with no payload, and tag 10 allocates the reader that readVarInt
	 * fills. Every other tag starts at 0 with a StringBuilder.
	 */
	public VariantHolder(byte type) {
		tag = type;
		switch (type) {
			case 8:
				count = 255;
				payload = null;
				return;
			case 10:
				payload = new ByteReader(8);
				return;
			default:
				count = 0;
				payload = new StringBuilder();
				return;
		}
	}

	/**
	 * Leaves count at 0 and payload null; getInstance fills both after construction.
	 */
	public VariantHolder(byte type, boolean initial) {
		this.tag = type;
	}

	public VariantHolder(Context ctx, Integer size) {
		tag = 9;
		payload = size;
		// Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so count becomes the pixel size of one dp on this
		// display. getImageHeight uses it as a fallback.
		count = NumberUtils.roundToInt(TypedValue.applyDimension(1, 1.0F, ctx.getResources().getDisplayMetrics()));
	}

	public VariantHolder(int capacity) {
		tag = 4;
		this.payload = new long[capacity];
	}

	public VariantHolder(int extra, int[] potential) {
		tag = 12;
		this.count = extra;
		IntList holder = IntList.EMPTY;
		if (potential == null || potential.length == 0) {
			this.payload = holder;
			return;
		}
		// The copy keeps later changes to the caller's array out of the list. A null or empty
		// array shares IntList.EMPTY instead.
		int[] copy = Arrays.copyOf(potential, potential.length);
		this.payload = new IntList(copy, copy.length);
	}

	public VariantHolder(Object data, int len, byte type) {
		tag = type;
		this.payload = data;
		this.count = len;
	}

	public VariantHolder(ThreadConfig details) {
		tag = 11;
		payload = details;
		// Leaves two processors free but never goes below four, so 8 processors give 6 and 4 give
		// 4.
		count = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
	}

	public VariantHolder(boolean a, boolean b, boolean c) {
		tag = 6;
		// count acts as a flag: 1 when any argument is true, otherwise 0.
		count = !(a || b || c) ? 0 : 1;
	}

	public static volatile VariantHolder instance;
	public int count;
	public final byte tag;
	public Object payload;

	public static VariantHolder getInstance() {
		// Double-checked locking. Because instance is volatile, a thread that reads it as non-null
		// also sees the list and count set before it was published.
		if (instance == null) {
			synchronized (VariantHolder.class) {
				if (instance == null) {
					VariantHolder holder = new VariantHolder((byte) 0, false);
					holder.payload = new ArrayList<>();
					holder.count = 0;
					instance = holder;
				}
			}
		}
		return instance;
	}

	@Override
	public void onFrame(TimedException data) {
		SinkHolder sl = (SinkHolder) payload;
		// The frame is not handled inline; it is passed to the sink's executor, wrapped in a
		// mode-6 RunnableDispatcher.
		sl.executor.execute(new RunnableDispatcher(sl, data, (byte) 6));
	}

	public void add(long value) {
		if (count == ((long[]) payload).length) {
			payload = Arrays.copyOf((long[]) payload, count * 2);
		}
		long[] payloads = (long[]) payload;
		payloads[count++] = value;
	}

	public void addAll(long[] arr) {
		long[] ia = (long[]) payload;
		int oldCount = count;
		int newCount = oldCount + arr.length;
		if (newCount > ia.length) {
			// Grows to the larger of double the length and the exact size needed. Length 4 holding
			// 3 values, plus 10 new ones, becomes 13 slots.
			ia = Arrays.copyOf(ia, Math.max(ia.length * 2, newCount));
			payload = ia;
		}
		System.arraycopy(arr, 0, ia, oldCount, arr.length);
		count = newCount;
	}

	public long get(int i) {
		// Bounds are checked against count rather than the array length, so unused capacity is
		// never read.
		if (i < 0 || i >= count) {
			StringBuilder builder = StringBuilders.withIndex(i, "Invalid index ", ", size is ");
			Failures.indexOutOfBounds(count, builder);
			return 0L;
		}
		return ((long[]) payload)[i];
	}

	public int getImageHeight(LayoutParams layoutParams, ChildLayoutState emptyState, Drawable draw) {
		Integer cacheHeight = (Integer) this.payload;
		// A cached Integer height wins. Otherwise the orientation chooses intrinsic height or
		// width, and -1, which Drawable returns for no intrinsic size, falls back to count.
		if (cacheHeight != null) return cacheHeight;
		int originSize = MiscUtils.isSecondMode(emptyState.orientation)
			? draw.getIntrinsicHeight()
			: draw.getIntrinsicWidth();
		if (originSize == -1) originSize = count;
		return originSize;
	}

	public boolean isSet() {
		return ((TextShadow) payload) != null;
	}

	@Override
	public void onFirstFix(int ttff) {
		DebugUtils.writeCat("GpsLocation | first fix ");
		ArrayList listenerList = (ArrayList) payload;
		if (!listenerList.isEmpty()) {
			for (Object o : listenerList) {
				IGnssSatelliteListenerDelegate listener = (IGnssSatelliteListenerDelegate) o;
				if (listener != null) listener.onFirstFix(ttff);
			}
		}
	}

	@Override
	public void onSatelliteChanged(final int svCount, final float avgSnr, final List svSprns) {
		// Stores the latest satellite count; onStopped resets it to 0.
		this.count = svCount;
		ArrayList listenerList = (ArrayList) payload;
		if (!listenerList.isEmpty()) {
			for (Object o : listenerList) {
				IGnssSatelliteListenerDelegate listener = (IGnssSatelliteListenerDelegate) o;
				if (listener != null) {
					// The satellites are rewrapped for each listener, so every listener gets its
					// own list.
					List<com.amap.api.location.a> apiSprns = new ArrayList<>();
					for (Object obj : svSprns) {
						apiSprns.add(new com.amap.api.location.a((Satellite) obj));
					}
					listener.onSatelliteChanged(svCount, avgSnr, apiSprns);
				}
			}
		}
	}

	@Override
	public void onStarted() {
		DebugUtils.writeCat("GpsLocation | status stopped ");
		ArrayList listenerList = (ArrayList) payload;
		if (!listenerList.isEmpty()) {
			for (Object o : listenerList) {
				IGnssSatelliteListenerDelegate listener = (IGnssSatelliteListenerDelegate) o;
				if (listener != null) listener.onStarted();
			}
		}
	}

	@Override
	public void onStopped() {
		DebugUtils.writeCat("GpsLocation | status stopped ");
		this.count = 0;
		ArrayList listenerList = (ArrayList) payload;
		if (!listenerList.isEmpty()) {
			for (Object o : listenerList) {
				IGnssSatelliteListenerDelegate listener = (IGnssSatelliteListenerDelegate) o;
				if (listener != null) listener.onStopped();
			}
		}
	}

	// Marks the input at the stored index as ended and notifies or schedules work accordingly.
	@Override
	public void onEnd() {
		final SinkHolder sl = (SinkHolder) payload;
		// count holds the index of the input this holder tracks.
		final int index = count;
		FrameCompositor d = sl.compositor;
		synchronized (d) {
			Checks.checkState(MathUtil.contains(d.inputs, index));
			boolean check = d.primaryIndex != -1;
			Checks.checkState(check);
			InputSource check1 = (InputSource) d.inputs.get(index);
			check1.ended = true;
			boolean allLoaded = true;
			// allEnded becomes true only when every input, this one included, has ended.
			for (int i = 0; i < d.inputs.size(); i++) {
				InputSource source = (InputSource) d.inputs.valueAt(i);
				if (!source.ended) {
					allLoaded = false;
					break;
				}
			}
			d.allEnded = allLoaded;
			InputSource result = (InputSource) d.inputs.get(d.primaryIndex);
			// When the primary input has no queued frames, pending frames are released if this is
			// the primary. The listener is told once all inputs have ended.
			if (result.frames.isEmpty()) {
				if (index == d.primaryIndex) {
					d.releasePendingFrames();
				}
				if (allLoaded) {
					d.listener.onEnded();
					return;
				}
			}
			// A non-primary input that ends with exactly one queued frame submits a compositor
			// task.
			if (index != d.primaryIndex && ((InputSource) d.inputs.get(index)).frames.size() == 1) {
				d.taskExecutor.submit(new CompositorTask(d, (byte) 0), true);
			}
		}
	}

	@Override
	public String toString() {
		switch (tag) {
			case 12: {
				IntList holder = (IntList) payload;
				int size = holder.size;
				List list = new ArrayList(size);
				for (int i = 0; i < size; ++i) {
					int type = holder.get(i);
					// Each int is turned into bytes and shown as ASCII characters, and the major
					// value below is shown the same way.
					list.add(new String(ResultKt.toBytes(type), StandardCharsets.US_ASCII));
				}
				int majorVersion = count;
				return "UnsupportedBrands{major=" + new String(ResultKt.toBytes(majorVersion), StandardCharsets.US_ASCII) + ", compatible=" + list + "}";
			}
		}
		return super.toString();
	}

	// Reads a variable-length integer whose byte count is marked by the highest set bit of the first byte.
	public long readVarInt(ExtractorInput2 extractorInput2) {
		ByteReader parsableByteArray = (ByteReader) payload;
		long j = 0;
		extractorInput2.readFully(parsableByteArray.data, 0, 1, false);
		// The first byte's highest set bit gives the length: each leading zero bit means one more
		// byte, and that bit is cleared from the value. For 0x40 followed by 0x05, one extra byte
		// is read and the result is 5.
		int i = parsableByteArray.data[0] & 255;
		// A zero first byte has no marker bit, so Long.MIN_VALUE is returned and count is
		// unchanged.
		if (i == 0) return Long.MIN_VALUE;
		int i2 = 0;
		int i3 = 128;
		for (; (i & i3) == 0; i3 >>= 1) {
			i2++;
		}
		long i4 = (~i3) & i;
		extractorInput2.readFully(parsableByteArray.data, 1, i2, false);
		while (j < i2) {
			long i5 = parsableByteArray.data[(int) (1 + j)] & 0xFF;
			i4 = (i4 << 8) + i5;
			j++;
		}
		// count accumulates the total bytes consumed, marker byte included.
		this.count += i2 + 1;
		return i4;
	}
}
