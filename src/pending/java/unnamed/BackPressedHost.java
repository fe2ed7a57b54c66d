package unnamed;

/**
 * A lifecycle host that also exposes the handler for back navigation.
 */
public interface BackPressedHost extends LifecycleHost {
    BackNavigationHandler getOnBackPressedDispatcher();
}
