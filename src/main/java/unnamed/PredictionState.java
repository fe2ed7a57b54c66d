/*
 * Holds plain mutable public state with no behavior; the three-slot refIdx, refPoc, weights and
 * biasOffsets arrays are allocated once and filled in place, and each weights row starts null.
 */
package unnamed;

public final class PredictionState {
	public int scalingMode;
	public float[] scalingFactors;
	public final int[] refIdx = new int[3];
	public int mbWidth;
	public int mbHeight;
	public final int[] refPoc = new int[3];
	public int frameCount;
	public int numSlices;
	public int sliceType;
	public int chromaFormat;
	public int bitDepth;
	public int flags;
	public int qp;
	public int qpDelta;
	public int refIndex;
	public int frameIndex;
	public int numRefs;
	public final float[][] weights = new float[3][];
	public final int[] biasOffsets = new int[3];
}
