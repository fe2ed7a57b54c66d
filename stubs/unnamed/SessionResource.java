// Stand-in for a resource the face SDK's scan session holds beside its engine (not served): nothing is held here.
package unnamed;

public class SessionResource {
    public void release() {
    }
}
