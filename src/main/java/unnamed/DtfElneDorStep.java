/*
 * Enum of three OCR verification steps whose toString returns a stored label equal to the
 * constant's name.
 */
package unnamed;

public enum DtfElneDorStep {
    DTFOCRVerifyFront("DTFOCRVerifyFront"),
    DTFOCRVerifyBack("DTFOCRVerifyBack"),
    DTFOCRVerifyTransition("DTFOCRVerifyTransition");

    public final String label;

    DtfElneDorStep(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
