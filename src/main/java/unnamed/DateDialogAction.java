/*
 * Handles clicks, results and confirmations for a date-confirm dialog, with the byte opcode fixed
 * at construction choosing the one action invoke performs. Every branch reads or writes the
 * dialog's shared modifyBody, or updates the views through the same binding, usually by calling
 * bindSelections or bindPrices afterwards. Some branches chain to others by creating a new
 * instance with the same dialog and binding: opcode 1 hands opcode 3 to the date picker as its
 * result handler, and opcode 6 hands opcode 4 to a confirmation dialog as its confirm action.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogDateConfirmBinding;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.response.ProductResponse;

import java.text.SimpleDateFormat;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * One class can be passed wherever the dialog needs a callback; the argument type invoke expects
 * depends on the opcode (View, Long, Dialog or Double), and a mismatched type fails with
 * ClassCastException.
 */
public final class DateDialogAction implements ValueHandler {
    public final byte opcode;
    public final DateConfirmDialog dialog;
    public final ViewDialogDateConfirmBinding binding;

    public DateDialogAction(DateConfirmDialog dateConfirmDialog, ViewDialogDateConfirmBinding viewDialogDateConfirmBinding, byte opcode) {
        this.opcode = opcode;
        this.dialog = dateConfirmDialog;
        this.binding = viewDialogDateConfirmBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns Unit.INSTANCE, so callers get no result value back.
        Unit unit = Unit.INSTANCE;
        final ViewDialogDateConfirmBinding viewDialogDateConfirmBinding = this.binding;
        final DateConfirmDialog dateConfirmDialog = this.dialog;
        switch (this.opcode) {
            case 0:
                View view = (View) obj;
                // getClass() on the argument throws NullPointerException when invoked with null,
                // before any state is touched.
                view.getClass();
                ModifyDateBody modifyDateBody = dateConfirmDialog.modifyBody;
                Long setThingUser = modifyDateBody.getSetThingUser();
                GiftParam giftParam = dateConfirmDialog.userState;
                long id = giftParam.target.getId();
                // Toggles the thing field between the target user and unset: with target id 42 and
                // setThingUser null or 7 it becomes 42, and clicking again while it is 42 calls
                // clearThing.
                if (setThingUser == null || setThingUser.longValue() != id) {
                    modifyDateBody.setSetThingUser(giftParam.target.getId());
                } else {
                    modifyDateBody.clearThing();
                }
                // Rebinds after each change so the selection views match modifyBody.
                dateConfirmDialog.bindSelections(viewDialogDateConfirmBinding);
                return unit;
            case 1:
                View view2 = (View) obj;
                view2.getClass();
                Context context = dateConfirmDialog.getContext();
                context.getClass();
                // The picked value comes back as a Long into a new opcode 3 instance that shares
                // this dialog and binding.
                DatePickerLauncher.open(context, new DateDialogAction(dateConfirmDialog, viewDialogDateConfirmBinding, (byte) 3));
                return unit;
            case 2:
                View view3 = (View) obj;
                view3.getClass();
                ModifyDateBody modifyDateBody2 = dateConfirmDialog.modifyBody;
                Long setTimeUser = modifyDateBody2.getSetTimeUser();
                GiftParam giftParam2 = dateConfirmDialog.userState;
                long id2 = giftParam2.target.getId();
                // Same toggle as the thing field, applied to the time user, with clearTime as the
                // reset.
                if (setTimeUser == null || setTimeUser.longValue() != id2) {
                    modifyDateBody2.setSetTimeUser(giftParam2.target.getId());
                } else {
                    modifyDateBody2.clearTime();
                }
                dateConfirmDialog.bindSelections(viewDialogDateConfirmBinding);
                return unit;
            case 3:
                Long pickedTime = (Long) obj;
                pickedTime.getClass();
                ModifyDateBody modifyDateBody3 = dateConfirmDialog.modifyBody;
                // Stores the picked time as text in secondsFormat, then marks the time as set by
                // the logged-in user from UserSession rather than by the target user that opcode 2
                // uses.
                modifyDateBody3.setSetTime(TimeFormatUtils.format(pickedTime, (SimpleDateFormat) TimeFormatUtils.secondsFormat.getValue()));
                modifyDateBody3.setSetTimeUser(UserSession.getUserId());
                dateConfirmDialog.bindSelections(viewDialogDateConfirmBinding);
                return unit;
            case 4:
                Dialog dialog = (Dialog) obj;
                dialog.getClass();
                ModifyDateBody modifyDateBody4 = dateConfirmDialog.modifyBody;
                ProductResponse productResponse = dateConfirmDialog.product;
                // Reached as the confirm action of the dialog built in opcode 6; the product's
                // times value for the count currently chosen in timesView goes to addrSelector
                // with the dialog and modifyBody.
                dateConfirmDialog.addrSelector.invoke(dateConfirmDialog, modifyDateBody4, productResponse.times(viewDialogDateConfirmBinding.timesView.getCurrent()));
                return unit;
            case 5:
                View view4 = (View) obj;
                view4.getClass();
                ModifyDateBody modifyDateBody5 = dateConfirmDialog.modifyBody;
                Long setAddrUser = modifyDateBody5.getSetAddrUser();
                GiftParam giftParam3 = dateConfirmDialog.userState;
                long id3 = giftParam3.target.getId();
                // Same toggle for the address user, reset with clearAddr.
                if (setAddrUser == null || setAddrUser.longValue() != id3) {
                    modifyDateBody5.setSetAddrUser(giftParam3.target.getId());
                } else {
                    modifyDateBody5.clearAddr();
                }
                dateConfirmDialog.bindSelections(viewDialogDateConfirmBinding);
                return unit;
            case 6:
                View view5 = (View) obj;
                view5.getClass();
                // Only a user whose getRealCert is true gets the confirmation dialog leading on to
                // opcode 4; otherwise a prompt is shown whose confirm action is ActionDispatcher3
                // with opcode 15.
                if (UserSession.currentUser().getRealCert()) {
                    Context context2 = dateConfirmDialog.getContext();
                    context2.getClass();
                    DialogUtils.showDialog(context2, "本功能仅限正常社交使用，严禁用于违法交易，违者冻结账号并移交执法机关", "使用提醒", null, null, 0, 0, "取消", 0, "继续", dateConfirmDialog.getContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new DateDialogAction(dateConfirmDialog, viewDialogDateConfirmBinding, (byte) 4), null, 58713852);
                } else {
                    Context context3 = dateConfirmDialog.getContext();
                    context3.getClass();
                    DialogUtils.showDialog(context3, "为保障双方安全，使用「副本门票」前请先完成实名认证（对方也同样需要）。\n实名信息绝对保密，不会公开给对方。", null, null, null, 0, 0, "取消", 0, "实名认证", dateConfirmDialog.getContext().getColor(R.color.md_theme_primary), null, 0, null, null, null, new ActionDispatcher3((byte) 15), null, 58713854);
                }
                return unit;
            case 7:
                Double chosenCount = (Double) obj;
                double count = chosenCount.doubleValue();
                // Prices are rebound from the new count before the name and requirement views are
                // updated.
                dateConfirmDialog.bindPrices(viewDialogDateConfirmBinding, count);
                ProductResponse productResponse2 = dateConfirmDialog.product;
                // Product 6002 with a hint text containing the given phrase gets a fixed label;
                // every other case shows the product name, or empty text when the name is null.
                if (productResponse2.getId().longValue() == 6002 && kotlin.text.StringsKt.contains(dateConfirmDialog.userState.hintText, "解锁私聊", false)) {
                    viewDialogDateConfirmBinding.tvGiftName.setText("确定使用1次特权解锁私聊吗？");
                } else {
                    TextView textView = viewDialogDateConfirmBinding.tvGiftName;
                    if (count == 1.0d) {
                        String name = productResponse2.getName();
                        if (name == null) {
                            name = "";
                        }
                        textView.setText(name);
                    } else {
                        String name = productResponse2.getName();
                        textView.setText(name != null ? name : "");
                    }
                }
                // tvRequire shows only when more than one time is required and the chosen
                // count equals that requirement exactly; otherwise it is GONE.
                boolean multipleRequired = viewDialogDateConfirmBinding.timesView.getRequireTimes() > 1.0d;
                View tvRequire = viewDialogDateConfirmBinding.tvRequire;
                // Example: with requireTimes 3, a chosen count of 3 shows tvRequire and 2 hides
                // it; with requireTimes 1 it stays hidden for any count.
                if (!multipleRequired) {
                    tvRequire.getClass();
                    tvRequire.setVisibility(View.GONE);
                } else {
                    tvRequire.getClass();
                    tvRequire.setVisibility(chosenCount.doubleValue() != viewDialogDateConfirmBinding.timesView.getRequireTimes() ? View.GONE : View.VISIBLE);
                }
                return unit;
            default:
                View view7 = (View) obj;
                view7.getClass();
                Context context4 = dateConfirmDialog.getContext();
                context4.getClass();
                // A null list from the config becomes an empty list so showOptions always receives
                // a list; the chosen option goes to DateDialogCallback with opcode 0 on the same
                // dialog and binding.
                List<String> dateSetThings = com.teltezo.aircraft.common.manager.ConfigManager.getConfig().getDateSetThings();
                ScreenUtils2.showOptions(context4, "做些什么", dateSetThings == null ? CollectionsKt.emptyList() : dateSetThings, 0, new DateDialogCallback(dateConfirmDialog, viewDialogDateConfirmBinding, (byte) 0), 252);
                return unit;
        }
    }
}
