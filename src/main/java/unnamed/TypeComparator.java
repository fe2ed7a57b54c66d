package unnamed;

import java.util.Comparator;

/** Orders the verify tasks waiting for the protocol's next step: the earlier scan attempt first. */
public final class TypeComparator implements Comparator<VerifyTask> {
    public final byte kind;

    public TypeComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(VerifyTask first, VerifyTask second) {
        return Integer.compare(first.verifyContent.listener.retryCount, second.verifyContent.listener.retryCount);
    }
}
