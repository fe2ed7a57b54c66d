package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The other case R8 merged into SwipeScrollListener, lines unchanged: type 0 tells a
 * NearbyUserController once scrolling stops after a non-zero scroll. That controller class exists
 * nowhere in the app and nothing builds type 0, so it waits here; SwipeScrollListener keeps the
 * swipe card's list (type 1).
 */
final class SwipeScrollListenerLibrary extends RecyclerView.OnScrollListener
{
    public final byte type;
    public final Object owner;
    public boolean hasScrolled;

    public SwipeScrollListenerLibrary(NearbyUserController controller)
    {
        super();
        this.type = 0;
        this.owner = controller;
        this.hasScrolled = false;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        switch (this.type) {
            case 0:
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is idle. The controller is told once per stop, and only after a non-zero
                // scroll; the flag is reset first.
                if (newState == 0 && this.hasScrolled) {
                    this.hasScrolled = false;
                    ((NearbyUserController) this.owner).onScrollStopped();
                }
                return;
            default:
                super.onScrollStateChanged(recyclerView, newState);
                return;
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
        switch (this.type) {
            case 0:
                if (dx != 0 || dy != 0) {
                    this.hasScrolled = true;
                }

                return;
            default:
                return;
        }
    }
}
