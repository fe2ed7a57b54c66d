// Stand-in for the face SDK's wish (read-aloud) module: no recorder here, so there is nothing to prepare.
package unnamed;

public final class WishConfigSupport {
    private WishConfigSupport() {
    }

    public static void prepare() {
    }
}
