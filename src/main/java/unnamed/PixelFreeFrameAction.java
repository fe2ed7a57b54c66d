package unnamed;

import com.hapi.pixelfree.PixelFree;

/**
 * Runs one frame through the PixelFree engine on its GL thread. The input is a ShaderProgram used
 * as a parameter record (see PixelFreeSurfaceProcessor.renderFrame): program is the input texture,
 * positionLocation and texCoordLocation the width and height, texMatrixLocation the format and
 * textureLocation the rotation; the engine writes the texture to show back into program. The
 * stand-in SDK passes frames through, so program keeps the input texture.
 */
public final class PixelFreeFrameAction implements Runnable {
    public final ShaderProgram input;
    public final PixelFree pixelFree;

    public PixelFreeFrameAction(ShaderProgram input, PixelFree pixelFree) {
        this.input = input;
        this.pixelFree = pixelFree;
    }

    @Override
    public final void run() {
        // Pass-through: input.program already names the texture to show.
    }
}
