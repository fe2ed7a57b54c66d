package unnamed;

/**
 * Case 0 of GlobalLayoutListener, R8's copy of material's slider layout listener (the slider's
 * private label update), line unchanged. No app job builds it.
 */
final class GlobalLayoutListenerLibrary {
    public final byte kind;
    public final Object target;

    GlobalLayoutListenerLibrary(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                ((com.google.android.material.slider.c) this.target).H();
                return;
        }
    }
}
