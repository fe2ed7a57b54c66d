package unnamed;

import android.Manifest;
import android.util.Size;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ui.features.level.LevelActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsActivity;
import com.teltezo.aircraft.ui.home_tab.profile.settings.SettingsViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's rows and their pickers, by kind. Row taps (View): 0 logout, 1 chat
 * condition, 4 delete account, 8 location display, 9 album visibility, 10 send condition, 11
 * level, 12 chat permissions; 2 is the teenager switch (Boolean). Picks (dialog, index): 3 chat
 * condition, 5 album visibility, 6 location mode, 7 send condition. 13 (Dialog) asks for the
 * location permission; 14 (no argument, or the picked keys) is the chat permission dialog's done button.
 */
public final class SettingsRowAction implements Callback6, Function2<Object, Object, Object>, Function0<Object> {
    public final SettingsActivity activity;
    public final byte kind;

    public SettingsRowAction(SettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    private SettingsState state() {
        SettingsState state = (SettingsState) this.activity.getSettingsModel().filterLiveData.getValue();
        return state != null ? state : new SettingsState();
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsActivity activity = this.activity;
        SettingsViewModel model = activity.getSettingsModel();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The logout confirmation FreezeActivity shows too (DialogActionHandler2 15).
                DialogUtils.showDialog(activity, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.profile_logout_title), null, null, null, 0, 0, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.common_cancel), 0, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.common_confirm), activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new DispatchFunction3((byte) 1), null, 58713854);
                return unit;
            case 1: {
                // A null condition is the no-limit option, the empty type.
                String condition = state().chatCondition;
                int index = model.certTypes.indexOf(condition != null ? condition : "");
                ScreenUtils2.showOptions(activity, "私聊条件", model.certLabels, index < 0 ? 0 : index, new SettingsRowAction(activity, (byte) 3), 248);
                return unit;
            }
            case 2:
                // On: the 6-digit password dialog stores the password and the flag (DispatchFunction3
                // 17). Off: the flag and password are cleared (PageFactory 2).
                if (((Boolean) obj).booleanValue()) {
                    new PasswordInputDialog(activity, new DispatchFunction3((byte) 17)).show();
                } else {
                    new PageFactory((byte) 2).invoke();
                }
                return unit;
            case 4:
                // The confirm button opens the deletion page (ActionDispatcher3 23).
                DialogUtils.showDialog(activity, "注销后账号数据将为你保留15天，15天内登录可以恢复账号。", "确定要注销账号吗？", null, null, 0, 0, StringResources.getString(activity, com.teltezo.aircraft.i18n.R.string.common_cancel), 0, "继续注销", activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new ActionDispatcher3((byte) 23), null, 58713854);
                return unit;
            case 8:
                // As the nearby preference page's location row: the modes while location is
                // granted, otherwise the permission dialog.
                if (CoroutineLauncher.isLocationGranted()) {
                    Integer mode = state().locationMode;
                    int index = model.locationModes.indexOf(Integer.valueOf(mode != null ? mode.intValue() : 0));
                    ScreenUtils2.showOptions(activity, "我的位置显示", model.locationLabels, index < 0 ? 0 : index, new SettingsRowAction(activity, (byte) 6), 248);
                } else {
                    DialogUtils.showDialog(activity, "开启位置，为你推荐附近用户\n也让大家可以发现你", "你未开启位置授权", R.drawable.img_open_location, new Size(72, 72), 0, 0, "暂不开启", 0, "位置授权", activity.getColor(R.color.md_theme_primary), null, 0, null, null, null, new SettingsRowAction(activity, (byte) 13), null, 58713808);
                }
                return unit;
            case 9: {
                // A null permission reads as "pub", as the row shows it.
                String permission = state().albumPermission;
                int index = model.visibilityTypes.indexOf(permission != null ? permission : "pub");
                ScreenUtils2.showOptions(activity, "谁可以查看我的相册", model.visibilityLabels, index < 0 ? 0 : index, new SettingsRowAction(activity, (byte) 5), 248);
                return unit;
            }
            case 10: {
                // lazyFilterState holds the steps' labels (TaskDispatcher 12).
                Integer fee = state().sendCondition;
                int index = model.rangeSteps.indexOf(Integer.valueOf(fee != null ? fee.intValue() : 0));
                ScreenUtils2.showOptions(activity, "送礼门槛", (List<String>) model.lazyFilterState.getValue(), index < 0 ? 0 : index, new SettingsRowAction(activity, (byte) 7), 248);
                return unit;
            }
            case 11:
                Navigator.startActivity(LevelActivity.class);
                return unit;
            case 14:
                // The chat permission dialog's done button with the picked keys: saved comma-separated.
                model.updateFilter(state -> {
                    ((SettingsState) state).chatRequires = String.join(",", (java.util.Collection<String>) obj);
                    return Unit.INSTANCE;
                });
                model.applyChanges();
                return unit;
            case 12:
                new MultiModeDialog(activity, state().permissionKeys(), (Function0) new SettingsRowAction(activity, (byte) 14)).show();
                return unit;
            default:
                PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).request();
                return unit;
        }
    }

    @Override
    public final Object invoke(Object dialog, Object which) {
        SettingsActivity activity = this.activity;
        SettingsViewModel model = activity.getSettingsModel();
        int index = ((Integer) which).intValue();
        switch (this.kind) {
            case 3: {
                String type = (String) model.certTypes.get(index);
                // The empty type is no limit: sent as "" (a null field is not sent, so the old condition would stay).
                model.updateFilter(state -> {
                    ((SettingsState) state).chatCondition = type;
                    return Unit.INSTANCE;
                });
                model.applyChanges();
                break;
            }
            case 5: {
                String type = (String) model.visibilityTypes.get(index);
                model.updateFilter(state -> {
                    ((SettingsState) state).albumPermission = type;
                    return Unit.INSTANCE;
                });
                model.applyChanges();
                break;
            }
            case 6:
                model.updateFilter(new IntCaptureLambda(((Number) model.locationModes.get(index)).intValue(), (byte) 2));
                model.applyChanges();
                break;
            default:
                activity.applyTagSelection(((Number) model.rangeSteps.get(index)).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // The chat permission dialog hands no selection to its done button: the rows are reloaded.
        this.activity.getSettingsModel().reloadPreferences();
        return Unit.INSTANCE;
    }
}
