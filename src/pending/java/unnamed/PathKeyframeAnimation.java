/*
 * Produces an animated Path for a shape keyframe: the start and end ShapeData are blended by
 * animationProgress into a reused morphShape, each trim modifier may then rebuild that shape with
 * rounded corners, and the result is written into resultPath. Modifiers run from the last list
 * entry to the first, each taking the previous one's output. When valueCallback is set, the
 * callback receives paths built from the raw start and end shapes and its Path is returned
 * instead. Every call writes into the same morphShape and resultPath, so a returned Path is
 * overwritten by the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class PathKeyframeAnimation extends KeyframeAnimation {
    /**
     * Scratch shape reused on every frame; its curve list is resized to fit the keyframes and its
     * points overwritten, so nothing in it carries over between calls.
     */
    public final ShapeData morphShape = new ShapeData();
    public final Path resultPath = new Path();
    /**
     * Null or empty skips the modifier pass, and isValueDelegated then reports false.
     */
    public ArrayList trimModifiers;
    /**
     * endPath and morphPath stay null until the value-callback branch first runs, and are then
     * created together.
     */
    public Path endPath;
    public Path morphPath;

    public PathKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object computeValue(Keyframe keyframe, float animationProgress) {
        ShapeData startValue = (ShapeData) keyframe.startValue;
        ShapeData endValue = (ShapeData) keyframe.endValue;
        // With no end value the shape blends toward itself, so the start shape is held for the
        // whole keyframe.
        ShapeData shapeData = endValue == null ? startValue : endValue;
        ShapeData shapeData2 = this.morphShape;
        ArrayList arrayList = shapeData2.curves;
        if (shapeData2.initialPoint == null) {
            shapeData2.initialPoint = new PointF();
        }
        // The blend is closed when either side is closed, e.g. an open start and a closed end give
        // a closed shape at every progress value.
        shapeData2.closed = startValue.closed || shapeData.closed;
        ArrayList arrayList2 = startValue.curves;
        // A mismatch is only logged; blending continues with the smaller count and the extra
        // curves of the longer shape are ignored.
        if (arrayList2.size() != shapeData.curves.size()) {
            Logs.warn("Curves must have the same number of control points. Shape 1: " + arrayList2.size() + "\tShape 2: " + shapeData.curves.size());
        }
        ArrayList arrayList3 = shapeData.curves;
        int min = Math.min(arrayList2.size(), arrayList3.size());
        // Resizes the scratch list to exactly min curves: with 5 stored and min 3 the last two are
        // removed, with 1 stored two new curves are appended.
        if (arrayList.size() < min) {
            for (int size = arrayList.size(); size < min; size++) {
                arrayList.add(new CubicCurve());
            }
        } else if (arrayList.size() > min) {
            for (int size2 = arrayList.size() - 1; size2 >= min; size2--) {
                arrayList.remove(arrayList.size() - 1);
            }
        }
        PointF pointF = startValue.initialPoint;
        PointF pointF2 = shapeData.initialPoint;
        float lerp = AlphaUtils.lerp(pointF.x, pointF2.x, animationProgress);
        float lerp2 = AlphaUtils.lerp(pointF.y, pointF2.y, animationProgress);
        PointF pointF3 = shapeData2.initialPoint;
        if (pointF3 == null) {
            pointF3 = new PointF();
            shapeData2.initialPoint = pointF3;
        }
        pointF3.set(lerp, lerp2);
        // Each curve's first control point, second control point and vertex are blended
        // separately; the index runs backwards, but every slot is written independently of the
        // others.
        for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
            CubicCurve cubicCurve = (CubicCurve) arrayList2.get(size3);
            CubicCurve cubicCurve2 = (CubicCurve) arrayList3.get(size3);
            PointF pointF4 = cubicCurve.controlPoint1;
            PointF pointF5 = cubicCurve.controlPoint2;
            PointF pointF6 = cubicCurve.vertex;
            PointF pointF7 = cubicCurve2.controlPoint1;
            PointF pointF8 = cubicCurve2.controlPoint2;
            PointF pointF9 = cubicCurve2.vertex;
            float lerp3 = AlphaUtils.lerp(pointF4.x, pointF7.x, animationProgress);
            float lerp4 = AlphaUtils.lerp(pointF4.y, pointF7.y, animationProgress);
            ((CubicCurve) arrayList.get(size3)).controlPoint1.set(lerp3, lerp4);
            CubicCurve cubicCurve3 = (CubicCurve) arrayList.get(size3);
            float lerp5 = AlphaUtils.lerp(pointF5.x, pointF8.x, animationProgress);
            float lerp6 = AlphaUtils.lerp(pointF5.y, pointF8.y, animationProgress);
            cubicCurve3.controlPoint2.set(lerp5, lerp6);
            CubicCurve cubicCurve4 = (CubicCurve) arrayList.get(size3);
            float lerp7 = AlphaUtils.lerp(pointF6.x, pointF9.x, animationProgress);
            float lerp8 = AlphaUtils.lerp(pointF6.y, pointF9.y, animationProgress);
            cubicCurve4.vertex.set(lerp7, lerp8);
        }
        ShapeData shapeData3 = shapeData2;
        // shapeData3 starts as the blended shape and is replaced by each modifier's output, so
        // later-processed modifiers round the already rounded shape.
        List list = this.trimModifiers;
        if (list != null) {
            int size4 = list.size() - 1;
            while (true) {
                ShapeData shapeData4 = shapeData3;
                ArrayList currentCurves = shapeData4.curves;
                if (size4 < 0) {
                    break;
                }
                InvalidatingDrawableState invalidatingDrawableState = (InvalidatingDrawableState) this.trimModifiers.get(size4);
                invalidatingDrawableState.getClass();
                // Only shapes with more than two curves are rounded; fewer curves, or a listener
                // value of exactly 0, leave shapeData3 unchanged for this modifier.
                if (currentCurves.size() > 2) {
                    float floatValue = ((Float) invalidatingDrawableState.listener.getValue()).floatValue();
                    if (floatValue != 0.0f) {
                        boolean z = shapeData4.closed;
                        // First pass counts output curves: a vertex whose incoming and outgoing
                        // control points both equal it, and that is not the first or last vertex
                        // of an open shape, is sharp and takes two slots; every other vertex takes
                        // one. A closed square with four sharp corners gives 8.
                        int size5 = currentCurves.size() - 1;
                        int i = 0;
                        // Each sharp vertex is split into two, every other vertex is kept as one.
                        for (int i2 = size5; i2 >= 0; i2--) {
                            CubicCurve cubicCurve5 = (CubicCurve) currentCurves.get(i2);
                            CubicCurve cubicCurve6 = (CubicCurve) currentCurves.get(InvalidatingDrawableState.floorMod(i2 - 1, currentCurves.size()));
                            // For index 0 of an open shape there is no previous curve, so the
                            // initial point stands in for both the previous vertex and its control
                            // point.
                            PointF pointF10 = (i2 != 0 || z) ? cubicCurve6.vertex : shapeData4.initialPoint;
                            PointF pointF11 = (i2 == 0 && !z) ? pointF10 : cubicCurve6.controlPoint2;
                            PointF pointF12 = cubicCurve5.controlPoint1;
                            boolean z2 = !shapeData4.closed && (i2 == 0 || i2 == currentCurves.size() - 1);
                            i = (pointF11.equals(pointF10) && pointF12.equals(pointF10) && !z2) ? i + 2 : i + 1;
                        }
                        ShapeData shapeData5 = invalidatingDrawableState.currentWrapper;
                        // currentWrapper stays on the modifier between calls and is reallocated
                        // only when the needed curve count changes, so on most frames its points
                        // are overwritten in place.
                        if (shapeData5 == null || shapeData5.curves.size() != i) {
                            ArrayList arrayList4 = new ArrayList(i);
                            for (int i3 = 0; i3 < i; i3++) {
                                arrayList4.add(new CubicCurve());
                            }
                            // The new wrapper starts open at (0, 0); both are overwritten just
                            // below.
                            invalidatingDrawableState.currentWrapper = new ShapeData(new PointF(0.0f, 0.0f), false, arrayList4);
                        }
                        ShapeData shapeData6 = invalidatingDrawableState.currentWrapper;
                        shapeData6.closed = z;
                        PointF pointF13 = shapeData4.initialPoint;
                        float x = pointF13.x;
                        float y = pointF13.y;
                        PointF pointF14 = shapeData6.initialPoint;
                        if (pointF14 == null) {
                            pointF14 = new PointF();
                            shapeData6.initialPoint = pointF14;
                        }
                        // The start point is copied from the input and moved later only if curve 0
                        // turns out to be a sharp corner.
                        pointF14.set(x, y);
                        ArrayList arrayList5 = shapeData6.curves;
                        boolean z3 = shapeData4.closed;
                        int i4 = 0;
                        int i5 = 0;
                        // Second pass: i5 walks input curves forward while i4 is the output slot,
                        // advancing by two for a sharp corner and one otherwise, matching the
                        // count from the first pass.
                        while (i5 < currentCurves.size()) {
                            CubicCurve cubicCurve7 = (CubicCurve) currentCurves.get(i5);
                            CubicCurve cubicCurve8 = (CubicCurve) currentCurves.get(InvalidatingDrawableState.floorMod(i5 - 1, currentCurves.size()));
                            CubicCurve cubicCurve9 = (CubicCurve) currentCurves.get(InvalidatingDrawableState.floorMod(i5 - 2, currentCurves.size()));
                            PointF pointF15 = (i5 != 0 || z3) ? cubicCurve8.vertex : shapeData4.initialPoint;
                            PointF pointF16 = (i5 == 0 && !z3) ? pointF15 : cubicCurve8.controlPoint2;
                            PointF pointF17 = cubicCurve7.controlPoint1;
                            PointF pointF18 = cubicCurve9.vertex;
                            PointF pointF19 = cubicCurve7.vertex;
                            boolean z4 = !shapeData4.closed && (i5 == 0 || i5 == currentCurves.size() - 1);
                            // Same sharpness test as the first pass, so the slot indexing here
                            // stays within the size allocated above.
                            if (pointF16.equals(pointF15) && pointF17.equals(pointF15) && !z4) {
                                float f = pointF15.x - pointF18.x;
                                float f2 = pointF15.y - pointF18.y;
                                float f3 = pointF19.x - pointF15.x;
                                float f4 = pointF19.y - pointF15.y;
                                float hypot = (float) Math.hypot(f, f2);
                                float hypot2 = (float) Math.hypot(f3, f4);
                                // The value is turned into a fraction of each adjacent edge,
                                // capped at half so the cuts from two corners on one edge never
                                // cross: 10 on an edge 40 long gives 0.25, on an edge 15 long
                                // 0.667 is capped to 0.5. A zero-length edge divides to infinity
                                // for a positive value and is also capped to 0.5.
                                float min2 = Math.min(floatValue / hypot, 0.5f);
                                float min3 = Math.min(floatValue / hypot2, 0.5f);
                                float f5 = pointF15.x;
                                // Entry and exit points are interpolated between the corner and
                                // its previous and next vertex using the capped fractions.
                                float interpolate = TextFormatter.interpolate(pointF18.x, f5, min2, f5);
                                float f6 = pointF15.y;
                                float interpolate2 = TextFormatter.interpolate(pointF18.y, f6, min2, f6);
                                float interpolate3 = TextFormatter.interpolate(pointF19.x, f5, min3, f5);
                                float interpolate4 = TextFormatter.interpolate(pointF19.y, f6, min3, f6);
                                // 0.5519 is the cubic Bezier factor for approximating a circular arc
                                float interpolate5 = interpolate - ((interpolate - f5) * 0.5519f);
                                float interpolate6 = interpolate2 - ((interpolate2 - f6) * 0.5519f);
                                float interpolate7 = interpolate3 - ((interpolate3 - f5) * 0.5519f);
                                float interpolate8 = interpolate4 - ((interpolate4 - f6) * 0.5519f);
                                // The previous slot now ends at the entry point and the current
                                // slot spans entry to exit, with control points moved 55.19% of
                                // the way from each cut point toward the corner, so a cut point 10
                                // units away gets a control point 4.481 units away; floorMod makes
                                // slot 0's predecessor the last slot.
                                CubicCurve cubicCurve10 = (CubicCurve) arrayList5.get(InvalidatingDrawableState.floorMod(i4 - 1, arrayList5.size()));
                                CubicCurve cubicCurve11 = (CubicCurve) arrayList5.get(i4);
                                cubicCurve10.controlPoint2.set(interpolate, interpolate2);
                                cubicCurve10.vertex.set(interpolate, interpolate2);
                                // When the first input curve is a sharp corner, the shape must
                                // start at the entry point rather than at the removed corner.
                                if (i5 == 0) {
                                    PointF pointF20 = shapeData6.initialPoint;
                                    if (pointF20 == null) {
                                        pointF20 = new PointF();
                                        shapeData6.initialPoint = pointF20;
                                    }
                                    pointF20.set(interpolate, interpolate2);
                                }
                                cubicCurve11.controlPoint1.set(interpolate5, interpolate6);
                                // Slot i4 + 1 exists here because this corner was counted as two
                                // slots; it starts at the exit point.
                                CubicCurve cubicCurve12 = (CubicCurve) arrayList5.get(i4 + 1);
                                cubicCurve11.controlPoint2.set(interpolate7, interpolate8);
                                cubicCurve11.vertex.set(interpolate3, interpolate4);
                                cubicCurve12.controlPoint1.set(interpolate3, interpolate4);
                                i4 += 2;
                            } else {
                                // A vertex that is not sharp is copied unchanged: the previous
                                // slot takes the original incoming control point and vertex, the
                                // current slot the original outgoing control point.
                                CubicCurve cubicCurve13 = (CubicCurve) arrayList5.get(InvalidatingDrawableState.floorMod(i4 - 1, arrayList5.size()));
                                CubicCurve cubicCurve14 = (CubicCurve) arrayList5.get(i4);
                                PointF pointF21 = cubicCurve8.controlPoint2;
                                cubicCurve13.controlPoint2.set(pointF21.x, pointF21.y);
                                PointF pointF22 = cubicCurve8.vertex;
                                cubicCurve13.vertex.set(pointF22.x, pointF22.y);
                                PointF pointF23 = cubicCurve7.controlPoint1;
                                cubicCurve14.controlPoint1.set(pointF23.x, pointF23.y);
                                i4++;
                            }
                            i5++;
                        }
                        shapeData3 = shapeData6;
                    }
                }
                size4--;
            }
        }
        Path path = this.resultPath;
        AlphaUtils.getPathFromData(shapeData3, path);
        // Without a value callback the computed path is returned directly, and it is the same
        // resultPath object on every call.
        if (this.valueCallback == null) {
            return path;
        }
        // morphPath and endPath are created together, so endPath is non-null whenever the callback
        // branch runs.
        if (this.morphPath == null) {
            this.morphPath = new Path();
            this.endPath = new Path();
        }
        // The callback sees paths from the raw keyframe shapes, not the blended or rounded one;
        // with no end value it gets morphPath for both ends.
        AlphaUtils.getPathFromData(startValue, this.morphPath);
        if (endValue != null) {
            AlphaUtils.getPathFromData(endValue, this.endPath);
        }
        AnimationTarget animationTarget = this.valueCallback;
        float f11 = keyframe.startFrame;
        float f12 = keyframe.endFrame;
        Path path2 = this.morphPath;
        // The callback's Path is returned in place of resultPath, although resultPath was still
        // rebuilt above.
        return (Path) animationTarget.getValue(f11, f12, path2, endValue == null ? path2 : this.endPath, animationProgress, getLinearProgress(), this.progress);
    }

    @Override
    public final boolean isValueDelegated() {
        // True only for a non-null, non-empty modifier list.
        List list = this.trimModifiers;
        return (list == null || list.isEmpty()) ? false : true;
    }
}
