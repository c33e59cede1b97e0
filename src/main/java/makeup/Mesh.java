/*
 * Named mesh data: float vertices, short indices, and separate counts.
 */
package makeup;

public class Mesh {
    public String meshName;
    public int vertexCount;
    public int indexCount;
    public float[] vertices;
    public short[] indices;
}
