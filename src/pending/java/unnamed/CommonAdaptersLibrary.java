package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import kotlin.math.MathKt;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.nfc.ui.NFCConfig;
import com.netease.yunxin.nertc.ui.base.UserInfoHelper;
import com.teltezo.aircraft.common.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import okhttp3.RequestBody;

/**
 * The library cases R8 merged into CommonAdapters: Glide's data URL
 * decoder, the grid layout's gravity offset, the stream item and request callbacks, the lifecycle
 * owner's show/hide, the object pool factory, lottie's colour and float parsers and the cache
 * strategy. No app job builds them, so they wait here, lines unchanged; CommonAdapters keeps the
 * rest.
 * Each library case stays because it calls classes or members that neither the first commit nor
 * the served library (or a stand-in) declares under those names.
 */
class CommonAdaptersLibrary implements StreamEventListener, StateListener, HeaderParser, ImageCache, StrategyProvider {
    public static boolean nfcLoaded;
    public static NFCConfig nfcConfig;
    public final byte kind;

    public CommonAdaptersLibrary(byte b) {
        this.kind = b;
    }


    /**
     * Accepts only "data:image" URLs whose part before the first comma ends in ";base64". For
     * example, "data:image/png;base64,AAAA" decodes "AAAA". Anything else logs a warning and
     * returns null.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (str.startsWith("data:image")) {
            // 44 is the comma that separates the header from the payload.
            int indexOf = str.indexOf(44);
            if (indexOf == -1) {
                LogUtils.warn("Missing comma in data URL.");
                return null;
            } else if (str.substring(0, indexOf).endsWith(";base64")) {
                // Base64.decode throws IllegalArgumentException on a malformed payload rather than
                // returning null.
                return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
            } else {
                LogUtils.warn("Not a base64 image data URL.");
                return null;
            }
        }
        LogUtils.warn("Not a valid image data URL.");
        return null;
    }


    /**
     * Full-span, header, footer and loading items get i unchanged.
     */
    public static int computeGravityOffset(LayoutParams layoutParams, ChildLayoutState childLayoutState, GravityEdge gravityEdge, int i) {
        if (!childLayoutState.isFullSpan() && !childLayoutState.isHeader() && !childLayoutState.isFooter() && !childLayoutState.isLoadingItem()) {
            int orientation = layoutParams.orientation;
            GravityEdge top = GravityEdge.TOP;
            // The edge items align to gets 0. That edge is TOP for orientation 1 and START in
            // second mode.
            if (orientation != 1 || gravityEdge != top) {
                boolean secondMode = MiscUtils.isSecondMode(orientation);
                GravityEdge start = GravityEdge.START;
                if (!secondMode || gravityEdge != start) {
                    // BOTTOM for orientation 1 or END in second mode gets the whole of i.
                    if (orientation == 1 && gravityEdge == GravityEdge.BOTTOM || MiscUtils.isSecondMode(orientation) && gravityEdge == GravityEdge.END) {
                        return i;
                    }
                    // Otherwise i is split into spanCount equal shares. Ordinals 0 and 2 count
                    // shares from the start; ordinals 1 and 3 count back from the end using
                    // spanIndex minus one. Example: i=30 and spanCount=3 give shares of 10, so
                    // spanIndex 2 yields 20 for ordinal 0 and 20-10=10 for ordinal 1.
                    int spanCount = layoutParams.spanCount;
                    int ordinal = gravityEdge.ordinal();
                    int spanIndex;
                    if (ordinal == 0) {
                        spanIndex = childLayoutState.getSpanIndex();
                    } else if (ordinal == 1) {
                        spanIndex = childLayoutState.getSpanIndex() - 1;
                    } else if (ordinal == 2) {
                        spanIndex = childLayoutState.getSpanIndex();
                    } else if (ordinal == 3) {
                        spanIndex = childLayoutState.getSpanIndex() - 1;
                    } else {
                        ThrowingDispatcher.throwUnsupported();
                        return 0;
                    }
                    float f = (float) i / spanCount;
                    float f3 = (spanCount - 1) * f;
                    int ordinal2 = gravityEdge.ordinal();
                    float f4;
                    if (ordinal2 == 0) {
                        f4 = spanIndex * f;
                    } else if (ordinal2 == 1) {
                        f4 = f3 - f * spanIndex;
                    } else if (ordinal2 == 2) {
                        f4 = spanIndex * f;
                    } else if (ordinal2 == 3) {
                        f4 = f3 - f * spanIndex;
                    } else {
                        ThrowingDispatcher.throwUnsupported();
                        return 0;
                    }
                    int i3 = (int) f4;
                    // An exact half rounds toward the leading edge, otherwise toward the trailing one
                    if (f4 == (i3 * 2 + 1) / 2.0F) {
                        // For example, f4=2.5 gives 2 for TOP or START and 3 for the other edges.
                        // Values that are not exact halves go through roundFloatToInt.
                        return gravityEdge != top && gravityEdge != start ? i3 + 1 : i3;
                    }
                    return MathKt.roundToInt(f4);
                }
            }
            return 0;
        }
        return i;
    }


    @Override
    public void onItemUpdate(ItemState itemState) {
    }

    /**
     * Showing starts the lifecycle owner. Hiding leaves it as it is.
     */
    @Override
    public void onShown(ArgumentProvider lifecycleOwner) {
        lifecycleOwner.onStart();
    }

    @Override
    public void onHidden(ArgumentProvider lifecycleOwner) {
    }


    @Override
    public void onRequestResult(int requestCode, ItemState itemState, ImageOptions options) {
        itemState.getClass();
    }


    @Override
    public Object create() {
        return new ObjectPool();
    }


    @Override
    public Object parse(JsonReader jsonReader, float f) {
        switch (this.kind) {
            case 3:
                // Kind 3 reads three or four numbers as a color. When x() returns 1, a() is called
                // before the reads and e() after them.
                boolean z = jsonReader.x() == 1;
                if (z) {
                    jsonReader.a();
                }
                double m = jsonReader.m();
                double m2 = jsonReader.m();
                double m3 = jsonReader.m();
                // The fourth number is read only when x() returns 7. Otherwise alpha is 1.0.
                double m4 = jsonReader.x() == 7 ? jsonReader.m() : 1.0d;
                if (z) {
                    jsonReader.e();
                }
                // If red, green and blue are all at most 1, they are treated as fractions and
                // scaled to 0 to 255, and alpha too when it is at most 1. For example, 0.5, 0.5,
                // 0.5 with no alpha gives argb(255, 127, 127, 127) after truncation.
                if (m <= 1.0d && m2 <= 1.0d && m3 <= 1.0d) {
                    m *= 255.0d;
                    m2 *= 255.0d;
                    m3 *= 255.0d;
                    if (m4 <= 1.0d) {
                        m4 *= 255.0d;
                    }
                }
                return Color.argb((int) m4, (int) m, (int) m2, (int) m3);
            default:
                // Other kinds return JsonUtils.d scaled by f.
                return JsonUtils.d(jsonReader) * f;
        }
    }


    @Override
    public CacheStrategy getStrategy(CacheMode cacheMode) {
        // The same strategy is returned for every cache mode.
        return CacheStrategies.INSTANCE;
    }
}
