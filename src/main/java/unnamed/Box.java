/*
 * Holds a flags bit mask plus a kind marker: the no-argument constructor sets kind 0, the flags
 * constructor kind 1, and only kind 1 prints its flags as four characters.
 */
package unnamed;

public abstract class Box {
	public final byte type;

	/**
	 * True only when every bit of the mask is set, so a mask of 0 always passes.
	 */
	public boolean hasFlags(int flags) {
		return (this.flags & flags) == flags;
	}

	public void addFlags(int flags) {
		this.flags |= flags;
	}

	public int flags;

	public Box() {
		this.type = 0;
	}

	public Box(int flags) {
		this.type = 1;
		this.flags = flags;
	}

	public static String toFourCC(int fcc) {
		return "" +
			(char) ((fcc >> 24) & 0xFF) +
			(char) ((fcc >> 16) & 0xFF) +
			(char) ((fcc >> 8) & 0xFF) +
			(char) (fcc & 0xFF);
	}

	@Override
	public String toString() {
		switch (this.type) {
			case 1:
				return toFourCC(this.flags);
			default:
				return super.toString();
		}
	}
}
