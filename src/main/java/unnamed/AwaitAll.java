package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** File clean-up of the face SDK's model folder. */
public final class AwaitAll {
    private AwaitAll() {
    }

    /** Deletes every file under the folder (sub-folders too); returns the paths that could not be deleted. */
    public static List<String> deleteAll(String dirPath) {
        List<String> failed = new ArrayList<>();
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    failed.addAll(deleteAll(file.getPath()));
                }
                if (!file.delete()) {
                    failed.add(file.getPath());
                }
            }
        }
        return failed;
    }

    /** Deletes the folder's files whose names start with prefix and end with suffix (null matches any). */
    public static void deleteMatching(File dir, String prefix, String suffix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            if ((prefix == null || name.startsWith(prefix)) && (suffix == null || name.endsWith(suffix))) {
                file.delete();
            }
        }
    }
}
