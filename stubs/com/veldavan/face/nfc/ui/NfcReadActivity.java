// Stand-in for the face-verification SDK's NFC ID-card read page (a device: no card is ever read here).
package com.veldavan.face.nfc.ui;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldavan.face.nfc.ui.dialog.NfcReadStatusDialog;

import unnamed.AppUtils;
import unnamed.CountDownTimer2;

public class NfcReadActivity extends Activity {
    /** Last read state reported through i(). */
    public static int v1;

    public final Handler a0 = new Handler(Looper.getMainLooper());
    /** Hint view. */
    public View b0;
    /** Document type. */
    public String f0 = "";
    /** Entry mode ("manual" or "auto"). */
    public String g0 = "";
    /** When listening for a card started. */
    public long h0;
    public NfcAdapter i0;
    public CountDownTimer2 j0;
    public Object r1;
    /** True while reader mode is on. */
    public boolean s1;
    /** Help view shown from the hint link. */
    public View t1;
    public String resultCode;
    private NfcReadStatusDialog statusDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.verifyAttemptCount++;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText("请将身份证贴近手机背面");
        b0 = hint;
        t1 = new TextView(this);
        t1.setVisibility(View.GONE);
        root.addView(hint);
        root.addView(t1);
        setContentView(root);
        Intent intent = getIntent();
        if (intent != null && intent.getStringExtra("docType") != null) {
            f0 = intent.getStringExtra("docType");
        }
        i0 = NfcAdapter.getDefaultAdapter(this);
        h0 = System.currentTimeMillis();
    }

    /** Ends the page with an error code; the caller gets RESULT_CANCELED. */
    public void h(String code) {
        resultCode = code;
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }

    /** Records the read state; done ends the status dialog. */
    public void i(int state, boolean done) {
        v1 = state;
        if (done && statusDialog != null) {
            statusDialog.dismiss();
        }
    }

    /** Shows the hint view again. */
    public void j() {
        if (b0 != null) {
            b0.setVisibility(View.VISIBLE);
        }
    }

    public NfcReadStatusDialog k() {
        if (statusDialog == null && !isFinishing()) {
            statusDialog = new NfcReadStatusDialog(this);
        }
        return statusDialog;
    }

    /** Hides the help view. */
    public void m() {
        if (t1 != null) {
            t1.setVisibility(View.GONE);
        }
    }
}
