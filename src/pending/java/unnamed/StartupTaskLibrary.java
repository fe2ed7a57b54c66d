package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;

import okhttp3.android.AndroidDns;
import kotlin.Unit;

/**
 * The library lazy initializers R8 merged into StartupTask: a random id in 65536..Int.MAX_VALUE
 * (0), two event-store holders (2, 3), okhttp AndroidDns's lazy value (4) and CameraX's
 * backported-fix quirk (18). No app job builds them, so they wait here, lines unchanged;
 * StartupTask keeps the app's clients, services, adapters and click actions.
 */
final class StartupTaskLibrary implements Action2 {
    public final byte type;

    public StartupTaskLibrary(byte b) 
    {
        this.type = b;
    }

    @Override // unnamed.Action2
    public final Object invoke() 
    {
        switch (this.type) {
            case 0:
                // With nextInt(n) giving 0..n-1, the result spans 65536 to 2147483647
                // (Integer.MAX_VALUE), so the addition cannot overflow.
                return RandomSource.shared.nextInt(2147418112) + 65536;
            case 2:
                return new EventStoreHelper();
            case 3:
                return new EventStoreConfig();
            case 4:
                return AndroidDns.a();
            case 18:
                LazyValue quirkValue = BackportedFixQuirk.a;
                return new QuirkFix();
            default:
                return Unit.INSTANCE;
        }
    }
}
