package unnamed;

import android.util.Pair;

// The library case of DeferredTask3 (delivery through a session owner's dispatcher): it copies a
// library's private code and no app job launches it. It stands here unchanged, beside the class that
// keeps the burn animation case.
public final class DeferredTask3Library implements Runnable {
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final int count;

   public DeferredTask3Library(Object first, Object second, Object third, Object fourth, int count) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.count = count;
   }

   @Override
   public final void run() {
      switch (0) {
         default:
            SessionHolder sessionHolder = (SessionHolder) this.first;
            Pair pair = (Pair) this.second;
            SequencedId sequencedId = (SequencedId) this.third;
            Options options = (Options) this.fourth;
            // pair.first must be an Integer and pair.second a VersionedKey.
            sessionHolder.owner.dispatcher.deliver((Integer) pair.first, (VersionedKey) pair.second, sequencedId, options, this.count);
      }
   }
}
