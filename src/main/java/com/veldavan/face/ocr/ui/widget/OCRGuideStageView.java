/*
 * Three-step progress header for front of ID, back of ID and liveness, with a line between each
 * pair of steps. The constructor sets the step labels from localized texts and loads the three
 * background states, text colors and line colors from FrameHeader.getConfig(). setStage then maps
 * the current DtfElneDorStep onto these values for every indicator, label and line, marking
 * earlier steps as done, the current one as selected and later ones as default.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

import elnedor.BaseLayoutView;

import unnamed.FaceTexts;
import unnamed.AppContext;
import unnamed.ColorResolver;
import unnamed.DtfElneDorStep;
import unnamed.FrameHeader;
import unnamed.NfcConfigJson;
import unnamed.StageAware;

public class OCRGuideStageView extends BaseLayoutView implements StageAware {
    public final TextView frontImageView;
    public final TextView backImageView;
    public final TextView livenessImageView;
    public final TextView frontTextView;
    public final TextView backTextView;
    public final TextView livenessTextView;
    
    // 状态样式
    public final Drawable selectedBg;
    public final Drawable defaultBg;
    public final Drawable doneBg;
    public final int selectedTxtColor;
    public final int defaultTxtColor;
    
    // 分割线颜色
    public final int lineSelectedColor;
    public final int lineDefaultColor;

    /**
     * The label texts are set through contentView before the same label views are stored in fields
     * below. If contentView is null the labels keep their layout text.
     */
    public OCRGuideStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // 初始化提示文本
        View contentView = this.contentView;
        if (contentView != null) {
            TextView frontTxt = contentView.findViewById(R.id.txt_stage_idcard_front);
            if (frontTxt != null) {
                Context ctx = getContext();
                String tips = FaceTexts.getText(R.string.dtf_ocr_bottom_tips_front_simple, "stageFrontTips", ctx);
                frontTxt.setText(tips);
            }
            
            TextView backTxt = contentView.findViewById(R.id.txt_stage_idcard_back);
            if (backTxt != null) {
                Context ctx = getContext();
                String tips = FaceTexts.getText(R.string.dtf_ocr_bottom_tips_back_simple, "stageBackTips", ctx);
                backTxt.setText(tips);
            }
            
            TextView livenessTxt = contentView.findViewById(R.id.txt_stage_liveness);
            if (livenessTxt != null) {
                Context ctx = getContext();
                String tips = FaceTexts.getText(R.string.dtf_face_name, "stageLivenessTips", ctx);
                livenessTxt.setText(tips);
            }
        }
        
        // 初始化视图引用
        frontImageView = findViewById(R.id.img_stage_idcard_front);
        backImageView = findViewById(R.id.img_stage_idcard_back);
        livenessImageView = findViewById(R.id.img_stage_liveness);
        frontTextView = findViewById(R.id.txt_stage_idcard_front);
        backTextView = findViewById(R.id.txt_stage_idcard_back);
        livenessTextView = findViewById(R.id.txt_stage_liveness);
        
        // 初始化背景样式
        int defaultResId = -1;
        // -1 is passed as the default resource id to every drawable load.
        selectedBg = NfcConfigJson.loadDrawable(defaultResId, FrameHeader.getConfig().getStageSelectedBgBase64(), FrameHeader.getConfig().getStageSelectedBgPath());
        defaultBg = NfcConfigJson.loadDrawable(defaultResId, FrameHeader.getConfig().getStageDefaultBgBase64(), FrameHeader.getConfig().getStageDefaultBgPath());
        doneBg = NfcConfigJson.loadDrawable(defaultResId, FrameHeader.getConfig().getStageDoneBgBase64(), FrameHeader.getConfig().getStageDoneBgPath());
        
        // 初始化文本颜色
        selectedTxtColor = FrameHeader.getConfig().getStageSelectedTxtColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_black_text);
        defaultTxtColor = FrameHeader.getConfig().getStageDefaultTxtColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_gray_text);
        
        // 初始化分割线颜色
        lineSelectedColor = FrameHeader.getConfig().getStageLineSelectedColor(AppContext.getInstance().getContext(), ColorResolver.resolveColor("dtf_ocr_theme"));
        lineDefaultColor = FrameHeader.getConfig().getStageLineDefaultColor(AppContext.getInstance().getContext(), R.color.dtf_ocr_gray_line);
    }
    
    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_stage;
    }
    
    /**
     * 设置当前步骤
     * @param step 识别步骤
     */
    @Override
    public void setStage(DtfElneDorStep step) {
        // Every value starts at zero or null, so a step other than the three handled below leaves
        // all indicators, labels and lines with these start values.
        int frontIconRes = 0;
        int backIconRes = 0;
        int livenessIconRes = 0;
        Drawable frontBackground = null;
        Drawable backBackground = null;
        Drawable livenessBackground = null;
        int frontTxtColor = 0;
        int backTxtColor = 0;
        int livenessTxtColor = 0;
        int leftLineColor = 0;
        int rightLineColor = 0;
        
        // For the front step, only the front indicator and label are selected, and both lines use
        // the default color.
        if (DtfElneDorStep.DTFOCRVerifyFront == step) {
            // 正面阶段
            frontIconRes = ColorResolver.resolveColor("comm_stage_icon");
            backIconRes = R.mipmap.dtf_comm_stage_gray_icon;
            livenessIconRes = R.mipmap.dtf_comm_stage_gray_icon;
            frontBackground = selectedBg;
            backBackground = defaultBg;
            livenessBackground = defaultBg;
            frontTxtColor = selectedTxtColor;
            backTxtColor = defaultTxtColor;
            livenessTxtColor = defaultTxtColor;
            leftLineColor = lineDefaultColor;
            rightLineColor = lineDefaultColor;
        } else if (DtfElneDorStep.DTFOCRVerifyBack == step) {
            // 反面阶段
            frontIconRes = ColorResolver.resolveColor("comm_stage_finish_icon");
            // The text of a finished indicator is cleared here. A later call with the front step
            // sets no text, so the cleared text does not come back.
            frontImageView.setText("");
            backIconRes = ColorResolver.resolveColor("comm_stage_icon");
            livenessIconRes = R.mipmap.dtf_comm_stage_gray_icon;
            frontBackground = doneBg;
            backBackground = selectedBg;
            livenessBackground = defaultBg;
            frontTxtColor = selectedTxtColor;
            backTxtColor = selectedTxtColor;
            livenessTxtColor = defaultTxtColor;
            leftLineColor = lineSelectedColor;
            rightLineColor = lineDefaultColor;
        } else if (DtfElneDorStep.DTFOCRVerifyTransition == step) {
            // 活体阶段
            frontImageView.setText("");
            frontIconRes = ColorResolver.resolveColor("comm_stage_finish_icon");
            backImageView.setText("");
            backIconRes = ColorResolver.resolveColor("comm_stage_finish_icon");
            livenessIconRes = ColorResolver.resolveColor("comm_stage_icon");
            frontBackground = doneBg;
            backBackground = doneBg;
            livenessBackground = selectedBg;
            frontTxtColor = selectedTxtColor;
            backTxtColor = selectedTxtColor;
            livenessTxtColor = selectedTxtColor;
            leftLineColor = lineSelectedColor;
            rightLineColor = lineSelectedColor;
        }
        
        // 更新分割线颜色
        View lineOne = findViewById(R.id.ocr_stage_line_left);
        View lineTwo = findViewById(R.id.ocr_stage_line_right);
        if (lineOne != null) {
            lineOne.setBackgroundColor(leftLineColor);
        }
        if (lineTwo != null) {
            lineTwo.setBackgroundColor(rightLineColor);
        }
        
        // 更新正面状态UI
        if (frontImageView != null) {
            // A configured background drawable wins. The icon resource chosen above is used only
            // when the config drawable for that state is null.
            if (frontBackground != null) {
                frontImageView.setBackground(frontBackground);
            } else {
                frontImageView.setBackgroundResource(frontIconRes);
            }
        }
        
        // 更新反面状态UI
        if (backImageView != null) {
            if (backBackground != null) {
                backImageView.setBackground(backBackground);
            } else {
                backImageView.setBackgroundResource(backIconRes);
            }
        }
        
        // 更新活体状态UI
        if (livenessImageView != null) {
            if (livenessBackground != null) {
                livenessImageView.setBackground(livenessBackground);
            } else {
                livenessImageView.setBackgroundResource(livenessIconRes);
            }
        }
        
        // 更新文本颜色
        if (frontTextView != null) {
            frontTextView.setTextColor(frontTxtColor);
        }
        if (backTextView != null) {
            backTextView.setTextColor(backTxtColor);
        }
        if (livenessTextView != null) {
            livenessTextView.setTextColor(livenessTxtColor);
        }
    }
}
