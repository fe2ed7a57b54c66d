package unnamed;

/**
 * A one-argument callback (dialog buttons, back presses, paging updates); it is a Callback6, so
 * either type can be handed where a one-argument function is expected.
 */
public interface ActionCallback2 extends Callback6 {
}
