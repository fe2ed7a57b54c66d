/*
 * Holds a vector image's tree of groups and paths, its viewport size and alpha, and drawing
 * objects that are reused from path to path. drawGroupTree walks the tree depth-first, composing
 * each group's transform with its parent's. It then maps every path from viewport units to the
 * requested pixel size and either clips the canvas to it or fills and strokes it, trimming it
 * first when asked. renderPath, renderClipPath, finalMatrix, pathMeasure and both paints are
 * overwritten for each path, so one draw must finish before another uses the same root. The copy
 * constructor duplicates the tree and paths but leaves the paints and the measure to be created on
 * first draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRoot {
    /**
     * Per-path matrix: the group matrix followed by the viewport-to-pixel scale.
     */
    public final Matrix finalMatrix = new Matrix();
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    /**
     * Divisors for the pixel scale in drawGroupTree; they must be set to positive sizes before
     * drawing.
     */
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    public final Path renderPath;
    /**
     * Alpha on a 0 to 255 scale; setAlpha truncates, so 0.5 becomes 127.
     */
    public int rootAlpha = 255;
    public String name = null;
    public Paint strokePaint;
    public Paint fillPaint;
    /**
     * Name-to-object map; the copy constructor passes it to the copied group tree and registers
     * the root under its own name.
     */
    public final SimpleArrayMap vectorsByName = new SimpleArrayMap(0);
    public final Path renderClipPath;
    public final VectorGroup root;
    public PathMeasure pathMeasure;
    public Boolean cachedFlag = null;

    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public float getAlpha() {
        return getRootAlpha() / 255.0F;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }

    public VectorRoot() {
        this.root = new VectorGroup();
        this.renderPath = new Path();
        this.renderClipPath = new Path();
    }

    /**
     * The Path objects are new copies of the source's, and the group tree is built by
     * VectorGroup's copy constructor using this root's own map.
     */
    public VectorRoot(VectorRoot vectorRootCompat) {
        this.root = new VectorGroup(vectorRootCompat.root, this.vectorsByName);
        this.renderPath = new Path(vectorRootCompat.renderPath);
        this.renderClipPath = new Path(vectorRootCompat.renderClipPath);
        this.baseWidth = vectorRootCompat.baseWidth;
        this.baseHeight = vectorRootCompat.baseHeight;
        this.viewportWidth = vectorRootCompat.viewportWidth;
        this.viewportHeight = vectorRootCompat.viewportHeight;
        this.rootAlpha = vectorRootCompat.rootAlpha;
        this.name = vectorRootCompat.name;
        String str = vectorRootCompat.name;
        if (str != null) {
            this.vectorsByName.put(str, this);
        }
        this.cachedFlag = vectorRootCompat.cachedFlag;
    }

    /**
     * Draws a group and its descendants onto an area of i by i2 pixels, with matrix holding the
     * transforms of all enclosing groups.
     */
    public void drawGroupTree(VectorGroup vectorGroup, Matrix matrix, Canvas canvas, int i, int i2) {
        float f;
        VectorGroup vectorGroup2 = vectorGroup;
        Matrix matrix2 = vectorGroup2.localMatrix;
        ArrayList list = vectorGroup2.children;
        // The group's own transform is applied before the parent's, so a child translated by 2
        // inside a parent scaled by 3 moves 6 units.
        matrix2.set(matrix);
        Matrix matrix3 = vectorGroup2.localMatrix;
        matrix3.preConcat(vectorGroup2.transform);
        // The save and the restore at the end keep clips from ClipPath children inside this group;
        // within the group, a clip affects only the nodes drawn after it.
        canvas.save();
        int i4 = 0;
        while (i4 < list.size()) {
            VectorNode vectorNode = (VectorNode) list.get(i4);
            if (vectorNode instanceof VectorGroup) {
                drawGroupTree((VectorGroup) vectorNode, matrix3, canvas, i, i2);
            } else if (vectorNode instanceof VectorPath) {
                VectorPath vectorDrawableCompat = (VectorPath) vectorNode;
                // Viewport-to-pixel scales: a 24-unit viewport drawn at 48 pixels gives 2. The
                // smaller of the two scales sets the stroke width.
                float f2 = ((float) i) / this.viewportWidth;
                float f3 = ((float) i2) / this.viewportHeight;
                float min2 = Math.min(f2, f3);
                Matrix matrix4 = this.finalMatrix;
                matrix4.set(matrix3);
                matrix4.postScale(f2, f3);
                // Unit vectors mapped through the group matrix give its scale for the stroke width
                float[] fArr = new float[]{0.0f, 1.0f, 1.0f, 0.0f};
                matrix3.mapVectors(fArr);
                float hypot = (float) Math.hypot((double) fArr[0], (double) fArr[1]);
                float hypot2 = (float) Math.hypot((double) fArr[2], (double) fArr[3]);
                float f4 = fArr[0];
                float f5 = fArr[1];
                float f6 = fArr[2];
                float abs = Math.abs((f4 * fArr[3]) - (f5 * f6));
                float max = Math.max(hypot, hypot2);
                // f is the area scale divided by the longer mapped axis: a uniform scale of 3
                // gives 9 / 3 = 3, and scaling x by 2 alone gives 2 / 2 = 1. A matrix that
                // collapses the plane gives 0, and the path is then skipped entirely.
                if (max > 0.0f) {
                    f = abs / max;
                } else {
                    f = 0.0F;
                }
                if (f != 0.0F) {
                    Path path = this.renderPath;
                    path.reset();
                    PathNode[] pathNodeArr = vectorDrawableCompat.nodes;
                    if (pathNodeArr != null) {
                        BaseLayer.toPath(pathNodeArr, path);
                    }
                    Path path2 = this.renderClipPath;
                    path2.reset();
                    if (vectorDrawableCompat instanceof ClipPath) {
                        // Fill type 0 selects non-zero winding and any other value even-odd; the
                        // clip path is first moved into pixel space by finalMatrix.
                        path2.setFillType(vectorDrawableCompat.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path2.addPath(path, matrix4);
                        canvas.clipPath(path2);
                    } else {
                        FullPath fullPath = (FullPath) vectorDrawableCompat;
                        float f7 = fullPath.trimPathStart;
                        // Trimming is skipped for the full range 0 to 1. Otherwise start and end
                        // are shifted by the offset and wrapped into 0..1: start 0.5, end 0.9 and
                        // offset 0.3 give 0.8 and 0.2.
                        if (!(f7 == 0.0F && fullPath.trimPathEnd == 1.0F)) {
                            float f8 = fullPath.trimPathOffset;
                            float f9 = (f7 + f8) % 1.0F;
                            float f10 = (fullPath.trimPathEnd + f8) % 1.0F;
                            PathMeasure pathMeasure2 = this.pathMeasure;
                            if (pathMeasure2 == null) {
                                pathMeasure2 = new PathMeasure();
                                this.pathMeasure = pathMeasure2;
                            }
                            pathMeasure2.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float f11 = f9 * length;
                            float f12 = f10 * length;
                            path.reset();
                            PathMeasure pathMeasure3 = this.pathMeasure;
                            // When the wrapped start lies past the end, the kept piece crosses the
                            // path's origin and is joined from two segments, 0.8L to L and 0 to
                            // 0.2L in the example. An end of 1.0 with offset 0 wraps to 0 and
                            // lands here too, with an empty second segment.
                            if (f11 > f12) {
                                pathMeasure3.getSegment(f11, length, path, true);
                                this.pathMeasure.getSegment(0.0f, f12, path, true);
                            } else {
                                pathMeasure3.getSegment(f11, f12, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        path2.addPath(path, matrix4);
                        ComplexColor complexColor = fullPath.fillColor;
                        // A fill is drawn only when there is a shader or a non-zero color, so
                        // transparent black with no shader draws nothing. Paint flag 1 is
                        // anti-aliasing.
                        if (((Shader) complexColor.shader) != null || complexColor.color != 0) {
                            if (this.fillPaint == null) {
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = (Shader) complexColor.shader;
                            if (shader != null) {
                                // The shader's local matrix follows the path into pixel space, so
                                // gradients stay aligned with the shape.
                                shader.setLocalMatrix(matrix4);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(fullPath.fillAlpha * 255.0F));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int i5 = complexColor.color;
                                float f13 = fullPath.fillAlpha;
                                PorterDuff.Mode mode = VectorDrawableImpl.DEFAULT_TINT_MODE;
                                // The color's alpha is scaled by fillAlpha and truncated while RGB
                                // is kept: alpha 128 with fillAlpha 0.5 becomes 64.
                                paint2.setColor((((int) (((float) Color.alpha(i5)) * f13)) << 24) | (i5 & 16777215));
                            }
                            paint2.setColorFilter(null);
                            path2.setFillType(fullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        ComplexColor complexColor2 = fullPath.strokeColor;
                        // The stroke follows the same color rules as the fill; join and cap are
                        // set only when the path defines them.
                        if (((Shader) complexColor2.shader) != null || complexColor2.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = fullPath.strokeLineJoin;
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(fullPath.strokeMiterLimit);
                            Shader shader2 = (Shader) complexColor2.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix4);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(fullPath.strokeAlpha * 255.0F));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int i6 = complexColor2.color;
                                float f14 = fullPath.strokeAlpha;
                                PorterDuff.Mode mode2 = VectorDrawableImpl.DEFAULT_TINT_MODE;
                                paint4.setColor((((int) (((float) Color.alpha(i6)) * f14)) << 24) | (i6 & 16777215));
                            }
                            paint4.setColorFilter(null);
                            // Example: strokeWidth 2, a 2x viewport scale and an f of 1 give a
                            // 4-pixel stroke.
                            paint4.setStrokeWidth(fullPath.strokeWidth * (min2 * f));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
            i4++;
        }
        canvas.restore();
    }
}
