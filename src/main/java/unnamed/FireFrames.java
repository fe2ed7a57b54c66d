package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;

/**
 * The burn effect's fire frames (drawables fire_particular_00000 to fire_particular_00033), decoded
 * once and kept for every burn view. A frame that cannot be decoded is left out.
 */
public final class FireFrames {
    public static final int FRAME_COUNT = 34;
    public static ArrayList frames;

    private FireFrames() {
    }

    public static synchronized ArrayList getFrames(Context context) {
        ArrayList cached = frames;
        if (cached != null) {
            return cached;
        }
        ArrayList loaded = new ArrayList();
        Context app = context.getApplicationContext();
        for (int i = 0; i < FRAME_COUNT; i++) {
            int id = app.getResources().getIdentifier(String.format("fire_particular_%05d", i), "drawable", app.getPackageName());
            if (id != 0) {
                Bitmap bitmap = BitmapFactory.decodeResource(app.getResources(), id);
                if (bitmap != null) {
                    loaded.add(bitmap);
                }
            }
        }
        frames = loaded;
        return loaded;
    }
}
