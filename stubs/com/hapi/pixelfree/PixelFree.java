// Stand-in for the PixelFree beauty SDK (a renderer, not served by any registry): no engine, frames pass through unchanged.
package com.hapi.pixelfree;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.EglHolder;

public class PixelFree {
    /** The GL thread the engine's work is posted to. */
    public final EglHolder a = new EglHolder();
    /** Engine handle; -1 while no engine exists, and the code then skips every beauty step. */
    public int b = -1;
    /** True while no licence is accepted: the code then leaves frames unprocessed. */
    public boolean c = true;

    /** Reads an asset; null when it is missing, so the code skips that step. */
    public static byte[] g(Context context, String assetName) {
        try (InputStream in = context.getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /** Licence check: always refused (no licence server, no key); returns -1 and stays unlicensed. */
    public int f(Context context, byte[] licence, int length) {
        c = true;
        return -1;
    }

    /** Releases the engine: back to no handle, so later frames skip every beauty step. */
    public void release() {
        b = -1;
    }
}
