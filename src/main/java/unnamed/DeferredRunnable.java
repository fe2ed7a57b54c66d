/*
 * Defers one of two actions on a face-loading activity to a later run: kind 0 checks permissions
 * and continues only when the check passes, and any other kind initialises the view.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    // Selects the action performed by run().
    public final byte kind;
    public final FaceLoadingActivity activity;

    public DeferredRunnable(FaceLoadingActivity faceLoadingActivity, byte b) {
        this.kind = b;
        this.activity = faceLoadingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        FaceLoadingActivity faceLoadingActivity = this.activity;
        switch (i) {
            case 0:
                // When the static check returns false, run() returns without any further call on
                // the activity.
                if (FaceLoadingActivity.callSuperCheckPermissions(faceLoadingActivity)) {
                    faceLoadingActivity.onPermissionsGranted();
                    return;
                }
                return;
            default:
                faceLoadingActivity.initToygerView();
                return;
        }
    }
}
