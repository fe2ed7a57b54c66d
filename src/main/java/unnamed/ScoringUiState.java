/*
 * Holds immutable screen state: load and submit flags, a mode flag, a category flag, two display
 * strings, three tag lists and a selected list. equals, hashCode and toString cover all eleven
 * fields in declaration order, so two states built from equal lists compare equal.
 * copyWithDefaults derives a changed copy, keeping each field whose bit is set in a mask.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScoringUiState {
    public final boolean loaded;
    public final boolean isDirectBallMode;
    public final boolean showCategory;
    public final String username;
    public final String genderTa;
    public final List heartTags;
    public final List mismatchTags;
    public final List flatTags;
    public final List selected;
    public final boolean submitted;
    public final boolean isEmpty;

    /**
     * The lists are stored as given, so a caller that later mutates one of them also changes this
     * state and its hash.
     */
    public ScoringUiState(boolean loaded, boolean isDirectBallMode, boolean showCategory, String username, String genderTa, List heartTags, List mismatchTags, List flatTags, List selected, boolean submitted, boolean isEmpty) {
        this.loaded = loaded;
        this.isDirectBallMode = isDirectBallMode;
        this.showCategory = showCategory;
        this.username = username;
        this.genderTa = genderTa;
        this.heartTags = heartTags;
        this.mismatchTags = mismatchTags;
        this.flatTags = flatTags;
        this.selected = selected;
        this.submitted = submitted;
        this.isEmpty = isEmpty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoringUiState)) {
            return false;
        }
        ScoringUiState scoringUiState = (ScoringUiState) obj;
        // Booleans are compared first, then strings and lists through Intrinsics.areEqual, which
        // treats two nulls as equal and otherwise calls equals, comparing lists element by
        // element.
        if (this.loaded != scoringUiState.loaded || this.isDirectBallMode != scoringUiState.isDirectBallMode || this.showCategory != scoringUiState.showCategory) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, scoringUiState.username) || !Intrinsics.areEqual(this.genderTa, scoringUiState.genderTa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heartTags, scoringUiState.heartTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mismatchTags, scoringUiState.mismatchTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flatTags, scoringUiState.flatTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, scoringUiState.selected)) {
            return false;
        }
        if (this.submitted == scoringUiState.submitted) {
            return this.isEmpty == scoringUiState.isEmpty;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in constructor order with 31 as the multiplier at each combine
        // step, and isEmpty's hash is added at the end; every field that equals checks takes part,
        // so equal states hash alike.
        int result = Strings.combine(Strings.combine(Strings.combine(
                Strings.combine(Strings.combine(Strings.combine(
                Strings.combine(Strings.combine(Strings.combine(
                Boolean.hashCode(this.loaded) * 31, 31, this.isDirectBallMode), 31, this.showCategory), 31,
                this.username), 31, this.genderTa), 31, this.heartTags), 31, this.mismatchTags), 31, this.flatTags),
                31, this.selected), 31, this.submitted);
        return Boolean.hashCode(this.isEmpty) + result;
    }

    @Override
    public final String toString() {
        // Produces "ScoringUiState(loaded=…, isDirectBallMode=…, …, isEmpty=…)" with every field
        // in declaration order; the helper builds the first three labels and the closing
        // parenthesis is appended last.
        return ContinuationUtils.appendAndFinish(")",
                Helpers.buildWithTwoBooleans("ScoringUiState(loaded=", ", isDirectBallMode=", ", showCategory=", this.loaded, this.isDirectBallMode).append(this.showCategory)
                .append(", username=").append(this.username).append(", genderTa=").append(this.genderTa).append(", heartTags=").append(this.heartTags)
                .append(", mismatchTags=").append(this.mismatchTags).append(", flatTags=").append(this.flatTags).append(", selected=").append(this.selected)
                .append(", submitted=").append(this.submitted).append(", isEmpty="), this.isEmpty);
    }

    /**
     * Defaults: not loaded, category shown, username and genderTa both "TA", all four lists set to
     * CollectionsKt.emptyList(), not submitted and not empty.
     */
    public ScoringUiState() {
        this(false, false, true, "TA", "TA", CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), false, false);
    }

    /**
     * Bit values 1, 2, 4 … 1024 each keep the matching field from the source, in constructor
     * order; a clear bit takes the argument, except for loaded and isDirectBallMode, which have no
     * argument and become true. Example: mask 2044 keeps everything except those two, which turn
     * true; mask 1791 (every bit but 256) replaces only selected.
     */
    public static ScoringUiState copyWithDefaults(ScoringUiState scoringUiState, boolean showCategoryValue, String usernameValue, String genderTaValue, ArrayList heartTagsValue, ArrayList mismatchTagsValue, ArrayList flatTagsValue, List selectedValue, boolean submittedValue, boolean isEmptyValue, int mask) {
        boolean loaded = (mask & 1) != 0 ? scoringUiState.loaded : true;
        boolean isDirectBallMode = (mask & 2) != 0 ? scoringUiState.isDirectBallMode : true;
        boolean showCategory = (mask & 4) != 0 ? scoringUiState.showCategory : showCategoryValue;
        String username = (mask & 8) != 0 ? scoringUiState.username : usernameValue;
        String genderTa = (mask & 16) != 0 ? scoringUiState.genderTa : genderTaValue;
        List heartTags = (mask & 32) != 0 ? scoringUiState.heartTags : heartTagsValue;
        List mismatchTags = (mask & 64) != 0 ? scoringUiState.mismatchTags : mismatchTagsValue;
        List flatTags = (mask & 128) != 0 ? scoringUiState.flatTags : flatTagsValue;
        List selected = (mask & 256) != 0 ? scoringUiState.selected : selectedValue;
        boolean submitted = (mask & 512) != 0 ? scoringUiState.submitted : submittedValue;
        boolean isEmpty = (mask & 1024) != 0 ? scoringUiState.isEmpty : isEmptyValue;
        return new ScoringUiState(loaded, isDirectBallMode, showCategory, username, genderTa, heartTags, mismatchTags, flatTags, selected, submitted, isEmpty);
    }
}
