/*
 * Abstract source of a popup handle; each subclass decides how getPopup produces it.
 */
package unnamed;

public abstract class PopupProvider {
    public abstract PopupHandle getPopup();
}
