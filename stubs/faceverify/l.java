// Stand-in for the face-verification SDK's video upload task (called name): no upload server here, so it fails.
package faceverify;

import android.content.Context;

public class l {
    public final Object video;
    public final String name;
    public final Object callback;
    public int d;
    public int e;
    public int f;
    public Object j;

    public l(Context context, String name, c callback) {
        this.video = null;
        this.name = name;
        this.callback = callback;
    }

    public l(Object video, String name, Object callback) {
        this.video = video;
        this.name = name;
        this.callback = callback;
    }

    public void b() {
        throw new IllegalStateException("video upload server is not reachable");
    }
}
