package unnamed;

/**
 * The bottom list-options dialog's selected row, which its option adapter reads when it binds a row.
 */
public final class BottomListOptionsState {
    public static int selectedIndex;
}
