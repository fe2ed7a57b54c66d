/*
 * Converts a map TextOptions into MarkerOptions, drawing its text onto a bitmap used as the marker
 * icon. The static paint and bounds are shared by every call, and each call overwrites them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;

// Renders TextOptions as marker icons
public abstract class TextMarkers {
    /**
     * Each call resets every paint property it uses, so settings from an earlier call don't carry
     * over.
     */
    public static final Paint textPaint = new Paint();
    public static final Rect textBounds = new Rect();

    public static MarkerOptions toMarkerOptions(TextOptions options) {
        if (options == null) return null;

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(options.getPosition());

        markerOptions.visible(options.isVisible());
        markerOptions.zIndex(options.getZIndex());
        markerOptions.rotateAngle(options.getRotate());

        markerOptions.icon(toBitmapDescriptor(options));

        // For example, alignX 1 and alignY 16 give anchor (0, 1), pinning the icon's bottom-left
        // corner to the position.
        markerOptions.anchor(alignFraction(options.getAlignX(), true), alignFraction(options.getAlignY(), false));

        return markerOptions;
    }

    // Maps an alignment flag to an anchor fraction; anything else centers.
    public static float alignFraction(int alignOption, boolean horizontal) {
        if (horizontal) {
            if (alignOption == 1) return 0.0F;
            if (alignOption == 2) return 1.0F;
        } else {
            if (alignOption == 8) return 0f;
            if (alignOption == 16) return 1f;
        }

        return 0.5f;
    }

    public static BitmapDescriptor toBitmapDescriptor(TextOptions options) {
        if (options == null) return null;

        Typeface typeface = options.getTypeface();
        textPaint.setTypeface(typeface);

        textPaint.setSubpixelText(true);
        textPaint.setAntiAlias(true);

        textPaint.setStrokeWidth(5.0F);
        textPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint.setTextSize(options.getFontSize());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(options.getFontColor());

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // For example, ascent -28 and descent 7 give a bitmap 35 pixels high.
        int bitmapHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
        int bitmapWidth = 6; // 3px padding on each side of the text

        // Baseline that centres the text vertically; for example, height 35, top -32 and bottom 8
        // give (35 - 8 + 32) / 2 = 29.
        int textHeight = (int) ((bitmapHeight - fontMetrics.bottom - fontMetrics.top) / 2.0F);

        if (options.getText() != null) {
            textPaint.getTextBounds(options.getText(), 0, options.getText().length(), textBounds);
        } else {
            textBounds.setEmpty();
        }
        // With null text the bounds are empty and the bitmap is 6 pixels wide, filled with
        // background only.
        bitmapWidth += textBounds.width();

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(options.getBackgroundColor());

        if (options.getText() != null)
            canvas.drawText(options.getText(), 3 + textBounds.centerX(), textHeight, textPaint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
