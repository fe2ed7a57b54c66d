/*
 * One TextWatcher is shared by many screens. The type byte chosen at construction tells
 * afterTextChanged which concrete class target must be and which reaction to run. Reactions
 * include toggling a button, updating a counter, starting a search and pushing the text into a
 * view model. beforeTextChanged and onTextChanged are empty, so all work happens after each edit
 * is applied. Target and type must match, or the cast in afterTextChanged throws
 * ClassCastException on the first edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.databinding.ViewDialogSearchUserBinding;
import com.teltezo.aircraft.common.databinding.ViewInputInviteCodeBinding;
import com.teltezo.aircraft.common.databinding.ViewInputQuestionAnswerBinding;
import com.teltezo.aircraft.common.http.request.JourneyCreateBody;
import com.teltezo.aircraft.common.views.card.cash.CashInfoItemView;
import com.teltezo.aircraft.databinding.ActivityReportBinding;
import com.teltezo.aircraft.ui.features.code.SmsCodeActivity;
import com.teltezo.aircraft.ui.features.code.SmsCodeViewModel;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.user.report.ReportActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddActivity;
import com.teltezo.aircraft.ui.home_tab.journey.add.JourneyAddViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.location.JourneyLocationActivity;
import com.teltezo.aircraft.ui.home_tab.profile.delete.DeleteReasonAdapter;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileActivity;

import kotlin.text.StringsKt;

/**
 * 文本变化监听器
 *
 */
public final class TextChangeWatcher implements TextWatcher {

    /**
     * type
     * -- 0 CashInfoItemView
     * -- 1 DeleteReasonAdapter
     * -- 2 EditProfileActivity
     * -- 3 ViewInputInviteCodeBinding
     * -- 4 CodeInputDialog
     * -- 5 ViewInputQuestionAnswerBinding 回答问题
     * -- 6 JourneyAddActivity
     * -- 7 JourneyLocationActivity
     * -- 8 LoginPhoneActivity
     * -- 9 ReportActivity
     * -- 10 ViewDialogSearchUserBinding
     * -- 其他 SmsCodeActivity 接受短信码的交互
     */
    public final Object target;
    /**
     * Any value outside 0 to 10, negatives included, falls through to the default branch that
     * drives the SMS code screen.
     */
    public final byte type;

