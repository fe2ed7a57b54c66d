package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * The library cases R8 merged into MediaExtractorFactory: the payload consumer every kind of which
 * only null-checks an ActionPayload (ActionConsumer), and its ActionHost constructor (kind 23).
 * No app job builds them, so they wait here, lines unchanged; MediaExtractorFactory keeps the
 * media3 extension lookup and the desire list's view types.
 */
final class MediaExtractorFactoryLibrary implements ActionConsumer {
    public final byte kind;

    /**
     * This constructor ignores its arguments and always sets kind to 23.
     */
    public MediaExtractorFactoryLibrary(ActionHost host, int i) {
        kind = 23;
    }


    @Override
    public void invoke(Object obj) {
        // Each kind only casts and null-checks the payload; a non-ActionPayload argument throws
        // ClassCastException.
        switch (kind) {
            case 0:
                ((ActionPayload) obj).getClass();
                return;
            case 1:
                ((ActionPayload) obj).getClass();
                return;
            case 2:
                ((ActionPayload) obj).getClass();
                return;
            case 3:
                ((ActionPayload) obj).getClass();
                return;
            case 4:
                ((ActionPayload) obj).getClass();
                return;
            case 5:
                ((ActionPayload) obj).getClass();
                return;
            case 6:
                ((ActionPayload) obj).getClass();
                return;
            case 7:
                ((ActionPayload) obj).getClass();
                return;
            case 8:
                ((ActionPayload) obj).getClass();
                return;
            case 9:
                ((ActionPayload) obj).getClass();
                return;
            case 10:
                ((ActionPayload) obj).getClass();
                return;
            case 11:
                ((ActionPayload) obj).getClass();
                return;
            case 12:
                ((ActionPayload) obj).getClass();
                return;
            case 13:
                ((ActionPayload) obj).getClass();
                return;
            case 14:
                ((ActionPayload) obj).getClass();
                return;
            case 15:
                ((ActionPayload) obj).getClass();
                return;
            case 16:
                ((ActionPayload) obj).getClass();
                return;
            case 17:
                ((ActionPayload) obj).getClass();
                return;
            case 18:
                ((ActionPayload) obj).getClass();
                return;
            case 19:
                ((ActionPayload) obj).getClass();
                return;
            case 20:
                ((ActionPayload) obj).getClass();
                return;
            case 21:
                ((ActionPayload) obj).getClass();
                return;
            case 22:
                ((ActionPayload) obj).getClass();
                return;
            default:
                ((ActionPayload) obj).getClass();
                return;
        }
    }
}
