/*
 * Immutable key pairing a value with group, child, flags and id numbers, where -1 marks an unset
 * number. The shorter constructors fill the unset parts with -1, and withValue copies the key with
 * a new value. Equality builds on sameIdentity by also requiring matching flags.
 */
package unnamed;

public final class VersionedKey {
   public final int child;
   public final int flags;
   public final int group;
   public final long id;
   public final Object value;

   public VersionedKey(int group, int child, int flags, Object value, long id) {
      this.value = value;
      this.group = group;
      this.child = child;
      this.id = id;
      this.flags = flags;
   }

   /**
    * Leaves group, child and flags unset at -1.
    */
   public VersionedKey(long id, Object value) {
      this(-1, -1, -1, value, id);
   }

   public VersionedKey(int flags, long id, Object value) {
      this(-1, -1, flags, value, id);
   }

   /**
    * Also sets the id to -1, so every number is unset.
    */
   public VersionedKey(Object value) {
      this(-1L, value);
   }

   public final VersionedKey withValue(Object newValue) {
      // Returns the same instance when the value is equal, so callers can use identity to detect a
      // change. The stored value must not be null, or equals throws.
      if (this.value.equals(newValue)) {
         return this;
      } else {
         int group = this.group;
         int child = this.child;
         int flags = this.flags;
         long id = this.id;
         return new VersionedKey(group, child, flags, newValue, id);
      }
   }

   // Compares everything except the flags.
   public final boolean sameIdentity(VersionedKey other) {
      if (other == null) {
         return false;
      } else if (this == other) {
         return true;
      } else {
         Object ownValue = this.value;
         Object otherValue = other.value;
         if (ownValue.equals(otherValue)) {
            int ownIndex = this.group;
            int otherIndex = other.group;
            if (ownIndex == otherIndex) {
               ownIndex = this.child;
               otherIndex = other.child;
               if (ownIndex == otherIndex) {
                  long ownId = this.id;
                  long otherId = other.id;
                  if (ownId == otherId) {
                     return true;
                  }
               }
            }
         }

         return false;
      }
   }

   /**
    * True for any group other than -1, including other negative numbers.
    */
   public final boolean hasGroup() {
      boolean result;
      if (this.group != -1) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VersionedKey)) {
         return false;
      } else {
         VersionedKey key = (VersionedKey) other;
         if (this.sameIdentity(key)) {
            int ownFlags = this.flags;
            int otherFlags = key.flags;
            if (ownFlags == otherFlags) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int valueHash = this.value.hashCode();
      // Starts from 17 × 31 = 527 and folds in each field with factor 31. The id is cut to its low
      // 32 bits, so ids that differ only above those bits hash alike.
      return ((((valueHash + 527) * 31 + this.group) * 31 + this.child) * 31 + (int) this.id) * 31 + this.flags;
   }
}
