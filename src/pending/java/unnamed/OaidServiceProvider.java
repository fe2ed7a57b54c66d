/*
 * Context holder whose byte kind picks one of four device-identifier service packages. f reports
 * whether that package is installed, and g binds to its service through bu3.a with a kind-specific
 * helper, so both act on the same package. buildComponent wires a y21 object graph from the
 * context, and the two layout helpers read the context's configuration and ActionBar style.
 * buildComponent, getScreenSizeClass and getActionBarHeight need context set, while f and g treat
 * a null context as unavailable.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

import androidx.appcompat.R;

public final class OaidServiceProvider implements zk2 {
    public Context context;
    public final byte kind;

    public OaidServiceProvider(Context context, byte b) {
        this.kind = b;
        this.context = context;
    }

    /**
     * Leaves context null; create sets it afterwards.
     */
    public OaidServiceProvider(byte b) {
        this.kind = b;
    }

    public static OaidServiceProvider create(Context context) {
        OaidServiceProvider oaidServiceProvider = new OaidServiceProvider((byte) 0);
        oaidServiceProvider.context = context;
        return oaidServiceProvider;
    }

    /**
     * Each step reads component fields set by earlier steps, so the order matters. W must exist
     * before X, Y and storeProvider, Z comes after Y, sharedFactory after Z, and a0 last. Without
     * a context this throws IllegalStateException with the message "android.content.Context must
     * be set".
     */
    public final y21 buildComponent() {
        if (this.context != null) {
            y21 component = new y21();
            component.V = mf1.a(n16.a);
            component.W = new v86(this.context, (byte) 18);
            component.X = mf1.a(new to6(component.W, new as3(component.W, (byte) 10), (byte) 17));
            component.Y = new wa5(component.W, (byte) 23);
            o94 storeProvider = mf1.a(new da3(component.W));
            component.Z = mf1.a(new to6(component.Y, storeProvider, (byte) 22));
            rg6 sharedFactory = new rg6(component.W, component.Z, new r04(), (byte) 27);
            component.a0 = mf1.a(new oa(new uz2(component.V, component.X, sharedFactory, component.Z, component.Z), new sc5(component.W, component.X, component.Z, sharedFactory, component.V, component.Z, component.Z), new y15(component.V, component.Z, sharedFactory, component.Z), (byte) 29));
            return component;
        }
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    /**
     * The checks run in order. A smallest width or width above 600 dp gives 5. A width under 500
     * gives 3 from 360 dp up and 2 below that, but widths 481 to 499 qualify only with a height of
     * at most 640. Everything else gives 4. For example, 411 by 891 gives 3, 320 by 568 gives 2,
     * 891 by 411 gives 5 and 490 by 700 gives 4.
     */
    public final int getScreenSizeClass() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        if (configuration.smallestScreenWidthDp > 600 || widthDp > 600 || ((widthDp > 960 && heightDp > 720) || (widthDp > 720 && heightDp > 960))) {
            return 5;
        }
        if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
            return widthDp >= 360 ? 3 : 2;
        }
        return 4;
    }

    /**
     * Reads the ActionBar height from the theme's actionBarStyle, using 0 if it is unset. Without
     * embedded tabs the height is capped at the stacked maximum, so 168 px under a 144 px cap
     * gives 144.
     */
    public final int getActionBarHeight() {
        Context context = this.context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        int layoutDimension = obtainStyledAttributes.getLayoutDimension(R.styleable.ActionBar_height, 0);
        Resources resources = context.getResources();
        if (!context.getResources().getBoolean(R.bool.abc_action_bar_embed_tabs)) {
            layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(R.dimen.abc_action_bar_stacked_max_height));
        }
        // The TypedArray is recycled only after all reads, because it must not be used after
        // recycle.
        obtainStyledAttributes.recycle();
        return layoutDimension;
    }

    @Override
    public final boolean f() {
        // Kinds other than 1, 3 and 4, including the 0 that create uses, check the default
        // package.
        switch (this.kind) {
            case 1:
                Context context = this.context;
                if (context != null) {
                    // getPackageInfo throws NameNotFoundException for a missing package; the catch
                    // turns that and any other failure into false.
                    try {
                        if (context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0) != null) {
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                return false;
            case 3:
                Context context2 = this.context;
                if (context2 != null) {
                    try {
                        if (context2.getPackageManager().getPackageInfo("com.google.android.gms", 0) != null) {
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                return false;
            case 4:
                Context context3 = this.context;
                if (context3 != null) {
                    try {
                        if (context3.getPackageManager().getPackageInfo("com.zui.deviceidservice", 0) != null) {
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                return false;
            default:
                Context context4 = this.context;
                if (context4 != null) {
                    try {
                        if (context4.getPackageManager().getPackageInfo("com.samsung.android.deviceidservice", 0) != null) {
                            return true;
                        }
                    } catch (Exception ignored) {
                    }
                }
                return false;
        }
    }

    @Override
    public final void g(mi2 callback) {
        // Uses the same kind-to-package mapping as f. With a null context nothing is bound, and
        // callback is never passed on.
        switch (this.kind) {
            case 1:
                Context context = this.context;
                if (context != null) {
                    // Kind 1 sets both an action and an explicit component, kind 3 sets an action
                    // and a package, and kind 4 and the default set only a class name.
                    Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
                    intent.setComponent(new ComponentName("com.asus.msa.SupplementaryDID", "com.asus.msa.SupplementaryDID.SupplementaryDIDService"));
                    bu3.a(context, intent, callback, new dc());
                    return;
                }
                return;
            case 3:
                Context context2 = this.context;
                if (context2 != null) {
                    Intent intent2 = new Intent("com.google.android.gms.ads.identifier.service.START");
                    intent2.setPackage("com.google.android.gms");
                    bu3.a(context2, intent2, callback, new aa2());
                    return;
                }
                return;
            case 4:
                Context context3 = this.context;
                if (context3 != null) {
                    Intent intent3 = new Intent();
                    intent3.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
                    bu3.a(context3, intent3, callback, new m03());
                    return;
                }
                return;
            default:
                Context context4 = this.context;
                if (context4 != null) {
                    Intent intent4 = new Intent();
                    intent4.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                    bu3.a(context4, intent4, callback, new rk4());
                    return;
                }
                return;
        }
    }
}
