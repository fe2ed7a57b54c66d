/*
 * At class load, runs Helpers.initValues and then fills a seven-slot table that
 * LocationInfo.dispatchMethod indexes by ordinal; each case label from 1 to 7 is stored in exactly
 * one slot.
 */
package unnamed;

// Maps ordinals to the case labels of a switch.
public abstract class OrdinalMap {
    public static final int[] switchMap$NavBarAdapter$NavBarItem;

    static {
        Helpers.initValues();
        switchMap$NavBarAdapter$NavBarItem = new int[7];
        // Each store has its own try, so a NoSuchFieldError skips only that entry and leaves its
        // slot at 0, which sends that ordinal to the switch's default case.
        try {
            switchMap$NavBarAdapter$NavBarItem[3] =
                    1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap$NavBarAdapter$NavBarItem[4] =
                    2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap$NavBarAdapter$NavBarItem[2] =
                    3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap$NavBarAdapter$NavBarItem[5] =
                    4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap$NavBarAdapter$NavBarItem[6] =
                    5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap$NavBarAdapter$NavBarItem[0] =
                    6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap$NavBarAdapter$NavBarItem[1] =
                    7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
