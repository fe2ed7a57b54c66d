/*
 * Answers array length, element byte size and pool name for one of two array types, chosen by the
 * kind byte.
 */
package unnamed;

/** Describes a pool of recycled byte or int arrays. */
public final class ArrayPoolKind {

  public final byte kind;

  public ArrayPoolKind(byte kind) {
    this.kind = kind;
  }

  /**
   * Kind 0 casts to byte[] and any other kind to int[], so passing the other array type throws
   * ClassCastException.
   */
  public final int getLength(Object array) {
    switch(this.kind) {
      case 0:
        return ((byte[]) array).length;
      default:
        return ((int[]) array).length;
    }
  }

  /**
   * Bytes per element, e.g. a 10-element int array spans 40 bytes.
   */
  public final int getElementSize() {
    switch(this.kind) {
      case 0:
        return 1;
      default:
        return 4;
    }
  }

  public final String getName() {
    switch(this.kind) {
      case 0:
        return "ByteArrayPool";
      default:
        return "IntegerArrayPool";
    }
  }

}
