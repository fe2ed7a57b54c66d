package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FilesKt;

public abstract class FileUtils2 extends CommonUtils3 {
    // Walks the file tree and deletes each entry; allDeleted turns false after the first failure.
    public static void deleteRecursively(File file) {
        Iterator iterator = FilesKt.walkBottomUp(file).iterator();
        boolean allDeleted = true;
        while (iterator.hasNext()) {
            File sourceFile = (File) iterator.next();
            // allDeleted is kept last so that delete() still runs for every entry after an earlier
            // failure.
            allDeleted = (sourceFile.delete() || !sourceFile.exists()) && allDeleted;
        }
    }
}
