package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldavan.face.log.RecordService;

/**
 * Images and dialog colours of the face SDK's pages as the host configures them: an image is given
 * as Base64 (optionally a "data:image/...;base64," URL) or as a file path, Base64 first; nothing
 * usable gives the page's default resource.
 */
public final class NfcConfigJson {
    private NfcConfigJson() {
    }

    public static Bitmap loadBitmap(String base64, String path) {
        try {
            if (!TextUtils.isEmpty(base64)) {
                int comma = base64.indexOf(',');
                String data = base64.startsWith("data:") && comma >= 0 ? base64.substring(comma + 1) : base64;
                byte[] bytes = Base64.decode(data, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    return bitmap;
                }
            }
            if (!TextUtils.isEmpty(path)) {
                return BitmapFactory.decodeFile(path);
            }
        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
        }
        return null;
    }

    /** The configured image, else the default resource (-1 for none). */
    public static Drawable loadDrawable(int defaultRes, String base64, String path) {
        Context context = AppContext.getInstance().getContext();
        Bitmap bitmap = loadBitmap(base64, path);
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        return defaultRes != -1 ? context.getDrawable(defaultRes) : null;
    }

    public static Drawable decodeDrawable(int defaultRes, String base64, String path) {
        return loadDrawable(defaultRes, base64, path);
    }

    /**
     * Colours an alert overlay (title, message, confirm, cancel: its first four texts) from a
     * dialog style; a slot left at its start value (1) keeps the overlay's own colour.
     */
    public static void applyConfig(View dialog, ScoringWeights style) {
        if (!(dialog instanceof ViewGroup) || style == null) {
            return;
        }
        ViewGroup group = (ViewGroup) dialog;
        int[] colors = {style.primaryWeight, style.secondaryWeight, style.tertiaryWeight, style.quaternaryWeight};
        for (int i = 0; i < colors.length && i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (colors[i] != 1 && child instanceof TextView) {
                ((TextView) child).setTextColor(colors[i]);
            }
        }
    }
}
