/*
 * Runnable that sets or clears hasScrolled on a SwipeScrollListener when it runs; only kind 1
 * clears it, and every other kind sets it.
 */
package unnamed;

public final class SetFlagRunnable implements Runnable {
  @Override
  public final void run() {
      switch(this.kind) {
          case 0:
              this.target.hasScrolled = true;
              return;
          case 1:
              this.target.hasScrolled = false;
              return;
          default:
              this.target.hasScrolled = true;
              return;
      }
  }

  public final byte kind;
  public final SwipeScrollListener target;

  public SetFlagRunnable(SwipeScrollListener listener, byte b) {
    super();
    this.kind = b;
    this.target = listener;
  }
}
