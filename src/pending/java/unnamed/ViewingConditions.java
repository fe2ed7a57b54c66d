/*
 * Holds one set of colour viewing parameters and builds a shared DEFAULT instance when the class
 * initialises. The static block reads a white point, a 3x3 matrix and
 * MediaFileUtils.labEpsilonScaled(). From these it derives per-channel factors, a luminance-level
 * factor fl, background terms and an achromatic response, then passes them to the constructor.
 */
package unnamed;

public final class ViewingConditions {
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float nbb;
    public final float ncb;
    public final float surroundImpact;
    public final float nc;
    /**
     * The array is stored as passed, not copied.
     */
    public final float[] rgbFactors;
    public final float fl;
    /**
     * In DEFAULT this is the fourth root of fl.
     */
    public final float flRoot;
    public final float z;

    public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float surroundImpact, float nc, float[] rgbFactors, float fl, float flRoot, float z) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundImpact = surroundImpact;
        this.nc = nc;
        this.rgbFactors = rgbFactors;
        this.fl = fl;
        this.flRoot = flRoot;
        this.z = z;
    }

    // Default conditions, derived from the white point and the adaptation matrix.
    static {
        float[] whitePoint = MediaFileUtils.d65WhitePoint;
        float adaptingLuminance = (float) (63.66197723675813 * MediaFileUtils.labEpsilonScaled() / 100.0);
        float[][] matrix = MediaFileUtils.cat02Matrix;
        float m00 = matrix[0][0], x0 = whitePoint[0], m01 = matrix[0][1];
        float y0 = whitePoint[1], m02 = matrix[0][2], z0 = whitePoint[2];
        // rgbD0 to rgbD2 are the white point multiplied by each matrix row, one dot product per
        // channel.
        float rgbD0 = m02 * z0 + (m01 * y0 + m00 * x0);
        float m10 = matrix[1][0], x1 = whitePoint[0], m11 = matrix[1][1];
        float y1 = whitePoint[1], m12 = matrix[1][2], z1 = whitePoint[2];
        float rgbD1 = m12 * z1 + (m11 * y1 + m10 * x1);
        float m20 = matrix[2][0], x2 = whitePoint[0], m21 = matrix[2][1];
        float y2 = whitePoint[1], m22 = matrix[2][2], z2 = whitePoint[2];
        float rgbD2 = m22 * z2 + (m21 * y2 + m20 * x2);
        float f = 1.0f;
        float d = 1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778F * f;
        double rd = d;
        // d is clamped to the range 0 to 1; for example, a computed 1.02 becomes 1.0. With d2 = 1
        // each factor is 100/rgbD, so rgbD0 = 95 gives about 1.053. With d2 = 0 each factor is
        // exactly 1.
        float d2 = (rd > 1.0) ? 1.0f : (rd < 0.0) ? 0.0f : d;
        float rgbDFactor0 = 100.0f / rgbD0 * d2 + 1.0f - d2;
        float rgbDFactor1 = 100.0f / rgbD1 * d2 + 1.0f - d2;
        float rgbDFactor2 = 100.0f / rgbD2 * d2 + 1.0f - d2;
        float[] rgbDFactors = {rgbDFactor0, rgbDFactor1, rgbDFactor2};
        float adaptingLuminanceSquared = 5.0f * adaptingLuminance;
        // k = 1/(5L + 1). For L = 0, k = 1 and kPow4Inv = 0, so fl is 0. As L grows, k shrinks and
        // the cube-root term dominates.
        float k = 1.0f / (adaptingLuminanceSquared + 1.0f);
        float kPow4 = k * k * k * k;
        float kPow4Inv = 1.0f - kPow4;
        float fl = kPow4 * adaptingLuminance + 0.1f * kPow4Inv * kPow4Inv * (float)Math.cbrt(5.0 * adaptingLuminance);
        float n = MediaFileUtils.labEpsilonScaled() / whitePoint[1];
        double nDouble = n;
        float z = (float)Math.sqrt(nDouble) + 1.48F;
        // ncb is set equal to nbb. Both fall as n grows, since nbb divides by n to the power 0.2.
        float nbb = 0.725F / (float)Math.pow(nDouble, 0.2);
        float ncb = nbb;
        float c = 0.69f;
        float twoThousandSeven = 1.0f;
        float[] rgbAFactors = {
                (float)Math.pow(twoThousandSeven * rgbDFactors[0] * fl * rgbD0 / 100.0, 0.42),
                (float)Math.pow(twoThousandSeven * rgbDFactors[1] * fl * rgbD1 / 100.0, 0.42),
                (float)Math.pow(twoThousandSeven * rgbDFactors[2] * fl * rgbD2 / 100.0, 0.42)
        };
        // Each adapted value x maps to 400x/(x + 27.13), which stays between 0 and 400 for
        // non-negative x. achromaticResponse weights the three results 2 : 1 : 0.05 and scales the
        // sum by nbb.
        float r = rgbAFactors[0], r1 = r + 27.13F;
        float a0 = 400.0F * r / r1;
        float g = rgbAFactors[1], g1 = g + 27.13F;
        float a1 = 400.0F * g / g1;
        float b = rgbAFactors[2], b1 = b + 27.13F;
        float[] rgbA = {a0, a1, 400.0F * b / b1};
        float achromaticResponse = nbb * (rgbA[0] * 2.0F + rgbA[1] + 0.05F * rgbA[2]);
        // The first constructor argument is n, so DEFAULT.adaptingLuminance holds
        // labEpsilonScaled()/whitePoint[1], not the adaptingLuminance local. surroundImpact gets
        // 0.69 and nc gets 1.
        DEFAULT = new ViewingConditions(n, achromaticResponse, nbb, ncb, c, twoThousandSeven, rgbDFactors, fl, (float)Math.pow(fl, 0.25), z);
    }

    /**
     * Assigned once in the static block above, which runs at class initialisation before any read
     * of DEFAULT.
     */
    public static final ViewingConditions DEFAULT;
}
