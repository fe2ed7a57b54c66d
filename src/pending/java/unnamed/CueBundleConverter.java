/*
 * One class behind three callback interfaces whose type byte picks the behavior. In convert, type
 * 0 rebuilds a CueBuilder from a Bundle and type 1 flattens a CueBuilder into a Bundle with the
 * same keys, so the two are inverses; type 2 returns a cue's z-index, type 3 a subtitle time, and
 * any other type a frame list built from chunk data. The invoke method only null-checks its event
 * whatever the type, and accept logs the exception it is given.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/** Converts cues to and from bundles, reads values and handles events, as chosen by {@link #type}. */
public final class CueBundleConverter implements ValueConverter, ResultListener, ActionConsumer {
    /**
     * Selects the branch: convert handles 0 to 3 plus a default, while invoke lists 6 to 28 but
     * treats them all alike.
     */
    public final byte type;

    @Override
    public void accept(TimedException e) {
        // The log tag is fixed and does not depend on type.
        ToastUtils2.logError("DebugViewShaderProgram", "Exception caught by errorListener.", e);
    }

    @Override
    public void invoke(Object delegate) {
        EventReceiver event = (EventReceiver) delegate;
        // Each branch only calls getClass, which throws NullPointerException on a null event; no
        // other work happens for any type, and a non-EventReceiver argument already fails the cast
        // above.
        switch (this.type) {
            case 6:
                event.getClass();
                return;
            case 7:
                event.getClass();
                return;
            case 8:
                event.getClass();
                return;
            case 9:
                event.getClass();
                return;
            case 10:
                event.getClass();
                return;
            case 11:
                event.getClass();
                return;
            case 12:
                event.getClass();
                return;
            case 13:
                event.getClass();
                return;
            case 14:
                event.getClass();
                return;
            case 15:
                event.getClass();
                return;
            case 16:
                event.getClass();
                return;
            case 17:
                event.getClass();
                return;
            case 18:
                event.getClass();
                return;
            case 19:
                event.getClass();
                return;
            case 20:
                event.getClass();
                return;
            case 21:
                event.getClass();
                return;
            case 22:
                event.getClass();
                return;
            case 23:
                event.getClass();
                return;
            case 24:
                event.getClass();
                return;
            case 25:
                event.getClass();
                return;
            case 26:
                event.getClass();
                return;
            case 27:
                event.getClass();
                return;
            case 28:
                event.getClass();
                return;
            default:
                event.getClass();
        }
    }

