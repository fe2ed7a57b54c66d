/*
 * Shows a bottom-anchored, non-cancelable date picker dialog over NfcInfoInputActivity, with
 * colors and labels taken from CommonAdapters.getNfcConfig(). onCreate first builds the window and
 * content view in setupWindow, then seeds the WheelDatePicker from dateText or today through
 * initDatePicker, and finally colors the views and wires the sure and cancel areas to
 * DatePickerConfirmListener. This order is required because initDatePicker and the coloring look
 * up views that exist only after setContentView.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.nfc.R;
import com.veldavan.face.nfc.ui.NfcInfoInputActivity;
import com.veldavan.face.nfc.ui.widget.wheelpiker.WheelDatePicker;

import java.util.Calendar;

public final class NfcDatePickerDialog extends Dialog {

    /**
     * Layout resource that setupWindow inflates as the dialog content.
     */
    public final int layoutId;

    public NfcInfoInputActivity activity;

    public final StringBuilder builder;

    /**
     * Date shown when the picker opens, written as dash-separated year, month and day; a blank
     * value selects today. It must be set before onCreate runs to affect the initial selection.
     */
    public String dateText;

    /**
     * 是否需要限制最大日期
     */
    public final boolean checkEndDate;

    /**
     * Filled by the first lookup in initDatePicker and null before that.
     */
    public WheelDatePicker datePicker;

    /**
     * The activity serves both as the dialog's context and as the inflater source in setupWindow.
     */
    public NfcDatePickerDialog(NfcInfoInputActivity activity, boolean checkEndDate) {
        super(activity);
        this.activity = activity;
        this.layoutId = R.layout.dtf_dialog_date_picker;
        this.builder = new StringBuilder();
        this.dateText = "";
        this.activity = activity;
        this.checkEndDate = checkEndDate;
    }

    /**
     * Blank dateText selects today. Calendar MONTH is zero-based, hence the +1. Otherwise the text is split on "-" into year, month
     * and day, with the month taken as 1-based. Fewer than three parts leaves the picker
     * unchanged, and a non-numeric part throws NumberFormatException.
     */
    public final void initDatePicker(boolean needCheckEndDate) {
        // The lookup needs the content view, so this must run after setupWindow. If the layout
        // lacks date_picker, the method changes nothing.
        if (this.datePicker == null) {
            this.datePicker = (WheelDatePicker) this.findViewById(R.id.date_picker);
        }
        WheelDatePicker datePicker = this.datePicker;
        Calendar today = Calendar.getInstance();
        if (datePicker != null) {
            datePicker.setNeedCheckEndDate(needCheckEndDate);
            if (AppUtils.isBlank(this.dateText)) {
                datePicker.setSelectedYear(today.get(Calendar.YEAR));
                datePicker.setSelectedMonth(today.get(Calendar.MONTH) + 1);
                datePicker.setSelectedDay(today.get(Calendar.DAY_OF_MONTH));
            } else {
                String[] dateFields = this.dateText.split("-");
                if (dateFields != null && dateFields.length > 2) {
                    datePicker.setSelectedYear(Integer.parseInt(dateFields[0]));
                    datePicker.setSelectedMonth(Integer.parseInt(dateFields[1]));
                    datePicker.setSelectedDay(Integer.parseInt(dateFields[2]));
                }
            }
        }
    }

    public final void setupWindow(Bundle bundle) {
        Window window;
        // Runs Dialog.onCreate itself, then inflates layoutId without a parent view and sets it as
        // the content.
        super.onCreate(bundle);
        window = getWindow();
        this.setContentView(
                LayoutInflater.from(this.activity).inflate(this.layoutId, null));
        window.setBackgroundDrawableResource(R.drawable.dtf_nfc_dialog_trans_bg);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog spans the full width at the bottom. The attributes are written back so the
        // width applies.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DtfDialogAnimation);
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Back press no longer dismisses the dialog.
        setCancelable(false);
        window.setAttributes(attributes);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        View view;
        GradientDrawable backgroundShape;
        TextView txt;
        setupWindow(bundle);
        initDatePicker(this.checkEndDate);
        view = (LinearLayout) findViewById(R.id.ll_picker_container);
        if (view != null) {
            Drawable background = view.getBackground();
            // Only a GradientDrawable background is recolored; any other drawable keeps its own
            // color.
            if (background instanceof GradientDrawable) {
                backgroundShape = (GradientDrawable) background;
                backgroundShape.setColor(CommonAdapters.getNfcConfig().getDatePickerBgColor(AppContext.getInstance().getContext(), R.color.dtf_nfc_color_white));
            }
        }

        txt = (TextView) findViewById(R.id.txt_sure);
        if (txt != null) {
            final Context context = AppContext.getInstance().getContext();
            // Each label comes from FaceTexts, given a string resource, a config key and the app
            // context.
            txt.setText(FaceTexts.getText(R.string.dtf_nfc_sure, "datePickerConfirm", context));
            txt.setTextColor(CommonAdapters.getNfcConfig().getDatePickerConfirmColor(AppContext.getInstance().getContext(), ColorResolver.getColorResId("dtf_color_nfc_main_color")));
        }
        txt = (TextView) findViewById(R.id.txt_cancel);
        if (txt != null) {
            Context context = AppContext.getInstance().getContext();
            txt.setText(FaceTexts.getText(R.string.dtf_nfc_cancel, "datePickerCancel", context));
            txt.setTextColor(CommonAdapters.getNfcConfig().getDatePickerCancelColor(AppContext.getInstance().getContext(), R.color.dtf_nfc_000000));
        }
        View dividerView = findViewById(R.id.view_divider);
        if (dividerView != null) {
            dividerView.setBackgroundColor(CommonAdapters.getNfcConfig().getDatePickerDividerColor(AppContext.getInstance().getContext(), R.color.dtf_nfc_e5));
        }
        // These calls use datePicker without a null check, so the layout must contain date_picker
        // or a NullPointerException is thrown here.
        this.datePicker.setIndicatorColor(CommonAdapters.getNfcConfig().getDatePickerLineColor(AppContext.getInstance().getContext(), R.color.dtf_nfc_date_picker_indicator_color));
        this.datePicker.setItemTextColor(CommonAdapters.getNfcConfig().getDatePickerDefaultColor(AppContext.getInstance().getContext(), R.color.dtf_nfc_date_picker_text_color));
        this.datePicker.setSelectedItemTextColor(CommonAdapters.getNfcConfig().getDatePickerSelectedColor(AppContext.getInstance().getContext(), R.color.dtf_nfc_333333));
        view = findViewById(R.id.fl_sure);
        if (view != null) {
            // The sure area gets a listener of kind 0 and the cancel area one of kind 1; both hold
            // this dialog.
            view.setOnClickListener(new DatePickerConfirmListener(this, (byte)0));
        }
        view = findViewById(R.id.fl_cancel);
        if (view != null) {
            view.setOnClickListener(new DatePickerConfirmListener(this, (byte)1));
        }
    }
}
