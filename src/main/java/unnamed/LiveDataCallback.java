package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.io.File;

import kotlin.Unit;

/**
 * DebugActivity's imLogEvents observer (kind 0): the packed IM log is offered to the share sheet,
 * then the event is consumed.
 */
public final class LiveDataCallback implements Callback6 {
    public final MutableLiveData liveData;
    public final byte kind;

    public LiveDataCallback(MutableLiveData liveData, byte kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (value instanceof File) {
            Context context = ActivityTracker.getTopActivity();
            if (context != null) {
                Intent send = new Intent(Intent.ACTION_SEND)
                        .setType("application/zip")
                        .putExtra(Intent.EXTRA_STREAM, MediaUtils2.getFileUri(context, (File) value))
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(send, null));
            }
            this.liveData.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
