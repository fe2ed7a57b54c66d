package unnamed;

/**
 * A linked GL program and the locations PixelFreeSurfaceProcessor draws with: the position and
 * texture-coordinate attributes, the texture-matrix uniform and the sampler uniform.
 */
public class ShaderProgram {
    public int program;
    public int positionLocation;
    public int texCoordLocation;
    public int texMatrixLocation;
    public int textureLocation;
}
