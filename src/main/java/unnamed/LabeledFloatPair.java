/*
 * Holds a label and two float values in final fields set once by the constructor.
 */
package unnamed;

public final class LabeledFloatPair {
	
	public final String label;
	public final float first;
	public final float second;

	public LabeledFloatPair(String label, float first, float second) {
		this.label = label;
		this.second = second;
		this.first = first;
	}
}
