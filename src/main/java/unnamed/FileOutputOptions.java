/*
 * Immutable value holding an output file with size and duration limits, with equality and hashing
 * over all three fields and a readable string form.
 */
package unnamed;

import java.io.File;

public final class FileOutputOptions {
    public final File file;
    public final long durationLimitMillis;
    public final long fileSizeLimit;

    public FileOutputOptions(File file, long fileSizeLimit, long durationLimitMillis) {
        this.fileSizeLimit = fileSizeLimit;
        this.durationLimitMillis = durationLimitMillis;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof FileOutputOptions) {
            FileOutputOptions other0 = (FileOutputOptions) obj;

            // All three fields must match. The file is compared with File.equals, so a null file
            // throws NullPointerException here and in hashCode.
            if (fileSizeLimit == other0.fileSizeLimit
                    && durationLimitMillis == other0.durationLimitMillis
                    && file.equals(other0.file)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low 32 bits, then mixed with the
        // file hash by XOR and overflowing multiplication, so equal objects get equal hashes.
        return file.hashCode()
                ^ ((((int) (fileSizeLimit ^ (fileSizeLimit >>> 32))) ^ 1000003) * 1000003
                ^ ((int) (durationLimitMillis ^ (durationLimitMillis >>> 32))))
                * (-721379959);
    }

    @Override
    public final String toString() {
        // The class label and the fixed location=null text come from no field of this object.
        return "FileOutputOptionsInternal{fileSizeLimit=" + fileSizeLimit + ", durationLimitMillis="
                + durationLimitMillis + ", location=null" + ", file=" + file + "}";
    }
}
