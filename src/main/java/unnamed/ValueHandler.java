package unnamed;

/**
 * A one-argument callback whose argument type the handler's kind fixes (DateDialogAction takes a
 * View, Long, Dialog or Double); it is a Callback6, so it goes wherever a click or value callback
 * is expected.
 */
public interface ValueHandler extends Callback6 {
}
