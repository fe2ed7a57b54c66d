/*
 * Custom view that draws a map logo watermark bitmap either at a fixed margin or at a proportional
 * position inside its bounds. loadLogo and loadCustomBitmap fill the bitmap fields, setDarkMode
 * and setExpanded choose which one applies, and setExpanded also updates logoWidth and logoHeight.
 * updateLayout turns the mode fields into drawX and drawY, and onDraw picks the bitmap and draws
 * it, stretched when scale is not 1. An "en" logo language from MapsInitializer switches to
 * English assets and blocks the custom bitmaps. loadCustomBitmap, setDarkMode and onDraw log their
 * errors, while loadLogo rethrows them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.amap.api.maps.MapsInitializer;

import java.io.File;

public final class WaterMarkerView extends View {
    /**
     * Light-theme default logo; logoBitmapAlt is the one onDraw uses in dark theme, and loadLogo
     * scales both by FlexboxBinder.scaleFactor.
     */
    public Bitmap logoBitmap;
    public Bitmap logoBitmapAlt;
    public Paint paint;
    public boolean darkTheme;
    /**
     * Unscaled size of the bitmap in use; a value of zero or less makes the getScaled methods
     * return 0, and onDraw then skips drawing.
     */
    public int logoWidth;
    public int logoHeight;
    public float scale;
    public int drawX;
    public int drawY;
    public Bitmap customBitmapA;
    public Bitmap customBitmapB;
    public Bitmap lastDecoded;
    /**
     * A value of 0 places the logo by alignMode with fixed margins and 2 places it by the xRatio
     * and yRatio fractions; any other value keeps the previous logoX and offsetY.
     */
    public byte positionMode;
    public boolean isEnLanguage;
    public float xRatio;
    public float yRatio;
    public boolean anchorEnd;
    public int offsetY;
    public int logoX;
    public boolean layoutDone;
    public int alignMode;
    public Rect destRect;
    public boolean pendingRedraw;
    public boolean expanded;
    public boolean watermarkVisible;
    public boolean enabled;
    public Context appContext;

    public WaterMarkerView(Context context) {
        super(context);
    }

    /**
     * Loads the two logo assets for the current logo language, scales them, and takes logoWidth
     * and logoHeight from the alt bitmap; failures are rethrown to the caller.
     */
    public final void loadLogo(Context context) {
        // The previous bitmaps are kept so the catch block can tell whether they were replaced
        // before the failure.
        Bitmap bitmap = logoBitmap;
        Bitmap bitmapAlt = logoBitmapAlt;
        Bitmap bitmap2 = null;
        Bitmap bitmap3 = null;
        try {
            boolean equals = "en".equals(MapsInitializer.getLogoLanguage());
            this.isEnLanguage = equals;
            if (equals) {
                bitmap2 = LogoAssetLoader.loadBitmap(context, "ap_en.data");
                bitmap3 = LogoAssetLoader.loadBitmap(context, "ap1_en.data");
            } else {
                bitmap2 = LogoAssetLoader.loadBitmap(context, "ap.data");
                bitmap3 = LogoAssetLoader.loadBitmap(context, "ap1.data");
            }
            Bitmap bitmap4 = BitmapScaler.scale(bitmap2, FlexboxBinder.scaleFactor);
            logoBitmap = bitmap4;
            Bitmap e = BitmapScaler.scale(bitmap3, FlexboxBinder.scaleFactor);
            logoBitmapAlt = e;
            // If scaling returned null, the previous size stays.
            if (e != null) {
                logoWidth = e.getWidth();
                logoHeight = logoBitmapAlt.getHeight();
            }
        } catch (Throwable th) {
            // Only inspects the bitmaps loaded so far before passing the failure on
            if (bitmap2 != null) {
                int mode = BitmapScaler.mode;
            }
            if (bitmap3 != null) {
                int mode = BitmapScaler.mode;
            }
            if (bitmap != null && bitmap != logoBitmap) {
                int mode = BitmapScaler.mode;
            }
            if (bitmapAlt != null && bitmapAlt != logoBitmapAlt) {
                int mode = BitmapScaler.mode;
            }
            throw th;
        }
    }

    /**
     * Decodes an image file into customBitmapA when i is 0 or customBitmapB when i is 1. Any other
     * i, a missing file, an English logo language or a disabled view leaves both unchanged, and
     * errors are logged rather than thrown.
     */
    public final void loadCustomBitmap(String str, int i) {
        try {
            if (!this.enabled || "en".equals(MapsInitializer.getLogoLanguage())) {
                return;
            }
            if (new File(str).exists()) {
                if (i == 0) {
                    Bitmap bitmap = this.customBitmapA;
                    Bitmap decodeFile = BitmapFactory.decodeFile(str);
                    // lastDecoded keeps the unscaled result, while the slot receives the scaled
                    // copy; decodeFile returns null for a file it cannot decode.
                    this.lastDecoded = decodeFile;
                    this.customBitmapA = BitmapScaler.scale(decodeFile, FlexboxBinder.scaleFactor);
                    if (bitmap != null) {
                        bitmap.isRecycled();
                    }
                } else if (i == 1) {
                    Bitmap bitmap2 = this.customBitmapB;
                    Bitmap decodeFile2 = BitmapFactory.decodeFile(str);
                    this.lastDecoded = decodeFile2;
                    this.customBitmapB = BitmapScaler.scale(decodeFile2, FlexboxBinder.scaleFactor);
                    if (bitmap2 != null) {
                        bitmap2.isRecycled();
                    }
                }
            }
        } catch (Throwable th) {
            Logger3.logError("WaterMarkerView", "create", th);
            th.printStackTrace();
        }
    }

    /**
     * Only darkTheme and the paint colour change here: -1 is opaque white and -16777216 opaque
     * black as ARGB ints. The dark-theme bitmap is chosen at the next onDraw.
     */
    public final void setDarkMode(boolean z) {
        if (!this.enabled) {
            return;
        }
        try {
            this.darkTheme = z;
            Paint paint = this.paint;
            if (z) {
                paint.setColor(-1);
            } else {
                paint.setColor(-16777216);
            }
        } catch (Throwable th) {
            Logger3.logError("WaterMarkerView", "changeBitmap", th);
            th.printStackTrace();
        }
    }

    /**
     * Example: with alignMode 1, a view 300 wide and a scaled width of 100, logoX is (300-100)/2 =
     * 100; alignMode 2 gives 300-100-10 = 190, and any other alignMode gives a 10 px margin.
     */
    public final void updateLayout() {
        byte b = this.positionMode;
        if (b == 0) {
            int i = this.alignMode;
            if (i == 1) {
                this.logoX = (getWidth() - getScaledWidth()) / 2;
            } else if (i == 2) {
                this.logoX = (getWidth() - getScaledWidth()) - 10;
            } else {
                this.logoX = 10;
            }
            this.offsetY = 8;
        } else if (b == 2) {
            // With anchorEnd the logo's left edge sits at the xRatio fraction of the width;
            // otherwise its right edge sits there.
            if (this.anchorEnd) {
                this.logoX = (int) (getWidth() * this.xRatio);
            } else {
                this.logoX = (int) ((getWidth() * this.xRatio) - getScaledWidth());
            }
            this.offsetY = (int) (getHeight() * this.yRatio);
        }
        int i2 = this.logoX;
        this.drawX = i2;
        // drawY is measured up from the bottom: a height of 500, offsetY of 8 and scaled height of
        // 40 give 500-8-40 = 452.
        int height = (getHeight() - this.offsetY) - getScaledHeight();
        this.drawY = height;
        // Negative positions are clamped to 0, so a logo larger than the view starts at the left
        // or top edge; the right and bottom edges are not clamped.
        if (i2 < 0) {
            this.drawX = 0;
        }
        if (height < 0) {
            this.drawY = 0;
        }
    }

    /**
     * Returns 0 when no size is known, otherwise at least 1: a height of 30 at scale 0.01 rounds
     * to 0 and is raised to 1.
     */
    public final int getScaledHeight() {
        int i = this.logoHeight;
        if (i <= 0) {
            return 0;
        }
        return Math.max(1, Math.round(i * this.scale));
    }

    /**
     * Switches the size between a custom bitmap and the default logo. Expanding is refused for the
     * English logo language, and asking for the current state does nothing.
     */
    public final void setExpanded(boolean z) {
        if (!this.enabled || (z && "en".equals(MapsInitializer.getLogoLanguage()))) {
            return;
        }
        boolean z2 = this.expanded;
        if (z2 == z) {
            return;
        }
        this.expanded = z;
        if (z) {
            // In dark theme the size comes from customBitmapB, otherwise from customBitmapA; if
            // that slot is empty, the old size stays even though expanded is now set.
            if (this.darkTheme) {
                Bitmap bitmap = this.customBitmapB;
                if (bitmap != null) {
                    this.logoWidth = bitmap.getWidth();
                    this.logoHeight = this.customBitmapB.getHeight();
                    return;
                }
                return;
            }
            Bitmap bitmap2 = this.customBitmapA;
            if (bitmap2 != null) {
                this.logoWidth = bitmap2.getWidth();
                this.logoHeight = this.customBitmapA.getHeight();
            }
        } else {
            // Collapsing takes the size from logoBitmap whatever the theme.
            Bitmap bitmap3 = this.logoBitmap;
            if (bitmap3 != null) {
                this.logoWidth = bitmap3.getWidth();
                this.logoHeight = this.logoBitmap.getHeight();
            }
        }
    }

    public final int getScaledWidth() {
        int i = this.logoWidth;
        if (i <= 0) {
            return 0;
        }
        return Math.max(1, Math.round(i * this.scale));
    }

    /**
     * Skipped until the view has a non-zero size; postInvalidate lets this be called from a thread
     * other than the UI thread.
     */
    public final void refresh() {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        updateLayout();
        postInvalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Bitmap bitmap2;
        Rect rect = this.destRect;
        try {
            if (this.enabled && getWidth() != 0 && getHeight() != 0) {
                // Custom bitmaps apply only when expanded and the language seen by loadLogo is not
                // English, and a missing custom bitmap falls back to the theme's default logo.
                boolean z2 = this.expanded && !this.isEnLanguage;
                if (this.darkTheme) {
                    if (z2) {
                        Bitmap bitmap3 = this.customBitmapB;
                        bitmap2 = bitmap3 != null ? bitmap3 : logoBitmapAlt;
                    } else {
                        bitmap2 = logoBitmapAlt;
                    }
                } else {
                    if (z2) {
                        Bitmap bitmap4 = this.customBitmapA;
                        bitmap2 = bitmap4 != null ? bitmap4 : logoBitmap;
                    } else {
                        bitmap2 = logoBitmap;
                    }
                }
                if (bitmap2 != null) {
                    // Position is computed lazily on the first draw
                    if (!this.layoutDone) {
                        updateLayout();
                        this.layoutDone = true;
                    }
                    // The sizes come from logoWidth and logoHeight rather than from the chosen
                    // bitmap, so the drawn area follows whichever method last set them.
                    int scaledWidth2 = getScaledWidth();
                    int scaledHeight = getScaledHeight();
                    if (canvas == null || scaledWidth2 <= 0 || scaledHeight <= 0) {
                        return;
                    }
                    // At scale 1 the bitmap is drawn at its own pixel size; otherwise it is
                    // stretched into destRect, so a 100x40 logo at scale 1.5 fills 150x60 from
                    // (drawX, drawY).
                    if (this.scale == 1.0F) {
                        canvas.drawBitmap(bitmap2, (float) this.drawX, (float) this.drawY, this.paint);
                        return;
                    }
                    rect.set(this.drawX, this.drawY, this.drawX + scaledWidth2, this.drawY + scaledHeight);
                    canvas.drawBitmap(bitmap2, null, rect, this.paint);
                }
            }
        } catch (Throwable th) {
            // Drawing failures are logged here instead of propagating out of onDraw.
            Logger3.logError("WaterMarkerView", "onDraw", th);
            th.printStackTrace();
        }
    }
}
