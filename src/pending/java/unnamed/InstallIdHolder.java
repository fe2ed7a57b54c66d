/*
 * Holds a string id and also acts as a SplitStrategy. getInstance lazily creates one shared
 * instance whose id is a random UUID with its dashes removed, giving 32 hex characters.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.UUID;

public final class InstallIdHolder implements SplitStrategy {
   public static volatile InstallIdHolder INSTANCE;
   public String id;

   public InstallIdHolder(String value, byte kind) {
      // Kind 2 accepts a null value; every other kind calls value.getClass() first, so null
      // throws.
      switch (kind) {
         case 2:
            this.id = value;
            break;
         default:
            value.getClass();
            this.id = value;
      }

   }

   public InstallIdHolder() {
   }

   public static InstallIdHolder getInstance(Context context) {
      if (context == null) {
         return null;
      } else {
         InstallIdHolder holder = INSTANCE;
         // Double-checked locking: the volatile INSTANCE is read again under the class lock, so
         // only one thread creates the instance.
         if (holder == null) {
            InstallIdHolder created;
            synchronized (InstallIdHolder.class) {
               created = INSTANCE;
               if (created == null) {
                  created = new InstallIdHolder();
                  context.getApplicationContext();
                  try {
                     created.id = UUID.randomUUID().toString().replaceAll("-", "");
                  } catch (Throwable e) {
                     // The id stays unset if it cannot be generated.
                  }

                  INSTANCE = created;
               }
            }

            return created;
         } else {
            return holder;
         }
      }
   }

   @Override
   public Iterator split(Separator separator, CharSequence sequence) {
      // Each call returns a new SplitIterator in mode 1 over this holder.
      return new SplitIterator(this, separator, sequence, (byte) 1);
   }
}