    @Override
    public Object convert(Object delegate) {
        switch (this.type) {
            case 0: {
                // Every optional field falls back to a default when its key is absent, so a Bundle
                // holding only some keys still yields a cue.
                Bundle bundle = (Bundle) delegate;
                CharSequence text = bundle.getCharSequence(CueBuilder.FIELD_TEXT);
                if (text != null) {
                    // Custom spans are read only when text exists; without a span list the text is
                    // kept as stored.
                    ArrayList<Bundle> spanBundles = bundle.getParcelableArrayList(CueBuilder.FIELD_CUSTOM_SPANS);
                    if (spanBundles != null) {
                        // Wraps the text so spans can be set on it; SpannableString.valueOf reuses
                        // an existing SpannableString instead of copying.
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        Iterator<Bundle> iterator = spanBundles.iterator();

                        while (iterator.hasNext()) {
                            Bundle spanBundle = iterator.next();
                            int start = spanBundle.getInt(SpanBundler.KEY_START);
                            int end = spanBundle.getInt(SpanBundler.KEY_END);
                            int flags = spanBundle.getInt(SpanBundler.KEY_FLAGS);
                            // A missing type key gives -1, and any id outside 1 to 4 matches no
                            // case, so that span is silently dropped.
                            int spanTypeId = spanBundle.getInt(SpanBundler.KEY_TYPE, -1);
                            // Only case 3 works without a details bundle; cases 1, 2 and 4 read
                            // from it and throw NullPointerException if it is missing.
                            Bundle spanDetailsBundle = spanBundle.getBundle(SpanBundler.KEY_DETAILS);
                            switch (spanTypeId) {
                                case 1:
                                    // requireNonNull makes a missing string field fail here
                                    // instead of building a span with a null value.
                                    spannable.setSpan(new KeyedValue(Objects.requireNonNull(spanDetailsBundle.getString(KeyedValue.FIELD_FIRST)), spanDetailsBundle.getInt(KeyedValue.FIELD_SECOND)), start, end, flags);
                                    break;
                                case 2:
                                    spannable.setSpan(new IntTripleSpan(spanDetailsBundle.getInt(IntTripleSpan.FIELD_FIRST), spanDetailsBundle.getInt(IntTripleSpan.FIELD_SECOND), spanDetailsBundle.getInt(IntTripleSpan.FIELD_THIRD)), start, end, flags);
                                    break;
                                case 3:
                                    spannable.setSpan(new MarkerSpan(), start, end, flags);
                                    break;
                                case 4:
                                    spannable.setSpan(new TokenHolder(Objects.requireNonNull(spanDetailsBundle.getString(TokenHolder.FIELD_VALUE))), start, end, flags);
                            }
                        }
                    }
                } else {
                    text = null;
                }

                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(CueBuilder.FIELD_TEXT_ALIGNMENT);
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(CueBuilder.FIELD_MULTI_ROW_ALIGNMENT);
                Bitmap bitmap = bundle.getParcelable(CueBuilder.FIELD_BITMAP_PARCELABLE);
                // A parcelable bitmap wins over PNG bytes, and whenever either is present the text
                // is dropped, so the rebuilt cue carries text or a bitmap, never both.
                if (bitmap == null) {
                    byte[] bitmapBytes = bundle.getByteArray(CueBuilder.FIELD_BITMAP_BYTES);
                    if (bitmapBytes == null) {
                        bitmap = null;
                    } else {
                        // decodeByteArray returns null on undecodable bytes, yet text is still
                        // cleared, leaving a cue with neither.
                        bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                        text = null;
                    }
                } else {
                    text = null;
                }

                float line = -3.4028235E+38F;
                int lineType = Integer.MIN_VALUE;
                // Line and line type are taken only as a pair: a bundle with a line but no line
                // type keeps both at -3.4028235E+38 and Integer.MIN_VALUE.
                if (bundle.containsKey(CueBuilder.FIELD_LINE) && bundle.containsKey(CueBuilder.FIELD_LINE_TYPE)) {
                    line = bundle.getFloat(CueBuilder.FIELD_LINE);
                    lineType = bundle.getInt(CueBuilder.FIELD_LINE_TYPE);
                }

                int lineAnchor = bundle.containsKey(CueBuilder.FIELD_LINE_ANCHOR) ? bundle.getInt(CueBuilder.FIELD_LINE_ANCHOR) : -2147483648;
                float position = bundle.containsKey(CueBuilder.FIELD_POSITION) ? bundle.getFloat(CueBuilder.FIELD_POSITION) : -3.4028235E+38F;
                int positionAnchor = bundle.containsKey(CueBuilder.FIELD_POSITION_ANCHOR) ? bundle.getInt(CueBuilder.FIELD_POSITION_ANCHOR) : -2147483648;
                float textSize = -3.4028235E+38F;
                int textSizeType = -2147483648;
                // Text size and its type follow the same pairing rule as line and line type.
                if (bundle.containsKey(CueBuilder.FIELD_TEXT_SIZE) && bundle.containsKey(CueBuilder.FIELD_TEXT_SIZE_TYPE)) {
                    textSize = bundle.getFloat(CueBuilder.FIELD_TEXT_SIZE);
                    textSizeType = bundle.getInt(CueBuilder.FIELD_TEXT_SIZE_TYPE);
                }

                float size = bundle.containsKey(CueBuilder.FIELD_SIZE) ? bundle.getFloat(CueBuilder.FIELD_SIZE) : -3.4028235E+38F;
                float bitmapHeight = bundle.containsKey(CueBuilder.FIELD_BITMAP_HEIGHT) ? bundle.getFloat(CueBuilder.FIELD_BITMAP_HEIGHT) : -3.4028235E+38F;
                boolean hasWindowColor;
                int windowColor;
                if (bundle.containsKey(CueBuilder.FIELD_WINDOW_COLOR)) {
                    windowColor = bundle.getInt(CueBuilder.FIELD_WINDOW_COLOR);
                    hasWindowColor = true;
                } else {
                    windowColor = -16777216;
                    hasWindowColor = false;
                }
                // True only when the flag is set and a color key exists; e.g. flag true without a
                // color gives false, and the color stays -16777216.
                boolean windowColorSet = bundle.getBoolean(CueBuilder.FIELD_WINDOW_COLOR_SET, false) && hasWindowColor;
                int verticalType = bundle.containsKey(CueBuilder.FIELD_VERTICAL_TYPE) ? bundle.getInt(CueBuilder.FIELD_VERTICAL_TYPE) : -2147483648;
                // Shear and z-index default to 0 rather than to the minimum values used for the
                // other fields.
                float shearDegrees = bundle.containsKey(CueBuilder.FIELD_SHEAR_DEGREES) ? bundle.getFloat(CueBuilder.FIELD_SHEAR_DEGREES) : 0.0F;
                int zIndex = bundle.containsKey(CueBuilder.FIELD_Z_INDEX) ? bundle.getInt(CueBuilder.FIELD_Z_INDEX) : 0;
                // Order matters: textSizeType goes before textSize and windowColorSet before
                // windowColor, unlike the order they are read above.
                return new CueBuilder(text, textAlignment, multiRowAlignment, bitmap, line, lineType, lineAnchor, position, positionAnchor, textSizeType, textSize, size, bitmapHeight, windowColorSet, windowColor, verticalType, shearDegrees, zIndex);
            }
            case 1: {
                // Every scalar field is written without a presence check, so reading the result
                // back through type 0 finds all of them and uses none of the scalar defaults.
                CueBuilder cue = (CueBuilder) delegate;
                Bitmap bitmap = cue.bitmap;
                Bundle bundle = new Bundle();
                if (cue.text != null) {
                    bundle.putCharSequence(CueBuilder.FIELD_TEXT, cue.text);
                    // Spans are collected only from Spanned text; a plain String cue produces no
                    // span list.
                    if (cue.text instanceof Spanned) {
                        Spanned input = (Spanned) cue.text;
                        String startKey = SpanBundler.KEY_START;
                        ArrayList<Bundle> spanBundles = new ArrayList<>();

                        // The ids 1 to 4 given to the four span classes here must match the switch
                        // in type 0, or spans are dropped on the way back.
                        for (KeyedValue span : input.getSpans(0, input.length(), KeyedValue.class)) {
                            Bundle spanDetailsBundle = new Bundle();
                            spanDetailsBundle.putString(KeyedValue.FIELD_FIRST, span.value);
                            spanDetailsBundle.putInt(KeyedValue.FIELD_SECOND, span.index);
                            spanBundles.add(SpanBundler.toBundle(input, span, 1, spanDetailsBundle));
                        }

                        for (IntTripleSpan span1 : input.getSpans(0, input.length(), IntTripleSpan.class)) {
                            Bundle spanDetailsBundle = new Bundle();
                            spanDetailsBundle.putInt(IntTripleSpan.FIELD_FIRST, span1.first);
                            spanDetailsBundle.putInt(IntTripleSpan.FIELD_SECOND, span1.second);
                            spanDetailsBundle.putInt(IntTripleSpan.FIELD_THIRD, span1.third);
                            spanBundles.add(SpanBundler.toBundle(input, span1, 2, spanDetailsBundle));
                        }

                        MarkerSpan[] markerSpans = input.getSpans(0, input.length(), MarkerSpan.class);
                        for (MarkerSpan markerSpan : markerSpans) {
                            // Marker spans carry no fields, so no details bundle is passed,
                            // matching the read side that builds MarkerSpan without one.
                            spanBundles.add(SpanBundler.toBundle(input, markerSpan, 3, null));
                        }

                        for (TokenHolder tokenHolder : input.getSpans(0, input.length(), TokenHolder.class)) {
                            Bundle spanDetailsBundle = new Bundle();
                            spanDetailsBundle.putString(TokenHolder.FIELD_VALUE, tokenHolder.value);
                            spanBundles.add(SpanBundler.toBundle(input, tokenHolder, 4, spanDetailsBundle));
                        }

                        // Omitting an empty list means the read side finds no list and keeps the
                        // text untouched.
                        if (!spanBundles.isEmpty()) {
                            bundle.putParcelableArrayList(CueBuilder.FIELD_CUSTOM_SPANS, spanBundles);
                        }
                    }
                }

                bundle.putSerializable(CueBuilder.FIELD_TEXT_ALIGNMENT, cue.textAlignment);
                bundle.putSerializable(CueBuilder.FIELD_MULTI_ROW_ALIGNMENT, cue.multiRowAlignment);
                bundle.putFloat(CueBuilder.FIELD_LINE, cue.line);
                bundle.putInt(CueBuilder.FIELD_LINE_TYPE, cue.lineType);
                bundle.putInt(CueBuilder.FIELD_LINE_ANCHOR, cue.lineAnchor);
                bundle.putFloat(CueBuilder.FIELD_POSITION, cue.position);
                bundle.putInt(CueBuilder.FIELD_POSITION_ANCHOR, cue.positionAnchor);
                bundle.putInt(CueBuilder.FIELD_TEXT_SIZE_TYPE, cue.textSizeType);
                bundle.putFloat(CueBuilder.FIELD_TEXT_SIZE, cue.textSize);
                bundle.putFloat(CueBuilder.FIELD_SIZE, cue.size);
                bundle.putFloat(CueBuilder.FIELD_BITMAP_HEIGHT, cue.bitmapHeight);
                bundle.putBoolean(CueBuilder.FIELD_WINDOW_COLOR_SET, cue.windowColorSet);
                bundle.putInt(CueBuilder.FIELD_WINDOW_COLOR, cue.windowColor);
                bundle.putInt(CueBuilder.FIELD_VERTICAL_TYPE, cue.verticalType);
                bundle.putFloat(CueBuilder.FIELD_SHEAR_DEGREES, cue.shearDegrees);
                bundle.putInt(CueBuilder.FIELD_Z_INDEX, cue.zIndex);
                // The bitmap is stored only as PNG bytes, never as a parcelable, so reading back
                // always takes the decode path; PNG is lossless, so the quality argument 0 has no
                // effect.
                if (bitmap != null) {
                    ByteArrayOutputStream bitmapBytes = new ByteArrayOutputStream();
                    boolean bitmapCompressed = bitmap.compress(Bitmap.CompressFormat.PNG, 0, bitmapBytes);
                    k92.w(bitmapCompressed);
                    byte[] bytes = bitmapBytes.toByteArray();
                    bundle.putByteArray(CueBuilder.FIELD_BITMAP_BYTES, bytes);
                }

                return bundle;
            }
            case 2: {
                CueBuilder cue = (CueBuilder) delegate;
                // Returned boxed as an Integer.
                return cue.zIndex;
            }
            case 3: {
                long presentationTimeUs = ((SubtitleResult) delegate).timeUs;
                // A time equal to -9223372036854775807 maps to 0; any other value passes through
                // unchanged as a boxed Long.
                return presentationTimeUs == -9223372036854775807L ? 0L : presentationTimeUs;
            }
            default: {
                // Any type other than 0 to 3 lands here, including 17 set by the four-argument
                // constructor.
                ChunkStream sampleStream = (ChunkStream) delegate;
                return FrameLists.fromChunk(sampleStream.data);
            }
        }
    }

    /**
     * Sets type 17 whatever arguments are passed; that type reaches the default branch of convert
     * and only a null check in invoke.
     */
    public CueBundleConverter(EventInfo eventInfo, int first, int second, boolean flag) {
        this.type = 17;
    }

    public CueBundleConverter(byte type) {

        this.type = type;
    }
}
