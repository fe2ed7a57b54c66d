/*
 * Growable list of primitive longs kept in an array, where size counts the used slots and the
 * array may hold spare capacity past them. Boxed List calls unbox or box Long values and go
 * through insertAt and checkIndex, and every mutator calls ensureIsMutable first. Structural
 * changes bump modCount, but set does not. Bulk adds from another LongArrayList copy arrays
 * directly, while other collections go through the superclass. EMPTY is one shared zero-length
 * instance with isMutable cleared.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongArrayList extends MutableListBase implements MutableLongListContract, RandomAccess {
   public static final LongArrayList EMPTY;
   public long[] elements;
   public int size;

   static {
       EMPTY = new LongArrayList(new long[0], 0);
       EMPTY.isMutable = false;
   }

   /**
    * The array is taken as-is, and s must not exceed a.length or get can index past the array.
    */
   public LongArrayList(long[] a, int s) {
      this.elements = a;
      this.size = s;
   }

   @Override
   public final MutableListBase mutableCopyWithCapacity(int capacity) {
      // A capacity below size would drop elements, so it fails; otherwise Arrays.copyOf pads the
      // new array with zeros up to capacity while size stays the same.
      if (capacity < this.size) {
          CodecFactory2.fail();
          return null;
      } else {
         long[] a = Arrays.copyOf(this.elements, capacity);
         return new LongArrayList(a, this.size);
      }
   }

   @Override
   public final void add(int index, Object element) {
      // A non-Long element throws ClassCastException, and a null element throws
      // NullPointerException on unboxing.
      this.insertAt(index, ((Long)element).longValue());
   }

   @Override
   public final boolean addAll(Collection elements) {
      this.ensureIsMutable();
      Charset charset = InternalUtil.CHARSET;
      Objects.requireNonNull(elements);
      if (!(elements instanceof LongArrayList)) {
         return super.addAll(elements);
      } else {
         int s = ((LongArrayList)elements).size;
         if (s == 0) {
            return false;
         } else if (Integer.MAX_VALUE - this.size < s) {
            throw new OutOfMemoryError();
         } else {
            int newSize = this.size + s;
            long[] current;
            // The array grows to exactly newSize with no spare room, so the next single insert
            // will have to grow it again.
            long[] target = (current = this.elements).length < newSize ? Arrays.copyOf(current, newSize) : current;
            System.arraycopy(((LongArrayList)elements).elements, 0, target, this.size, ((LongArrayList)elements).size);
            this.elements = target;
            this.size = newSize;
            this.modCount++;
            return true;
         }
      }
   }

   public final void insertAt(int index, long element) {
      this.ensureIsMutable();
      if (0 <= index && index <= this.size) {
         // With spare capacity, the tail from index shifts right by one in place; index == size
         // appends with a zero-length copy.
         if (this.size < this.elements.length) {
            System.arraycopy(this.elements, index, this.elements, index + 1, this.size - index);
         } else {
            // Full: grow by half and leave a gap at index.
            long[] a = new long[this.size * 3 / 2 + 1];
            // With size 4 the new array gets 4 * 3 / 2 + 1 = 7 slots; the + 1 keeps growth working
            // from size 0, where 0 * 3 / 2 alone would give 0.
            System.arraycopy(this.elements, 0, a, 0, index);
            System.arraycopy(this.elements, index, a, index + 1, this.size - index);
            this.elements = a;
         }

         this.elements[index] = element;
         ++this.size;
         this.modCount++;
      } else {
         StringBuilder builder = StringFormatter.startBuilder("Index:", index, ", Size:");
         MultiTypeHandler3.throwIndexOutOfBounds(this.size, builder);
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof LongArrayList)) {
            return super.equals(other);
         }

         // Equal only when the sizes match and every used slot matches; capacity past size is
         // ignored, and lists of other types fall back to the superclass comparison.
         if (this.size == ((LongArrayList)other).size) {
            for(int i = 0; i < this.size; ++i) {
               if (this.elements[i] != ((LongArrayList)other).elements[i]) {
                  return false;
               }
            }

            return true;
         }

         return false;
      }

      return true;
   }

   public final void addLong(long element) {
      this.insertAt(this.size, element);
   }

   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         StringBuilder builder = StringFormatter.startBuilder("Index:", index, ", Size:");
         MultiTypeHandler3.throwIndexOutOfBounds(this.size, builder);
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);

      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      // Uses the 31-multiplier scheme with hashLong for each element, so an empty list hashes to
      // 1.
      int result = 1;
      int i = 0;

      for(int count = this.size; i < count; ++i) {
         result = result * 31 + InternalUtil.hashLong(this.elements[i]);
      }

      return result;
   }

   @Override
   public final boolean remove(Object element) {
      this.ensureIsMutable();

      for(int i = 0; i < this.size; ++i) {
         // Removes only the first match. Each slot is boxed to a Long, so an Integer argument
         // never matches, and a null argument throws NullPointerException.
         if (element.equals(this.elements[i])) {
            System.arraycopy(this.elements, i + 1, this.elements, i, this.size - i - 1);
            --this.size;
            ++this.modCount;
            return true;
         }
      }

      return false;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureIsMutable();
      if (toIndex >= fromIndex) {
         long[] values;
         // For size 6 and the range 1 to 3, elements 3 to 5 move to slots 1 to 3 and size becomes
         // 4; equal indices remove nothing.
         System.arraycopy((values = this.elements), toIndex, values, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         this.modCount++;
      } else {
         CodecFactory2.failWithMessage("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      long e = ((Long)element).longValue();
      this.ensureIsMutable();
      this.checkIndex(index);
      long previous = this.elements[index];
      this.elements[index] = e;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final Object remove(int index) {
      this.ensureIsMutable();
      this.checkIndex(index);
      long removed = this.elements[index];
      // The last element needs no shift, and size drops either way.
      if (index < this.size - 1) {
         long[] values;
         System.arraycopy((values = this.elements), index + 1, values, index, this.size - index - 1);
      }

      --this.size;
      this.modCount++;
      return removed;
   }
}
