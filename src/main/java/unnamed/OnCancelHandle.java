/*
 * Value holder pairing a fixed dismiss button index of 2 with a SwitchedSupplier; equals compares
 * the supplier by reference, while hashCode and toString use the supplier's own methods.
 */
package unnamed;

public final class OnCancelHandle {


    public final SwitchedSupplier onCancelListener;

    public OnCancelHandle(SwitchedSupplier switchedSupplier) {
        this.onCancelListener = switchedSupplier;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other){
            return true;
        } else if (!(other instanceof OnCancelHandle)) {
            return false;
        } else {
            OnCancelHandle another = (OnCancelHandle) other;
            return this.onCancelListener == another.onCancelListener;
        }
    }

    @Override
    public final int hashCode() {
        int indexHash = Integer.hashCode(2);
        // 31 times the hash of 2, plus the supplier's hash; a null supplier throws here.
        return indexHash * 31 + this.onCancelListener.hashCode();
    }

    @Override
    public final String toString() {

        String text =  "OnCancelHandle(dismissButtonIndex=2, onCancelListener=" + this.onCancelListener + ")";
        return text;
    }



}
