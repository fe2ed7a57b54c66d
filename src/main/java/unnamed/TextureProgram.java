package unnamed;

/** The 2D-texture program that draws to the outputs, with the matrix it passes for each output. */
public final class TextureProgram extends ShaderProgram {
    public float[] matrix;
}
