/*
 * When a date picker dialog is dismissed, copies its formatted date into one of two text views of
 * the NFC info input activity and then calls h() on that activity.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.veldavan.face.nfc.ui.NfcInfoInputActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final NfcInfoInputActivity activity;
    // Chooses between the two date text views of the activity.
    public final boolean useFirstView;

    public DialogDismissListener(NfcInfoInputActivity activity, boolean useFirstView) {
        this.activity = activity;
        this.useFirstView = useFirstView;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        TextView textView;
        if (this.useFirstView) {
            int state = NfcInfoInputActivity.j0;
            textView = this.activity.i();
        } else {
            int state = NfcInfoInputActivity.j0;
            textView = this.activity.k();
        }
        // Nothing happens when the activity holds no dialog or the chosen text view is null.
        NfcDatePickerDialog nfcDatePickerDialog = this.activity.a0;
        if (nfcDatePickerDialog != null && textView != null) {
            boolean checkEndDate = nfcDatePickerDialog.checkEndDate;
            // initDatePicker runs with the dialog's own checkEndDate flag before builder is read,
            // and the text is copied only when builder is not blank, so a blank result leaves the
            // view's current text unchanged.
            nfcDatePickerDialog.initDatePicker(checkEndDate);
            if (!AppUtils.isBlank(nfcDatePickerDialog.builder.toString())) {
                // The dialog is read again from the activity field and initDatePicker is called a
                // second time before its builder text is put into the view.
                NfcDatePickerDialog currentDialog = this.activity.a0;
                currentDialog.initDatePicker(currentDialog.checkEndDate);
                textView.setText(currentDialog.builder.toString());
            }
            // h() is called whenever both dialog and view are non-null, whether or not the text
            // was updated.
            this.activity.h();
        }
    }
}
