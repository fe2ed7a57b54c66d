package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;

// The library cases of SessionMetricsTask (a recorder's state callback and the metrics store's last
// upload read): they copy those libraries' private code and no app job launches them. They stand here
// unchanged, beside the class that keeps the app's case.
public final class SessionMetricsTaskLibrary implements ActionConsumer, Handler2 {
    public final long value;

    public SessionMetricsTaskLibrary(long j) {
        this.value = j;
    }

    @Override
    public void invoke(Object obj) {
        StateEvent stateEvent = (StateEvent) obj;
        ResultCallback3 resultCallback3;
        StateHolder stateHolder = stateEvent.holder;
        // Acts only when this event is still the holder's current one and a callback is set. Stale
        // events are ignored.
        if (stateEvent == stateHolder.current && (resultCallback3 = stateHolder.callback) != null) {
            RecorderHost recorderHost = (RecorderHost) resultCallback3.target;
            recorderHost.ready = true;
            Poster poster = recorderHost.poster;
            Handler handler = poster.handler;
            // With no handler the post is dropped, but ready stays true.
            if (handler != null) {
                handler.post(new PostTask(poster, this.value));
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        long j;
        // Reads only the first row. The table must hold at least one row for getLong to succeed.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);
        try {
            rawQuery.moveToNext();
            j = rawQuery.getLong(0);
        } finally {
            // The cursor is closed even when the read throws.
            rawQuery.close();
        }
        return new Config(j, this.value);
    }
}
