package tree;

import org.jetbrains.annotations.Nullable;

/**
 * Callers must handle a null node; no default is supplied.
 */
public interface NodeProvider {

    /**
     * @return The associated node, or {@code null} if none
     */
    @Nullable
    TreeNode getNode();

}
