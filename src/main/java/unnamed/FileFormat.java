/*
 * File formats, each holding its filename extension, which toString returns instead of the
 * constant name.
 */
package unnamed;

public enum FileFormat {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String extension;

    FileFormat(String extension) {
        this.extension = extension;
    }

    @Override
    public final String toString() {
        return extension;
    }
}
