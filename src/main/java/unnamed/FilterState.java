package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * The nearby filter being edited. Options are matched by view id: gender and identity hold the
 * selected option's id, certificates the ids of every selected chip. An age of 0 / 99 and a
 * null distance mean no bound.
 */
public final class FilterState extends SettingsState {
    public int gender;
    public int identity;
    public Set<Integer> certificates;
    public Integer ageMin;
    public Integer ageMax;
    public Integer distanceMin;
    public Integer distanceMax;
    public boolean overAge;
    /** Hidden from the stage. */
    public Boolean stageHide;

    public FilterState(int gender, int identity, Set<Integer> certificates) {
        this.gender = gender;
        this.identity = identity;
        this.certificates = certificates;
    }

    /** The set is copied too, so edits never reach the state held by the live data. */
    public static FilterState copy(FilterState from) {
        FilterState state = new FilterState(from.gender, from.identity, new LinkedHashSet<>(from.certificates));
        state.copyRows(from);
        state.ageMin = from.ageMin;
        state.ageMax = from.ageMax;
        state.distanceMin = from.distanceMin;
        state.distanceMax = from.distanceMax;
        state.overAge = from.overAge;
        state.stageHide = from.stageHide;
        return state;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterState) || !super.equals(o)) {
            return false;
        }
        FilterState s = (FilterState) o;
        return gender == s.gender && identity == s.identity && certificates.equals(s.certificates)
                && Objects.equals(ageMin, s.ageMin) && Objects.equals(ageMax, s.ageMax)
                && Objects.equals(distanceMin, s.distanceMin) && Objects.equals(distanceMax, s.distanceMax)
                && overAge == s.overAge && Objects.equals(stageHide, s.stageHide);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), gender, identity, certificates, ageMin, ageMax, distanceMin, distanceMax,
                overAge, stageHide);
    }
}
