// Stand-in for the face-verification SDK's NFC card-data input page: two date fields and a hint view.
package com.veldavan.face.nfc.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.NfcDatePickerDialog;

public class NfcInfoInputActivity extends Activity {
    /** Which date field the picker fills. */
    public static int j0;

    public NfcDatePickerDialog a0;
    /** Alert shown over the form. */
    public View h0;
    private TextView startDate;
    private TextView endDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        startDate = new TextView(this);
        endDate = new TextView(this);
        h0 = new TextView(this);
        h0.setVisibility(View.INVISIBLE);
        root.addView(startDate);
        root.addView(endDate);
        root.addView(h0);
        setContentView(root);
    }

    /** Called after a date was picked: nothing else depends on it here. */
    public void h() {
    }

    /** Start-date field. */
    public TextView i() {
        return startDate;
    }

    /** End-date field. */
    public TextView k() {
        return endDate;
    }
}
