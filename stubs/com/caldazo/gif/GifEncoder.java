// Stand-in for the caldazo GIF encoder (native, not served by any registry): writes animated GIFs with javax.imageio.
package com.caldazo.gif;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.FileImageOutputStream;
import javax.imageio.stream.ImageOutputStream;

public class GifEncoder {
    public enum EncodingType {
        ENCODING_TYPE_FAST
    }

    private ImageWriter writer;
    private ImageOutputStream out;
    private int width;
    private int height;
    private boolean firstFrame;

    public void init(int width, int height, String path, EncodingType type) throws IOException {
        close();
        File file = new File(path);
        // A longer old file would keep its tail otherwise.
        file.delete();
        this.width = width;
        this.height = height;
        writer = ImageIO.getImageWritersByFormatName("gif").next();
        out = new FileImageOutputStream(file);
        writer.setOutput(out);
        writer.prepareWriteSequence(null);
        firstFrame = true;
    }

    /** The JDK writer works on one thread; the count is accepted and not used. */
    public void setThreadCount(int count) {
    }

    /** Adds one frame shown for delayMs; frames of another size are scaled to the size given to init. */
    public void encodeFrame(Bitmap bitmap, int delayMs) throws IOException {
        if (writer == null) {
            throw new IllegalStateException("init was not called");
        }
        Bitmap frame = bitmap.getWidth() == width && bitmap.getHeight() == height
                ? bitmap : Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);

        ImageWriteParam param = writer.getDefaultWriteParam();
        IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), param);
        String format = metadata.getNativeMetadataFormatName();
        IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);
        IIOMetadataNode control = child(root, "GraphicControlExtension");
        control.setAttribute("disposalMethod", "none");
        control.setAttribute("userInputFlag", "FALSE");
        control.setAttribute("transparentColorFlag", "FALSE");
        control.setAttribute("transparentColorIndex", "0");
        // GIF delays are in hundredths of a second.
        control.setAttribute("delayTime", String.valueOf(Math.max(0, Math.round(delayMs / 10f))));
        if (firstFrame) {
            // Netscape extension: loop forever.
            IIOMetadataNode loop = new IIOMetadataNode("ApplicationExtension");
            loop.setAttribute("applicationID", "NETSCAPE");
            loop.setAttribute("authenticationCode", "2.0");
            loop.setUserObject(new byte[] {1, 0, 0});
            child(root, "ApplicationExtensions").appendChild(loop);
            firstFrame = false;
        }
        metadata.setFromTree(format, root);
        writer.writeToSequence(new IIOImage(image, null, metadata), param);
    }

    public void close() throws IOException {
        if (writer == null) {
            return;
        }
        try {
            writer.endWriteSequence();
        } finally {
            out.close();
            writer.dispose();
            writer = null;
            out = null;
        }
    }

    private static IIOMetadataNode child(IIOMetadataNode root, String name) {
        for (int i = 0; i < root.getLength(); i++) {
            if (root.item(i).getNodeName().equals(name)) {
                return (IIOMetadataNode) root.item(i);
            }
        }
        IIOMetadataNode node = new IIOMetadataNode(name);
        root.appendChild(node);
        return node;
    }
}
