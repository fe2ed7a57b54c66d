/*
 * Holds a list of long ids that Gson serializes under the JSON key ids, with equality and hashing
 * based on that list.
 */
package unnamed;


import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ReportIds {

    @SerializedName(value = "ids")
    private final List<Long> ids;
    
    /**
     * The list is stored as passed, so later changes through the caller's reference show up here.
     */
    public ReportIds(List<Long> ids) {
        this.ids = ids;
    }

    /**
     * The no-arg constructor starts with CollectionsKt.emptyList() rather than null.
     */
    public ReportIds() {
        this(CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ReportIds) {
                ReportIds ob = ((ReportIds) other);
                // Both lists are compared through Intrinsics.areEqual.
                if (!Intrinsics.areEqual(this.ids, ob.ids)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which tolerates null lists, this throws NullPointerException when ids is
        // null.
        return this.ids.hashCode();
    }

    @Override
    public final String toString() {
        return "ReportIds(ids=" + this.ids + ')';
    }
}
