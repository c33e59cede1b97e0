/*
 * A Makeup entry that additionally carries a Mesh reference.
 */
package makeup;

public class MeshMakeup extends Makeup{
    public Mesh mesh;
}
