package unnamed;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for splitting a motion photo: the video is stored after the photo at the end of the file,
 * and the XMP "Container:Directory" gives its length.
 */
public final class AppRestarter {
    private static final Pattern CONTAINER_ITEM = Pattern.compile("<Container:Item\\b[^>]*>");
    private static final Pattern ITEM_LENGTH = Pattern.compile("Item:Length=\"(\\d+)\"");

    private AppRestarter() {
    }

    /**
     * The byte length of the item with the semantic "MotionPhoto" in the XMP container directory,
     * 0 when there is none.
     */
    public static long parseLength(String xmp) {
        Matcher item = CONTAINER_ITEM.matcher(xmp);
        while (item.find()) {
            String element = item.group();
            if (!element.contains("Item:Semantic=\"MotionPhoto\"")) {
                continue;
            }
            Matcher length = ITEM_LENGTH.matcher(element);
            return length.find() ? Long.parseLong(length.group(1)) : 0L;
        }
        return 0L;
    }

    /**
     * Copies length bytes from offset of source into a new cache file named prefix...suffix; null
     * when the range lies outside the file or the copy fails.
     */
    public static File extractSegment(File source, long offset, long length, String prefix, String suffix) {
        if (offset < 0 || length <= 0 || offset + length > source.length()) {
            return null;
        }
        File target = null;
        try (RandomAccessFile input = new RandomAccessFile(source, "r")) {
            target = File.createTempFile(prefix, suffix, CommonUtils.getCacheDir("motion", false));
            try (FileOutputStream output = new FileOutputStream(target)) {
                input.seek(offset);
                byte[] buffer = new byte[8192];
                long left = length;
                while (left > 0) {
                    int read = input.read(buffer, 0, (int) Math.min(buffer.length, left));
                    if (read < 0) {
                        throw new EOFException();
                    }
                    output.write(buffer, 0, read);
                    left -= read;
                }
            }
            return target;
        } catch (Exception e) {
            if (target != null) {
                target.delete();
            }
            return null;
        }
    }
}
