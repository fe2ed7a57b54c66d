/*
 * Filter that asks a listener to run the query for the typed text and gives the resulting Cursor
 * back to that listener when results are published. A null cursor yields an empty result with
 * count 0.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public final class CursorFilter
extends Filter {
    /**
     * Must be set before filtering starts, since every method dereferences it.
     */
    public ContentListener listener;

    @Override
    public final CharSequence convertResultToString(Object object) {
        return this.listener.convertToString((Cursor)object);
    }

    @Override
    public final FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor = this.listener.runQueryOnBackgroundThread(charSequence);
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public final void publishResults(CharSequence charSequence, FilterResults filterResults) {
        ContentListener listener = this.listener;
        Cursor cursor = listener.getCursor();
        Object values = filterResults.values;
        // Skips changeCursor when the query gave no cursor or the one already held, so the current
        // cursor is never swapped for itself.
        if (values != null && values != cursor) {
            listener.changeCursor((Cursor)values);
        }
    }
}
