/*
 * Implements the actions of a date-confirmation dialog as one callback, with a kind byte picking
 * the branch. Kinds 0 to 2 and the default expect a clicked View, while kind 3 expects a Dialog;
 * kind 1 creates the kind-3 handler and passes it into the safety prompt it shows. Kind 3 queues
 * the date dialog on its host activity and opens a location picker. The default shows a notice
 * built from the target's pronoun and the product's gift fee.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;

import java.util.Arrays;
import kotlin.Unit;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * handles several DateConfirmDialog actions chosen by kind; every branch returns
 * Unit.INSTANCE
 */
public final class DialogActionHandler3 implements Callback6 {
    /**
     * Branch selector; any value other than 0 to 3, negative bytes included, takes the default
     * branch.
     */
    public final byte kind;
    public final DateConfirmDialog dialog;

    public DialogActionHandler3(
            DateConfirmDialog dialog,
            byte kind
    ) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        DateConfirmDialog dialog = this.dialog;

        switch (kind) {
            // The cast plus getClass() makes a non-View argument throw ClassCastException and a
            // null one throw NullPointerException before dismiss is reached; the other View
            // branches check their argument the same way.
            case 0: {
                ((View) value).getClass();

                dialog.dismiss();

                return unit;
            }

            // Shows a prompt asking to meet in a busy public place, with a cancel button and a
            // choose-location button tinted with the theme primary colour. It hands the prompt a
            // new kind-3 handler bound to the same date dialog, which is how case 3 is reached.
            case 1: {
                ((View) value).getClass();

                Context context = dialog.getContext();
                context.getClass();

                DialogUtils.showDialog(
                        context,
                        "为保障双方安全，请一定选择咖啡厅、电影院、商场等人流量较多的公共场所，禁止私人地方或偏远地点。",
                        "温馨提示",
                        null,
                        null,
                        0,
                        0,
                        "取消",
                        0,
                        "选择地点",
                        dialog.getContext().getColor(R.color.md_theme_primary),
                        null,
                        0,
                        null,
                        null,
                        null,
                        new DialogActionHandler3(dialog, (byte) 3),
                        null,
                        58713852
                );

                return unit;
            }

            case 2: {
                ((View) value).getClass();
                dialog.timeSelector.invoke();
                dialog.dismiss();
                return unit;
            }

            // Here the argument is the prompt Dialog rather than a View; a null argument throws
            // before anything is queued.
            case 3: {
                ((Dialog) value).getClass();

                Context context = dialog.getContext();
                context.getClass();

                androidx.fragment.app.FragmentActivity host =
                        (androidx.fragment.app.FragmentActivity) ActivityUtils.getActivityByContext(context);

                // instanceof is false for null, so when the context yields no activity or a host
                // that is not a BaseActivity, activity stays null and the branch only returns.
                BaseActivity activity;
                if (host instanceof BaseActivity) {
                    activity = (BaseActivity) host;
                } else {
                    activity = null;
                }

                // keep the dialog so it can be refreshed once a place has been picked
                if (activity != null) {
                    activity.pendingTasks.add(dialog);

                    BaseActivity.openLocationPicker(
                            activity,
                            null,
                            1
                    );
                }

                return unit;
            }

            default: {
                ((View) value).getClass();

                Context context = dialog.getContext();
                context.getClass();

                // String.format fills %s with the target's pronoun and %d with the gift fee, so a
                // fee of 100 puts 100 where %d stands, followed by a newline and the settings
                // hint. copyOf with length 2 keeps both arguments unchanged, and only the single
                // OK button text is given.
                DialogUtils.showDialog(
                        context,
                        String.format(
                                "%s设置了互动礼物的门槛为%d钻石\n（你也可以在设置页面设置哦）",
                                Arrays.copyOf(
                                        new Object[]{
                                                UserEntityHelper.getPronoun(
                                                        dialog.userState.target
                                                ),
                                                dialog.product.getGiftRequireFee()
                                        },
                                        2
                                )
                        ),
                        null,
                        null,
                        null,
                        0,
                        0,
                        "好的",
                        dialog.getContext().getColor(R.color.md_theme_primary),
                        null,
                        0,
                        null,
                        0,
                        null,
                        null,
                        null,
                        null,
                        null,
                        67108094
                );

                return unit;
            }
        }
    }
}
