package unnamed;

/**
 * The library case R8 merged into SinkToggleTask, lines unchanged: media3's wake-lock manager
 * update (its holder classes are merged ones no file declares). SinkToggleTask keeps the NERtc
 * sink's case.
 */
final class SinkToggleTaskLibrary implements Runnable {
    public final boolean first;
    public final boolean second;
    public final Object owner;

    public SinkToggleTaskLibrary(Object obj, boolean z, boolean z2) {
        this.owner = obj;
        this.first = z;
        this.second = z2;
    }

    @Override
    public final void run() {
        boolean z = this.second;
        boolean z2 = this.first;
        Object obj = this.owner;
                ((TaggedHolder) ((HolderRef) obj).holder).updateWakeLock(z2, z);
    }
}