    /**
     * target is kept as a plain Object and cast per branch in afterTextChanged.
     */
    public TextChangeWatcher(Object target,byte type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type){
            case (byte)0:
                CashInfoItemView itemView =  (CashInfoItemView)target ;
                // Null text becomes an empty string, and the callback gets the trimmed text, so
                // leading and trailing spaces never reach it.
                itemView.getDoAfterTextChanged().invoke(StringsKt.trim(editable!=null?editable.toString():"").toString());
                break;
            case (byte)1:
                DeleteReasonAdapter adapter = (DeleteReasonAdapter) target ;
                // Unlike most branches this stores the raw, untrimmed text, and an empty string
                // for null.
                adapter.customReason = editable!=null?editable.toString():"";
                break;
            case (byte)2:
                EditProfileActivity editProfile = (EditProfileActivity)target ;
                // Each edit resets the intro subtitle to a fixed prompt and colour before the view
                // model is updated.
                editProfile.getBinding().tvIntroSubtitle
                        .setText("会写多写，证明你不是虚有其表");
                editProfile.getBinding().tvIntroSubtitle
                        .setTextColor(editProfile.getColor(R.color.color_99e6e8f2));
                // The editable is handed to the view model wrapped in a ViewUpdateCallback with
                // selector 9.
                editProfile.getViewModel().updateEntity(new ViewUpdateCallback(editable,(byte)9));
                break;
            case (byte)3:
                ViewInputInviteCodeBinding inviteBinding = (ViewInputInviteCodeBinding) target ;
                // Any edit hides the error.
                inviteBinding.tvError.setVisibility(View.GONE);
                // The done button is enabled and fully opaque only when the text has a
                // non-whitespace character; null or blank text leaves it disabled at half opacity.
                inviteBinding.btnDone.setEnabled(editable!=null && !StringsKt.isBlank(editable));
                inviteBinding.btnDone.setAlpha(editable!=null && !StringsKt.isBlank(editable)?1f:0.5f);
                break;
            case (byte)4:
                PasswordInputDialog dialog = (PasswordInputDialog) target ;
                // String.valueOf turns a null editable into the four-character string "null",
                // which never has length 6.
                String code = String.valueOf(editable);
                // Fires when exactly six characters are present: the callback receives the code
                // and the dialog closes. Any other length does nothing.
                if (code.length()==6){
                    dialog.onPasswordEntered.invoke(code);
                    dialog.dismiss();
                }
                break;
            case (byte)5:
                ViewInputQuestionAnswerBinding input = (ViewInputQuestionAnswerBinding) target ;
                String answer = StringsKt.trim(String.valueOf(editable)).toString();
                // The button follows whether any character survives trimming.
                input.btnDone.setEnabled(!StringsKt.isBlank(answer));
                break;
            case (byte)6:
                JourneyAddActivity addActivity = (JourneyAddActivity)target ;
                JourneyAddViewModel journeyViewModel = (JourneyAddViewModel)addActivity.getViewModel() ;
                String tripContent = StringsKt.trim(String.valueOf(editable)).toString();
                // The current body is copied, the copy gets the trimmed trip content, and it is
                // handed to CancelUtils.post together with the view model's journeyBody.
                JourneyCreateBody body = journeyViewModel.copyJourneyBody();
                body.setTripContent(tripContent);
                CancelUtils.post(journeyViewModel.journeyBody, body);
                break;
            case (byte)7:

                String keyword =  StringsKt.trim(String.valueOf(editable)).toString();
                JourneyLocationActivity locationActivity = (JourneyLocationActivity) target ;
                // A search runs on every edit, including an empty keyword when the field is
                // cleared.
                locationActivity.search(keyword);
                break;
            case (byte)8:

                LoginPhoneActivity loginActivity = (LoginPhoneActivity)target ;
                // The text is not passed on; updateVerifyState is re-run after every edit.
                loginActivity.updateVerifyState();
                break;
            case (byte)9:

                String content = StringsKt.trim(String.valueOf(editable)).toString();
                ActivityReportBinding contentBinding = (ActivityReportBinding) ((ReportActivity)target).getBinding();
                // Shows the trimmed length against a fixed 500: for example, "  hi " gives
                // "2/500".
                contentBinding.tvNumber.setText(content.length() + "/" + 500);
                break;
            case (byte)10:
                ViewDialogSearchUserBinding searchBinding = (ViewDialogSearchUserBinding) target ;

                // Any edit restores the content area and hides the state label. The search group
                // and clear icon show only for non-blank text, while tvUid mirrors the raw text.
                searchBinding.llContent.setVisibility(View.VISIBLE);
                searchBinding.tvState.setVisibility(View.GONE);
                searchBinding.groupSearchContent.setVisibility(StringsKt.isBlank(String.valueOf(editable)) ? View.GONE : View.VISIBLE);
                searchBinding.tvUid.setText(String.valueOf(editable));
                searchBinding.ivClear.setVisibility(StringsKt.isBlank(String.valueOf(editable)) ? View.GONE : View.VISIBLE);
                break;
            default:
                SmsCodeActivity smsActivity = (SmsCodeActivity) target ;
                // Starts empty so that loadCodes receives "" rather than "null" when the editable
                // is null.
                String text = "";
                View ivClear = smsActivity.getBinding().ivClear;
                // The clear icon is hidden for null or blank input.
                ivClear.setVisibility((editable == null || StringsKt.isBlank(editable)) ? View.GONE : View.VISIBLE);
                SmsCodeViewModel  smsCodeViewModel = (SmsCodeViewModel) smsActivity.getViewModel();
                if (editable!=null){
                    text = editable.toString();
                }
                smsCodeViewModel.loadCodes(text);
                break;
        }
    }

}
