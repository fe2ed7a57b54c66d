/*
 * Wraps a decoded Drawable as a resource with size accounting, draw preparation and recycling.
 * Kind 0 treats the drawable as a FrameAnimationDrawable and reaches through its state to the
 * frame loader and decoder. Any other kind works on a plain drawable: it readies a bitmap if one
 * is exposed and recycles nothing. get builds a new drawable from the constant state when one
 * exists, so each caller receives its own Drawable instance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResource implements DecodedResource, PreparableResource {

    public final Drawable drawable;
    /**
     * Fixed at construction; 0 selects the animated-frame handling in every switch below.
     */
    public final byte kind;

    public DrawableResource(Drawable drawable, byte kind) {
        this.kind = kind;
        AppRestarter.checkNotNull(drawable, "Argument must not be null");
        this.drawable = drawable;
    }

    private final void noOp() {}

    @Override
    public void prepareForDraw() {
        byte kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0: {
                ((FrameSequenceLoader) ((FrameAnimationDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                break;
            }
            default: {
                // Other kinds only prepare a bitmap when the drawable exposes one through these
                // two types; any other drawable is left alone.
                if (drawable instanceof BitmapDrawable) {
                    ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
                } else if (drawable instanceof FrameAnimationDrawable) {
                    ((FrameSequenceLoader) ((FrameAnimationDrawable) drawable).state.frameLoader).firstFrame.prepareToDraw();
                }
                break;
            }
        }
    }

    @Override
    public Class getResourceClass() {
        byte kind = this.kind;
        switch (kind) {
            case 0: {
                return FrameAnimationDrawable.class;
            }
            default: {
                // Reports the runtime class of the wrapped drawable, which may be a subclass.
                return this.drawable.getClass();
            }
        }
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without constant state, the wrapped instance itself is returned and callers share it.
        if (constantState == null) {
            return this.drawable;
        }
        return constantState.newDrawable();
    }

    @Override
    public int getSize() {
        byte kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0: {
                FrameSequenceLoader loader = (FrameSequenceLoader) ((FrameAnimationDrawable) drawable).state.frameLoader;
                FrameDecoder decoder = loader.decoder;
                // Sums buffer bytes, with scratchPixels holding ints and so counted at 4 bytes
                // each. For example, a raw limit of 1000, a 2000-byte pixel buffer, 500 ints and a
                // 40000-byte first frame give 45000.
                return decoder.rawBuffer.limit() + decoder.pixelBuffer.length + decoder.scratchPixels.length * 4 + loader.firstFrameSize;
            }
            default: {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                // Estimates 4 bytes per pixel of intrinsic size, with a floor of 1. A 100 by 50
                // drawable gives 20000, and a negative product such as -1 by 100 gives 1.
                return Math.max(1, height * width * 4);
            }
        }
    }

    @Override
    public void recycle() {
        byte kind = this.kind;
        Drawable drawable = this.drawable;
        switch (kind) {
            case 0: {
                // Stop the animation and hand every frame and buffer back to its pool.
                FrameAnimationDrawable animation = (FrameAnimationDrawable) drawable;
                animation.stop();
                animation.recycled = true;
                FrameSequenceLoader loader = (FrameSequenceLoader) animation.state.frameLoader;
                // Callbacks are dropped before any frame is released.
                loader.callbacks.clear();
                Bitmap bitmap = loader.firstFrame;
                if (bitmap != null) {
                    loader.bitmapPool.put(bitmap);
                    // Nulling the field after pooling the bitmap keeps this loader from touching a
                    // bitmap the pool may hand out again.
                    loader.firstFrame = null;
                }
                loader.running = false;
                FrameTarget currentFrame = loader.currentFrame;
                ImageRequestManager requestManager = loader.requestManager;
                // Each of the three frame targets is cleared through the request manager only if
                // present, and then nulled.
                if (currentFrame != null) {
                    requestManager.clear(currentFrame);
                    loader.currentFrame = null;
                }
                FrameTarget nextFrame = loader.nextFrame;
                if (nextFrame != null) {
                    requestManager.clear(nextFrame);
                    loader.nextFrame = null;
                }
                FrameTarget pendingFrame = loader.pendingFrame;
                if (pendingFrame != null) {
                    requestManager.clear(pendingFrame);
                    loader.pendingFrame = null;
                }
                FrameDecoder decoder = loader.decoder;
                DecoderBitmapProvider provider = decoder.bitmapProvider;
                // Decoder buffers go back to the array pool only when the provider has one; with
                // no pool they are simply not returned.
                decoder.header = null;
                byte[] bArr = decoder.pixelBuffer;
                if (bArr != null) {
                    ArrayPool pool = (ArrayPool) provider.arrayPool;
                    if (pool != null) {
                        ((ArrayPoolImpl) pool).put(bArr);
                    }
                }
                int[] iArr = decoder.scratchPixels;
                if (iArr != null) {
                    ArrayPool pool = (ArrayPool) provider.arrayPool;
                    if (pool != null) {
                        ((ArrayPoolImpl) pool).put(iArr);
                    }
                }
                Bitmap bitmap2 = decoder.previousImage;
                if (bitmap2 != null) {
                    ((DataFetcher) provider.bitmapPool).put(bitmap2);
                }
                // previousImage, rawBuffer and transparencyFlag are nulled whether or not a bitmap
                // was pooled.
                decoder.previousImage = null;
                decoder.rawBuffer = null;
                decoder.transparencyFlag = null;
                byte[] bArr2 = decoder.blockBuffer;
                if (bArr2 != null) {
                    ArrayPool pool = (ArrayPool) provider.arrayPool;
                    if (pool != null) {
                        ((ArrayPoolImpl) pool).put(bArr2);
                    }
                }
                // Set last, after every frame and buffer has been handed back.
                loader.cleared = true;
                break;
            }
            default: {
                // Other kinds release nothing on recycle.
                break;
            }
        }

    }

}
