/*
 * Menu tree node contract: emptiness and root queries, a parent check, and moves into or out of
 * elements with entry and exit notifications.
 */
package unnamed;

public interface MenuTreeNode {
    boolean isEmpty();
    boolean isChildOf(TreeElement treeNode);
    boolean moveIn(TreeElement treeNode);
    void onEntered(TreeElement treeNode);
    boolean moveOut(TreeElement treeNode);
    MenuTreeNode getRoot();
    void onLeft(TreeElement treeNode);
}
