package unnamed

/**
 * The name the preview page loads the burned picture under: the first commit's BurnAnimationTarget,
 * which starts the burn once the picture is ready (DeferredTask3 0) or failed (TaskDispatchRunnable 4).
 */
typealias BurnTarget = BurnAnimationTarget
