/*
 * Base class whose two untyped fields, store and cache, take a different role depending on which
 * constructor built the object. They may hold a chain link and byte buffer for a transform
 * pipeline, a context and menu-item cache, two sparse arrays, a list of entries, or a string and a
 * support checker. Device-id lookup binds to a fixed service component through a helper and wraps
 * any non-empty answer in a result. Subclasses supply transform, prepare, finish and release. Each
 * method that reads the fields casts them to the type it expects, so callers must only use methods
 * that match how the instance was built.
 */
package unnamed;

import androidx.core.math.MathUtils;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.MenuItem;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class BaseDeviceIdProvider implements DeviceIdProvider {
    public Object store;
    public Object cache;

    public abstract byte[] transform(byte[] data) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

    public abstract void prepare();

    public abstract void finish();

    public abstract void release();

    /**
     * The byte picks the field setup. A value of 2 gives two sparse arrays, 5 leaves both fields
     * null, and any other value gives a store from ActivityTracker.create(1) and an ApiRepository
     * cache.
     */
    public BaseDeviceIdProvider(byte b) {
        switch (b) {
            case 2:
                this.store = new SparseIntArray();
                this.cache = new SparseIntArray();
                return;
            case 5:
                this.cache = null;
                return;
            default:
                this.store = ActivityTracker.create(1);
                this.cache = new ApiRepository();
                return;
        }
    }

    public BaseDeviceIdProvider(Context context) {
        this.store = context;
    }

    /**
     * Fills cache with i new ListEntry objects; an i of zero or less leaves an empty list.
     */
    public BaseDeviceIdProvider(int i) {
        this.cache = new ArrayList();
        for (int i2 = 0; i2 < i; i2++) {
            ((ArrayList) this.cache).add(new ListEntry());
        }
    }

    /**
     * The checker receives this provider, and isSupported relies on the checker that this
     * constructor places in cache.
     */
    public BaseDeviceIdProvider(String str) {
        this.cache = new SupportChecker(this);
        this.store = str;
    }

    @Override
    public DeviceIdResult readDeviceId(Context context) {
        Intent buildServiceIntent = buildServiceIntent(context);
        ServiceResultHandler createResultHandler = createResultHandler();
        // The helper's answer is cast to String. TextUtils.isEmpty treats null and "" alike, so
        // both give a null result.
        String str = (String) new MultiRoleHelperLibrary(context, buildServiceIntent, createResultHandler).bindAndCall();
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        DeviceIdResult result = new DeviceIdResult();
        result.value = str;
        return result;
    }

    public Intent buildServiceIntent(Context context) {
        Intent intent = new Intent();
        // An explicit component makes the intent name exactly one service, instead of being
        // resolved by action.
        intent.setComponent(new ComponentName("com.coolpad.deviceidsupport", "com.coolpad.deviceidsupport.DeviceIdService"));
        return intent;
    }

    public ServiceResultHandler createResultHandler() {
        return new DispatchingHandler(this, (byte) 27);
    }

    public void onDataReceived(byte[] bArr) {
    }

    // Transforms the data, then hands the result on to the next provider in the chain, if any.
    public byte[] processChain() throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // cache holds this link's input bytes. The output overwrites the next link's cache and
        // that link runs in turn, so with A linked to B, B transforms A's output and B's result is
        // returned.
        byte[] bArrTransform = transform((byte[]) this.cache);
        BaseDeviceIdProvider baseDeviceIdProvider = (BaseDeviceIdProvider) this.store;
        if (baseDeviceIdProvider != null) {
            baseDeviceIdProvider.cache = bArrTransform;
            return baseDeviceIdProvider.processChain();
        }
        return bArrTransform;
    }

    @Override
    public boolean isSupported(Context context) {
        if (context == null) {
            return false;
        }
        return (Boolean) ((SupportChecker) this.cache).check(context);
    }

    public void setCallback(ProviderCallback callback) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Chain-link constructor: store points to the next provider. cache starts null and receives
     * its bytes from the previous link's processChain.
     */
    public BaseDeviceIdProvider(BaseDeviceIdProvider baseDeviceIdProvider) {
        this.cache = null;
        this.store = baseDeviceIdProvider;
    }

    /**
     * Items that are not CompatMenuItem pass through unchanged. A compat item is wrapped once, and
     * that wrapper is reused on later calls through a ClassCache keyed by the item. The cache is
     * created lazily, and store serves as the wrapper's Context.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof CompatMenuItem)) {
            return item;
        }
        CompatMenuItem compatItem = (CompatMenuItem) item;
        if (this.cache == null) {
            this.cache = new ClassCache(0);
        }
        MenuItem item2 = (MenuItem) ((ClassCache) this.cache).get(compatItem);
        if (item2 == null) {
            item2 = new MenuItemWrapper((Context) this.store, compatItem);
            ((ClassCache) this.cache).put(compatItem, item2);
        }
        return item2;
    }

    /**
     * Clears only the store array; the cache array is left as it is.
     */
    public void clearCache() {
        ((SparseIntArray) this.store).clear();
    }

    // Index of the row that item i falls in, for rows that hold i2 units.
    public int countRows(int i, int i2) {
        int iItemSize = itemSize(i);
        int iItemSize2 = 0;
        int i3 = 0;
        // Walks every item before i. A row is counted whenever the running width fills exactly
        // (width resets to 0) or overflows (the overflowing item starts the next row). With unit
        // sizes, i=4 and i2=3, the third item fills row 0, so the walk ends with width 1 in row 1.
        for (int i4 = 0; i4 < i; i4++) {
            int size = itemSize(i4);
            iItemSize2 += size;
            if (iItemSize2 == i2) {
                i3++;
                iItemSize2 = 0;
            } else if (iItemSize2 > i2) {
                i3++;
                iItemSize2 = size;
            }
        }
        // Item i starts a new row only if it does not fit beside the current width. In the
        // example, 1+1 is not over 3, so the result is 1.
        return iItemSize2 + iItemSize > i2 ? i3 + 1 : i3;
    }

    // Offset of item i within its row, for rows that hold i2 units.
    public int remainderOffset(int i, int i2) {
        int iItemSize = itemSize(i);
        // An item as wide as a row always sits at offset 0.
        if (iItemSize == i2) {
            return 0;
        }
        int iItemSize2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            int size = itemSize(i3);
            iItemSize2 += size;
            if (iItemSize2 == i2) {
                iItemSize2 = 0;
            } else if (iItemSize2 > i2) {
                iItemSize2 = size;
            }
        }
        // Uses the same walk as countRows but keeps only the running width. For unit sizes, i=4
        // and i2=3, the width is 1 and 1+1 fits, so the offset is 1; an item that does not fit
        // starts a row at 0.
        return iItemSize + iItemSize2 > i2 ? 0 : iItemSize2;
    }

    /**
     * Every item is one unit wide unless a subclass overrides this. For positive i2, countRows
     * then gives i / i2 and remainderOffset gives i % i2.
     */
    public int itemSize(int i) {
        return 1;
    }

    public static float progressFraction(int i, int i2, int i3) {
        // Clamps (i - i2) / i3 into 0..1; for example, i=15, i2=10 and i3=20 give 0.25.
        return MathUtils.clamp((float) (i - i2) / i3, 0.0f, 1.0f);
    }
}
