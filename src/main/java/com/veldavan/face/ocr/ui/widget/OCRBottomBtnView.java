/*
 * Bottom "next" button bar whose enabled and disabled colors are read once from
 * FrameHeader.getConfig() at construction. updateButton switches the button between those two
 * styles.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.veldavan.face.ocr.R;

import elnedor.BaseLayoutView;

import unnamed.AppContext;
import unnamed.BottomBtnHost;
import unnamed.ColorResolver;
import unnamed.FrameHeader;
import unnamed.BackClickListener;

public class OCRBottomBtnView extends BaseLayoutView implements BottomBtnHost {
    
    public final Button nextButton;

    /**
     * The -1 start values are always overwritten in the constructor. Config changes made after
     * construction are therefore not seen.
     */
    public int nextBgColor = -1;
    public int nextTxtColor = -1;
    public int nextDisableBgColor = -1;
    public int nextDisableTxtColor = -1;
    
    public View.OnClickListener clickListener;

    public OCRBottomBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        nextButton = (Button)findViewById(R.id.ocr_comm_next_button);
        if (nextButton != null) {
            // Button clicks go to a BackClickListener bound to this view with code 3.
            nextButton.setOnClickListener(new BackClickListener(this, (byte)3));
        }
        
        // 初始化下一步按钮颜色配置
        nextBgColor = FrameHeader.getConfig().getNextBgColor(AppContext.getInstance().getContext(), ColorResolver.resolveColor("dtf_ocr_theme"));
        nextTxtColor = FrameHeader.getConfig().getNextTxtColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_white);
        nextDisableBgColor = FrameHeader.getConfig().getNextDisableBgColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_gray_line);
        nextDisableTxtColor = FrameHeader.getConfig().getNextDisableTxtColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_white);
    }

    /**
     * A null or empty title keeps the button's current text, so callers can toggle only the
     * enabled state by passing "".
     */
    public final void updateButton(String title, boolean enable) {
        Button button = nextButton;
        if (button != null) {
            if (!TextUtils.isEmpty(title)) {
                button.setText(title);
            }
            
            Drawable bg = button.getBackground();
            // The background color is changed only when the current background is a ColorDrawable.
            // Any other background keeps its look, and only the enabled flag and text color
            // change.
            if (bg instanceof ColorDrawable) {
                ((ColorDrawable) bg).setColor(enable ? nextBgColor : nextDisableBgColor);
            }
            
            button.setEnabled(enable);
            button.setTextColor(enable ? nextTxtColor : nextDisableTxtColor);
        }
    }
    
    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_bottom_btn;
    }
    
    /**
     * Stores the listener instead of calling super, so the view itself gets no click handler from
     * this call. The listener is kept in clickListener for other code to read.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }
}
