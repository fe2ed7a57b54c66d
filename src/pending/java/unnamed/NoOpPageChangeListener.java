/*
 * A page change callback that ignores scroll state changes and scroll offsets.
 */
package unnamed;

public final class NoOpPageChangeListener extends PageChangeCallbackBase {

    public NoOpPageChangeListener() {
        super();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
