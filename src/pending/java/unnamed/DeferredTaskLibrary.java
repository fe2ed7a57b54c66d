package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

// The library case of DeferredTask (recyclerview's list differ, diffing in the background): it copies
// that library's private code and no app job launches it. It stands here unchanged, beside the class
// that keeps the app's cases.
public final class DeferredTaskLibrary implements Runnable {
    public final byte kind;
    public final List items;
    public final int index;
    public final Object payload;
    public final Object extra;
    public final Object owner;

    /**
     * kind 0: owner is the differ, and extra is a Runnable passed on with the diff.
     */
    public DeferredTaskLibrary(ListDiffer diffCallback, List list, List list2, int posted, Runnable runnable)
    {
        this.kind = 0;
        this.owner = diffCallback;
        this.items = list;
        this.payload = list2;
        this.index = posted;
        this.extra = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Diff in the background, then hand the result to the main-thread executor
                DiffUtil.DiffResult diffResult = AppUtils.calculateDiff(new ListDiffCallback2(this));
                ((ListDiffer)this.owner).mainThreadExecutor.execute(new AnimationTask(this, diffResult, (byte) 3));
                return;
        }
    }
}
