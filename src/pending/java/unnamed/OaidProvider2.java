/*
 * Serves several unrelated roles, recorded in the kind byte that each constructor sets, and the
 * initialized flag means something different for each. Kind 0 instances are two shared constants
 * that differ only in the flag. Kind 1 parses the opening bits of a frame header and stores
 * whether the frame refreshes a reference slot. getOpenId uses the flag as a once-only guard: the
 * first call records package support in OpenIdState, and each supported call then binds the
 * identity service off the main thread and queries the id.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.nio.ByteBuffer;

public final class OaidProvider2 implements OpenIdSource, ContextNameProvider {
    public static final OaidProvider2 SUPPORTED;
    public static final OaidProvider2 UNSUPPORTED;
    public final byte kind;
    public boolean initialized;
    
    static {
        SUPPORTED = new OaidProvider2((byte)0, true);
        UNSUPPORTED = new OaidProvider2((byte)0, false);
    }
    
    public OaidProvider2() {
        this.kind = 2;
        // For kind 2, the flag is true when QuirkRegistry holds a SurfaceOrderQuirk entry.
        this.initialized = (QuirkRegistry.instance.get(SurfaceOrderQuirk.class) != null);
    }
    
    public OaidProvider2(final Context context, final Looper looper, final InitCallbacks initCallbacks) {
        this.kind = 4;
        new StateRegistry(context.getApplicationContext());
        // Kind 4 registers initCallbacks with a null argument on both the given looper and the
        // main looper.
        initCallbacks.register(looper, null);
        initCallbacks.register(Looper.getMainLooper(), null);
    }
    
    public OaidProvider2(final byte kind) {
        this.kind = kind;
    }
    
    public OaidProvider2(final byte kind, final boolean initialized) {
        super();
        this.kind = kind;
        this.initialized = initialized;
    }
    
    // Reads the start of a frame header and records whether it refreshes any reference slot.
    public OaidProvider2(final HeaderFlags headerFlags, final ImageHeader imageHeader) throws UnsupportedHeaderException {
        this.kind = 1;
        final int type = imageHeader.type;
        final ByteBuffer data = imageHeader.payload;
        Requirements.require(type == 6 || type == 3);
        final int min = Math.min(4, data.remaining());
        final byte[] array = new byte[min];
        // Copies at most four bytes through a read-only view, so the payload's own position is
        // unchanged; a two-byte payload gives a two-byte array.
        data.asReadOnlyBuffer().get(array);
        final BitReader bitReader = new BitReader(array, min);
        if (headerFlags.reducedStillPictureHeader) {
            throw new UnsupportedHeaderException();
        }
        // A set first bit ends parsing with the flag false. Otherwise a two-bit type and one more
        // bit follow, and a clear bit there sets the flag true with nothing more read.
        if (bitReader.readBit()) {
            this.initialized = false;
        }
        else {
            final int bits = bitReader.readBits(2);
            final boolean bit = bitReader.readBit();
            if (headerFlags.decoderModelInfoPresent) {
                throw new UnsupportedHeaderException();
            }
            if (!bit) {
                this.initialized = true;
            }
            else {
                boolean readBit;
                // Types 0 and 3 treat this bit as set without reading it; types 1 and 2 read it.
                if (bits != 3 && bits != 0) {
                    readBit = bitReader.readBit();
                }
                else {
                    readBit = true;
                }
                bitReader.skipBit();
                if (!headerFlags.screenContentToolsSelectable) {
                    throw new UnsupportedHeaderException();
                }
                if (bitReader.readBit()) {
                    if (!headerFlags.integerMvSelectable) {
                        throw new UnsupportedHeaderException();
                    }
                    bitReader.skipBit();
                }
                if (headerFlags.frameIdNumbersPresent) {
                    throw new UnsupportedHeaderException();
                }
                // Type 3 has no bit here to skip; the width of the order-hint field comes from
                // headerFlags.
                if (bits != 3) {
                    bitReader.skipBit();
                }
                bitReader.skipBits(headerFlags.orderHintBits);
                // Only type 1 with the earlier bit clear can reach this skip, since type 3 forces
                // that bit set.
                if (bits != 2 && bits != 0 && !readBit) {
                    bitReader.skipBits(3);
                }
                int n;
                // Types 0 and 3 count as refreshing every slot (255). Other types read an 8-bit
                // mask, so type 1 with mask 0 leaves the flag false and mask 5 sets it true.
                if (bits == 3 || bits == 0) {
                    n = 255;
                }
                else {
                    n = bitReader.readBits(8);
                }
                this.initialized = (n != 0);
            }
        }
    }
    
    public void setInitialized(final boolean initialized) {
        if (this.initialized == initialized) {
            return;
        }
        this.initialized = initialized;
    }
    
    @Override
    public String toString() {
        final byte kind = this.kind;
        switch (kind) {

            case 0: {
                // Kind 0 passes the prefix, the closing brace and the negated flag to
                // appendAndClose; every other kind uses Object's default string.
                return ContinuationUtils.appendAndClose("}", new StringBuilder("IncorrectFragmentation{expected="), !this.initialized);
            }
            default: {
                return super.toString();
            }
        }

    }

    @Override
    public String getOpenId(final Context context) {
        // A null context returns null without touching the shared state.
        if (context != null) {
            if (!this.initialized) {
                final OpenIdClient client = OpenIdHolder.instance;
                final Context applicationContext = context.getApplicationContext();
                client.getClass();
                boolean supported = false;
                try {
                    // A missing package throws NameNotFoundException, which leaves support false.
                    // API 28 and later read the long version code, older versions read
                    // versionCode, and either must be at least 1.
                    final PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (Build.VERSION.SDK_INT >= 28 ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                            : packageInfo != null && packageInfo.versionCode >= 1) {
                        supported = true;
                    }
                }
                catch (final PackageManager.NameNotFoundException ex) {
                    ex.printStackTrace();
                }
                OpenIdState.supported = supported;
                OpenIdState.initialized = true;
                // Both the shared state and this instance are marked initialised, so later calls
                // skip the package check.
                this.initialized = true;
            }
            final boolean ready = OpenIdState.initialized;
            if (!ready) {
                ErrorReporter.report("SDK Need Init First!");
                return null;
            }
            if (OpenIdState.supported) {
                if (ready) {
                    final OpenIdClient client = OpenIdHolder.instance;
                    final Context applicationContext = context.getApplicationContext();
                    String id;
                    synchronized (client) {
                        // Checked inside the client lock, so a main-thread call throws
                        // IllegalStateException instead of blocking on the bind wait.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            throw new IllegalStateException("Cannot run on MainThread");
                        }
                        if ((OpenIdInterface) client.service == null) {
                            final Intent intent = new Intent();
                            intent.setComponent(new ComponentName("com.heytap.openid",
                                    "com.heytap.openid.IdentifyService"));
                            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                            // Flag 1 is Context.BIND_AUTO_CREATE. Only when the bind request is
                            // accepted does the thread wait, for at most 3000 ms, on client.lock.
                            if (applicationContext.bindService(intent, (OpenIdConnection) client.connection, 1)) {
                                // wait up to three seconds for the service to connect
                                synchronized (client.lock) {
                                    try {
                                        client.lock.wait(3000L);
                                    }
                                    catch (final InterruptedException ex) {
                                        ex.printStackTrace();
                                        // Restores the interrupt status that catching
                                        // InterruptedException clears.
                                        Thread.currentThread().interrupt();
                                    }
                                }
                            }
                            // An empty string, not null, is returned when the service never
                            // connected or when the query throws RemoteException.
                            if ((OpenIdInterface) client.service == null) {
                                id = "";
                            }
                            else {
                                try {
                                    id = client.queryOpenId(applicationContext);
                                }
                                catch (final RemoteException ex) {
                                    ex.printStackTrace();
                                    id = "";
                                }
                            }
                        }
                        else {
                            try {
                                id = client.queryOpenId(applicationContext);
                            }
                            catch (final RemoteException ex) {
                                ex.printStackTrace();
                                id = "";
                            }
                        }
                    }
                    return id;
                }
                ErrorReporter.report("SDK Need Init First!");
                return null;
            }
        }
        return null;
    }
}
