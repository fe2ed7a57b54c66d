package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The settings screen's rows, under the names getUserConfig sends them. FilterState extends it:
 * SettingsViewModel edits the nearby view model's state.
 */
public class SettingsState {
    /** 1 city and distance, 2 city only, 3 hidden. */
    @SerializedName("showLocationType")
    public Integer locationMode;
    /** "pub", "wink" or "gift". */
    @SerializedName("albumPermission")
    public String albumPermission;
    /** "iconScore70", "iconScore90" or "iconCert"; null for no limit. */
    @SerializedName("createChatCondition")
    public String chatCondition;
    /** Chat permission keys, comma-separated. */
    @SerializedName("createChatRequires")
    public String chatRequires;
    @SerializedName("showCoinConsumeLevel")
    public Boolean levelEnabled;
    /** Diamonds a sender must spend. */
    @SerializedName("giftRequireFee")
    public Integer sendCondition;

    public final List<String> permissionKeys() {
        List<String> keys = new ArrayList<>();
        if (chatRequires != null) {
            for (String key : chatRequires.split(",")) {
                if (!key.trim().isEmpty()) {
                    keys.add(key.trim());
                }
            }
        }
        return keys;
    }

    protected final void copyRows(SettingsState from) {
        locationMode = from.locationMode;
        albumPermission = from.albumPermission;
        chatCondition = from.chatCondition;
        chatRequires = from.chatRequires;
        levelEnabled = from.levelEnabled;
        sendCondition = from.sendCondition;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SettingsState)) {
            return false;
        }
        SettingsState s = (SettingsState) o;
        return Objects.equals(locationMode, s.locationMode) && Objects.equals(albumPermission, s.albumPermission)
                && Objects.equals(chatCondition, s.chatCondition) && Objects.equals(chatRequires, s.chatRequires)
                && Objects.equals(levelEnabled, s.levelEnabled) && Objects.equals(sendCondition, s.sendCondition);
    }

    @Override
    public int hashCode() {
        return Objects.hash(locationMode, albumPermission, chatCondition, chatRequires, levelEnabled, sendCondition);
    }
}
