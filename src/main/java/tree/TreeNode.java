/*
 * Base type for tree nodes; children may be null.
 */
package tree;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class TreeNode {

    @Nullable
    public abstract List<TreeNode> getChildren();

}
