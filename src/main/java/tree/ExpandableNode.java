/*
 * Tree node that also stores whether it is expanded.
 */
package tree;

public abstract class ExpandableNode extends TreeNode {

    /**
     * New nodes start expanded.
     */
    private boolean expanded = true;


    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }


    public final boolean isExpanded() {
        return expanded;
    }

}
