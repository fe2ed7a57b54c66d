/*
 * Callback pair notified when an action view collapses or expands; implementers supply both
 * methods.
 */
package unnamed;

public interface ActionViewListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
