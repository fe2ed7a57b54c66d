/*
 * Android resource ID constant for the view tag that holds a view model store owner.
 */
package androidx.lifecycle.viewmodel;

public final class R$id {
    public static int view_tree_view_model_store_owner = 2131364864;
    
    private R$id() {
        super();
    }
}
