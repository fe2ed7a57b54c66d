/*
 * Android resource ID constant for the view tag that holds a lifecycle owner.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static int view_tree_lifecycle_owner = 2131364860;
    
    private R$id() {
        super();
    }
}
