package unnamed;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.List;

/**
 * Appends a list's elements to a target list, refusing nulls: on the first null, everything added
 * by this call is removed and the error is reported.
 */
public abstract class CollectionCopier {
    public int count;

    public static void copyElements(List list, ElementList target) {
        Charset charset = TextEncoding.CHARSET;
        // Throws NullPointerException when list is null.
        list.getClass();
        // String lists copy their raw elements, which may be FieldValue entries or plain strings,
        // each added with its own method.
        if (list instanceof unnamed.StringListView) {
            List c = ((unnamed.StringListView) list).getRawElements();
            unnamed.StringListView stringTarget = (unnamed.StringListView) target;
            int size = target.size();
            for (Object obj : c) {
                if (obj != null) {
                    if (obj instanceof FieldValue) {
                        stringTarget.addValue((FieldValue) obj);
                    } else {
                        stringTarget.add((String) obj);
                    }
                } else {
                    // The index counts from the first element appended. Example: target had 3
                    // items, list [a, b, null]: size is 5 at the null, index 5 - 3 = 2, then
                    // indices 4 and 3 are removed.
                    String message = "Element at index " + (stringTarget.size() - size) + " is null.";
                    // roll back what was added before reporting
                    for (int size2 = stringTarget.size() - 1; size2 >= size; size2--) {
                        stringTarget.remove(size2);
                    }
                    unnamed.ErrorReporter.report(message);
                    return;
                }
            }
            return;
        }
        if (list instanceof unnamed.MutableLongListContract) {
            // Long lists are added in bulk without the per-element null check.
            target.addAll((Collection) list);
            return;
        }
        // Start size of the target, used both for the reported index and as the rollback floor.
        int size3 = target.size();
        for (Object obj2 : list) {
            if (obj2 != null) {
                target.add(obj2);
            } else {
                String message = "Element at index " + (target.size() - size3) + " is null.";
                for (int size4 = target.size() - 1; size4 >= size3; size4--) {
                    target.remove(size4);
                }
                unnamed.ErrorReporter.report(message);
                return;
            }
        }
    }
}
