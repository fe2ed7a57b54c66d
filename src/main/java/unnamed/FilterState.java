package unnamed;

import com.teltezo.aircraft.R;

import java.util.LinkedHashSet;
import java.util.List;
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

    /**
     * The filter as getUserConfig returns it (loadPreferenceConfig): the gender, role and cert keys
     * become the ids of their option views, the reverse of saveFilter; an unknown key selects
     * nothing. nearHide, iconCertOn, taskGiftRequire, allowVipCreateChat and exposureMet have no
     * row on the filter page and are not kept.
     */
    public FilterState(Integer ageMin, Integer ageMax, Integer distanceMin, Integer distanceMax, String role,
            String gender, List<String> certs, boolean nearHide, boolean iconCertOn, boolean overAge,
            Integer locationMode, String albumPermission, String taskGiftRequire, Boolean levelEnabled,
            Boolean allowVipCreateChat, Integer sendCondition, String chatRequires, String chatCondition,
            boolean exposureMet) {
        this(genderId(gender), roleId(role), new LinkedHashSet<>());
        for (String cert : certs) {
            int id = certId(cert);
            if (id != 0) {
                certificates.add(id);
            }
        }
        this.ageMin = ageMin;
        this.ageMax = ageMax;
        this.distanceMin = distanceMin;
        this.distanceMax = distanceMax;
        this.overAge = overAge;
        this.locationMode = locationMode;
        this.albumPermission = albumPermission;
        this.chatCondition = chatCondition;
        this.chatRequires = chatRequires;
        this.levelEnabled = levelEnabled;
        this.sendCondition = sendCondition;
    }

    private static int genderId(String gender) {
        switch (gender) {
            case "female": return R.id.tv_gender_female;
            case "male": return R.id.tv_gender_male;
            case "all": return R.id.tv_gender_none;
            default: return 0;
        }
    }

    private static int roleId(String role) {
        switch (role) {
            case "sv": return R.id.tv_id_hostess;
            case "cs": return R.id.tv_id_passenger;
            case "all": return R.id.tv_id_none;
            default: return 0;
        }
    }

    private static int certId(String cert) {
        switch (cert) {
            case "avatar": return R.id.tv_cert_avatar;
            case "vip": return R.id.tv_cert_vip;
            case "crew": return R.id.tv_cert_hostess;
            case "album": return R.id.tv_has_album;
            default: return 0;
        }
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
