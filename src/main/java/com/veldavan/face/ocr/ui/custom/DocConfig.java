/*
 * Holds appearance settings for the document-capture screens as plain strings: colours, images
 * given either as a Base64 string or as a path, and an overlay alpha. There is no constructor
 * logic, so every field is null until its setter runs, and setters store values without checking
 * them. Image getters return the raw string. Colour getters pass the stored string and a
 * caller-supplied fallback to ColorUtil.resolve on each call, so nothing is interpreted until a
 * screen asks for it. Four dialog groups also have aggregate getters that pack resolved colours
 * into a fresh ScoringWeights, using fixed dialog resource defaults.
 */
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.R;

import unnamed.ColorUtil;
import unnamed.EmptyStateUtil;
import unnamed.ScoringWeights;

/**
 * 客户配置
 */
public class DocConfig {

    //--------------------- 证件选择页面 start ---------------------//

    private String frontDefaultImgBase64;

    /**
     * Each image is held twice, as a Base64 string and as a path. The two fields of a pair are
     * independent: nothing in this class checks, decodes or prefers either one, so a screen that
     * reads both decides which wins when both are set.
     */
    private String frontDefaultImgPath;

    private String backDefaultImgBase64;

    private String backDefaultImgPath;

    private String exitIconBase64;

    private String exitIconPath;

    private String chooseEnterIconBase64;

    private String chooseEnterIconPath;

    /**
     * Colour fields keep the configured text exactly as given. It is only interpreted when the
     * matching getter hands it to ColorUtil.resolve with a default, so an unusable value is
     * accepted by the setter and only meets resolve when a screen reads it.
     */
    private String bottomTipsColor;

    private String chooseTakePhotoColor;

    private String chooseFromAlbumColor;

    private String chooseCancelColor;

    //--------------------- 证件选择页面 end ---------------------//

    //--------------------- 信息采集页面 start ---------------------//

    private String infoPageBgColor;

    private String nextTxtColor;

    /**
     * The next button's enabled and disabled states have separate text and background fields. Of
     * these, only the enabled background can be overridden by the static
     * EmptyStateUtil.nextBgColor.
     */
    private String nextDisableTxtColor;

    /**
     * getNextBgColor may use EmptyStateUtil.nextBgColor in place of this field, but only changes
     * it through a setter call.
     */
    private String nextBgColor;

    /**
     * Unlike nextBgColor, this value is never replaced by EmptyStateUtil. A global override of the
     * enabled background therefore leaves the disabled background as configured here.
     */
    private String nextDisableBgColor;

    //提示文字
    private String infoTipsColor;

    private String infoHintColor;

    //分割线颜色
    private String infoDividerColor;

    private String cleanIconBase64;

    private String cleanIconPath;

    private String infoCertNameColor;

    private String infoCertNoColor;

    //权益提醒
    private String infoNoticeBgColor;

    /**
     * The notice text colour falls back to a resource id. The notice background above falls back
     * to a hex string instead; see getInfoNoticeBgColor.
     */
    private String infoNoticeTxtColor;

    private String infoNoticeIconBase64;

    private String infoNoticeIconPath;

    //--------------------- 信息采集页面 end ---------------------//

    //--------------------- 引导页面 start ---------------------//

    private String stageSelectedBgBase64;

    /**
     * Stage backgrounds have three states, selected, done and default, and each has its own image
     * pair. Only selected and default have a text colour field; this class has none for the done
     * state.
     */
    private String stageSelectedBgPath;

    private String stageSelectedTxtColor;

    private String stageDoneBgBase64;

    private String stageDoneBgPath;

    private String stageDefaultBgBase64;

    private String stageDefaultBgPath;

    private String stageDefaultTxtColor;

    private String stageLineDefaultColor;

    private String stageLineSelectedColor;

    private String takeRequestImgBase64;

    private String takeRequestImgPath;

    private String takeRequestExitIconBase64;

    private String takeRequestExitIconPath;

    private String takeRequestColor;

    private String takeRequestTitleColor;

    //--------------------- 引导页面 end ---------------------//

    //--------------------- 活体页面 start ---------------------//

    //提示文字
    private String livenessTipsColor;

    //提示文字
    private String livenessMsgColor;

    private String livenessImgBase64;

    private String livenessImgPath;

    //loading 页面背景色
    private String livenessLoadingBgColor;

    /**
     * The loading state has its own message colour and image pair, kept apart from the liveness
     * tips, message and image fields above. Setting one group leaves the other at its own value.
     */
    private String livenessLoadingMsgColor;

    private String livenessLoadingImgBase64;

    private String livenessLoadingImgPath;

    //--------------------- 活体页面 end ---------------------//

    //--------------------- 拍照页面 start ---------------------//

    //顶部蒙层透明度
    private String takePhotoCoverAlpha;

    private String photoConfirmIconBase64;

    private String photoConfirmIconPath;

    private String photoRetakeIconBase64;

    private String photoRetakeIconPath;

    private String takePhotoIconBase64;

    private String takePhotoIconPath;

    private String takePhotoExitIconBase64;

    private String takePhotoExitIconPath;

    private String takePhotoTipColor;

    private String takePhotoRectBase64;

    private String takePhotoRectPath;

    /**
     * The flash-on and flash-off icons are separate pairs with no link between them. Setting one
     * state's icon leaves the other state's fields unchanged.
     */
    private String flashOnIconBase64;

    private String flashOnIconPath;

    private String flashOffIconBase64;

    private String flashOffIconPath;

    //--------------------- 拍照页面 end ---------------------//

    //--------------------- 识别失败页面 start ---------------------//

    private String dialogIdentifyFailImgBase64;

    private String dialogIdentifyFailImgPath;

    /**
     * The identify-fail dialog has only per-colour getters. Unlike the four dialogs below, it has
     * no aggregate getter that builds a ScoringWeights, so each caller chooses the default for
     * each colour.
     */
    private String dialogIdentifyFailTitleColor;

    private String dialogIdentifyFailTxtColor;

    private String dialogIdentifyFailConfirmColor;

    private String dialogIdentifyFailHintColor;

    private String dialogIdentifyFailExitIconBase64;

    private String dialogIdentifyFailExitIconPath;

    //--------------------- 识别失败页面 end ---------------------//

    //--------------------- 页面通用 start ---------------------//

    private String ocrActionSheetMaskColor;

    private String resultCertNoColor;

    private String resultCertNameColor;

    //通用弹窗 start

    public ScoringWeights getDialogNoPermissionConfig(Context context) {
        // A new ScoringWeights is built on every call, so changing the returned object affects
        // neither this config nor later calls. The four int slots hold resolved colours in order:
        // title, message, go-to-settings and cancel. The defaults are fixed dtf_dialog resources
        // here, not chosen by the caller.
        ScoringWeights scoringWeights = new ScoringWeights();
        int primaryWeight = ColorUtil.resolve(R.color.dtf_dialog_title_color, dialogNoPermissionTitleColor, context);
        scoringWeights.primaryWeight = primaryWeight;
        int secondaryWeight = ColorUtil.resolve(R.color.dtf_dialog_msg_color, dialogNoPermissionMsgColor, context);
        scoringWeights.secondaryWeight = secondaryWeight;
        // The go-to-settings button uses the shared confirm-button resource as its default, so it
        // looks like every other dialog's confirm button unless dialogNoPermissionToSetColor is
        // set.
        int tertiaryWeight = ColorUtil.resolve(R.color.dtf_dialog_confirm_color, dialogNoPermissionToSetColor, context);
        scoringWeights.tertiaryWeight = tertiaryWeight;
        int quaternaryWeight = ColorUtil.resolve(R.color.dtf_dialog_cancel_color, dialogNoPermissionCancelColor, context);
        scoringWeights.quaternaryWeight = quaternaryWeight;
        return scoringWeights;
    }

    /**
     * Read by getDialogNoPermissionConfig above. Java lets methods use fields declared later in
     * the class, so this placement only affects reading order.
     */
    private String dialogNoPermissionTitleColor;

    private String dialogNoPermissionMsgColor;

    private String dialogNoPermissionToSetColor;

    private String dialogNoPermissionCancelColor;

    public ScoringWeights getDialogFailTooManyConfig(Context context) {
        // Only three slots are filled because this dialog has no cancel colour field.
        // quaternaryWeight is never assigned here, so a caller that reads it gets ScoringWeights'
        // own initial value, not a resolved colour.
        ScoringWeights scoringWeights = new ScoringWeights();
        int primaryWeight = ColorUtil.resolve(R.color.dtf_dialog_title_color, dialogFailTooManyTitleColor, context);
        scoringWeights.primaryWeight = primaryWeight;
        int secondaryWeight = ColorUtil.resolve(R.color.dtf_dialog_msg_color, dialogFailTooManyMsgColor, context);
        scoringWeights.secondaryWeight = secondaryWeight;
        int tertiaryWeight = ColorUtil.resolve(R.color.dtf_dialog_confirm_color, dialogFailTooManyConfirmColor, context);
        scoringWeights.tertiaryWeight = tertiaryWeight;
        return scoringWeights;
    }

    private String dialogFailTooManyTitleColor;

    private String dialogFailTooManyMsgColor;

    private String dialogFailTooManyConfirmColor;

    public ScoringWeights getDialogExitConfig(Context context) {
        // Same four-slot layout as the no-permission dialog. All aggregates share the same
        // dtf_dialog title, message, confirm and cancel defaults, so changing one of those
        // resources changes the unconfigured colour of every dialog that uses it.
        ScoringWeights scoringWeights = new ScoringWeights();
        int primaryWeight = ColorUtil.resolve(R.color.dtf_dialog_title_color, dialogExitTitleColor, context);
        scoringWeights.primaryWeight = primaryWeight;
        int secondaryWeight = ColorUtil.resolve(R.color.dtf_dialog_msg_color, dialogExitMsgColor, context);
        scoringWeights.secondaryWeight = secondaryWeight;
        int tertiaryWeight = ColorUtil.resolve(R.color.dtf_dialog_confirm_color, dialogExitConfirmColor, context);
        scoringWeights.tertiaryWeight = tertiaryWeight;
        int quaternaryWeight = ColorUtil.resolve(R.color.dtf_dialog_cancel_color, dialogExitCancelColor, context);
        scoringWeights.quaternaryWeight = quaternaryWeight;
        return scoringWeights;
    }

    private String dialogExitTitleColor;

    private String dialogExitMsgColor;

    private String dialogExitConfirmColor;

    private String dialogExitCancelColor;


    public ScoringWeights getDialogNetworkErrConfig(Context context) {
        // Example: if only dialogNetworkErrTitleColor is set, primaryWeight is resolved from that
        // string. The other three slots are resolved from null fields against the dtf_dialog msg,
        // confirm and cancel defaults.
        ScoringWeights scoringWeights = new ScoringWeights();
        int primaryWeight = ColorUtil.resolve(R.color.dtf_dialog_title_color, dialogNetworkErrTitleColor, context);
        scoringWeights.primaryWeight = primaryWeight;
        int secondaryWeight = ColorUtil.resolve(R.color.dtf_dialog_msg_color, dialogNetworkErrMsgColor, context);
        scoringWeights.secondaryWeight = secondaryWeight;
        int tertiaryWeight = ColorUtil.resolve(R.color.dtf_dialog_confirm_color, dialogNetworkErrConfirmColor, context);
        scoringWeights.tertiaryWeight = tertiaryWeight;
        int quaternaryWeight = ColorUtil.resolve(R.color.dtf_dialog_cancel_color, dialogNetworkErrCancelColor, context);
        scoringWeights.quaternaryWeight = quaternaryWeight;
        return scoringWeights;
    }

    private String dialogNetworkErrTitleColor;

    private String dialogNetworkErrMsgColor;

    private String dialogNetworkErrConfirmColor;

    private String dialogNetworkErrCancelColor;

    //通用弹窗 end

    //--------------------- 页面通用 end ---------------------//

    public String getFrontDefaultImgBase64() {
        // Image getters like this one return the stored string unchanged, or null if it was never
        // set. No decoding or file access happens in this class.
        return frontDefaultImgBase64;
    }

    public void setFrontDefaultImgBase64(String frontDefaultImgBase64) {
        this.frontDefaultImgBase64 = frontDefaultImgBase64;
    }


    public String getFrontDefaultImgPath() {
        return frontDefaultImgPath;
    }

    public void setFrontDefaultImgPath(String frontDefaultImgPath) {
        this.frontDefaultImgPath = frontDefaultImgPath;
    }

    public String getBackDefaultImgBase64() {
        return backDefaultImgBase64;
    }

    public void setBackDefaultImgBase64(String backDefaultImgBase64) {
        this.backDefaultImgBase64 = backDefaultImgBase64;
    }


    public String getBackDefaultImgPath() {
        return backDefaultImgPath;
    }

    public void setBackDefaultImgPath(String backDefaultImgPath) {
        this.backDefaultImgPath = backDefaultImgPath;
    }


    public String getExitIconBase64() {
        return exitIconBase64;
    }

    public void setExitIconBase64(String exitIconBase64) {
        this.exitIconBase64 = exitIconBase64;
    }


    public String getExitIconPath() {
        return exitIconPath;
    }

    public void setExitIconPath(String exitIconPath) {
        this.exitIconPath = exitIconPath;
    }


    public String getChooseEnterIconBase64() {
        return chooseEnterIconBase64;
    }

    public void setChooseEnterIconBase64(String chooseEnterIconBase64) {
        this.chooseEnterIconBase64 = chooseEnterIconBase64;
    }


    public String getChooseEnterIconPath() {
        return chooseEnterIconPath;
    }

    public void setChooseEnterIconPath(String chooseEnterIconPath) {
        this.chooseEnterIconPath = chooseEnterIconPath;
    }

    public int getBottomTipsColor(Context context, int defaultRes) {
        // defaultRes is a colour resource id chosen by the caller, so one stored value can show
        // different fallbacks at different call sites. The int is computed again on each call and
        // not cached, so a later setter call takes effect on the next read.
        return ColorUtil.resolve(defaultRes, bottomTipsColor, context);
    }

    public void setBottomTipsColor(String bottomTipsColor) {
        // Setters store the string without validation or trimming. Passing null puts the field
        // back in its never-set state.
        this.bottomTipsColor = bottomTipsColor;
    }


    public int getChooseTakePhotoColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, chooseTakePhotoColor, context);
    }

    public void setChooseTakePhotoColor(String chooseTakePhotoColor) {
        this.chooseTakePhotoColor = chooseTakePhotoColor;
    }


    public int getChooseFromAlbumColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, chooseFromAlbumColor, context);
    }

    public void setChooseFromAlbumColor(String chooseFromAlbumColor) {
        this.chooseFromAlbumColor = chooseFromAlbumColor;
    }


    public int getChooseCancelColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, chooseCancelColor, context);
    }

    public void setChooseCancelColor(String chooseCancelColor) {
        this.chooseCancelColor = chooseCancelColor;
    }

    public int getInfoPageBgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, infoPageBgColor, context);
    }

    public void setInfoPageBgColor(String infoPageBgColor) {
        this.infoPageBgColor = infoPageBgColor;
    }

    public int getNextTxtColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, nextTxtColor, context);
    }

    public void setNextTxtColor(String nextTxtColor) {
        this.nextTxtColor = nextTxtColor;
    }

    public int getNextDisableTxtColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, nextDisableTxtColor, context);
    }

    public void setNextDisableTxtColor(String nextDisableTxtColor) {
        this.nextDisableTxtColor = nextDisableTxtColor;
    }

    public int getNextBgColor(Context context, int defaultRes) {
        // The field is read first and replaced only when the static value is non-empty. If the
        // field is set and the static is empty, the field is used; if the static is non-empty, it
        // wins even when the field is set.
        String color = nextBgColor;
        // TextUtils.isEmpty treats null and the empty string alike, so either one leaves the
        // instance value in charge.
        if (!TextUtils.isEmpty(EmptyStateUtil.nextBgColor)) {
            // This writes a local rather than the field, so the override lasts for this call only.
            // If the static value is cleared later, this getter returns what setNextBgColor
            // stored.
            color = EmptyStateUtil.nextBgColor;
        }
        // Whichever string was chosen still goes through ColorUtil.resolve with the caller's
        // default, so the static override is handled the same way as a configured value.
        return ColorUtil.resolve(defaultRes, color, context);
    }

    public void setNextBgColor(String nextBgColor) {
        // While EmptyStateUtil.nextBgColor is non-empty, this setter has no visible effect,
        // because the getter prefers the static value. The stored value takes over again once the
        // static value is emptied.
        this.nextBgColor = nextBgColor;
    }


    public int getNextDisableBgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, nextDisableBgColor, context);
    }

    public void setNextDisableBgColor(String nextDisableBgColor) {
        this.nextDisableBgColor = nextDisableBgColor;
    }


    public int getInfoTipsColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, infoTipsColor, context);
    }

    public void setInfoTipsColor(String infoTipsColor) {
        this.infoTipsColor = infoTipsColor;
    }

    public int getInfoHintColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, infoHintColor, context);
    }

    public void setInfoHintColor(String infoHintColor) {
        this.infoHintColor = infoHintColor;
    }


    public int getInfoDividerColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, infoDividerColor, context);
    }

    public void setInfoDividerColor(String infoDividerColor) {
        this.infoDividerColor = infoDividerColor;
    }


    public String getCleanIconBase64() {
        return cleanIconBase64;
    }

    public void setCleanIconBase64(String cleanIconBase64) {
        this.cleanIconBase64 = cleanIconBase64;
    }


    public String getCleanIconPath() {
        return cleanIconPath;
    }

    public void setCleanIconPath(String cleanIconPath) {
        this.cleanIconPath = cleanIconPath;
    }


    public int getInfoCertNameColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, infoCertNameColor, context);
    }

    public void setInfoCertNameColor(String infoCertNameColor) {
        this.infoCertNameColor = infoCertNameColor;
    }


    public int getInfoCertNoColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, infoCertNoColor, context);
    }

    public void setInfoCertNoColor(String infoCertNoColor) {
        this.infoCertNoColor = infoCertNoColor;
    }

    // The recognised name and number as typed in the info form, and the photo-source sheet's
    // background; read by OCRInfoView and PhotoSourceChooseOverlay like the colours above.
    public int getResultCertNameColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, resultCertNameColor, context);
    }

    public void setResultCertNameColor(String resultCertNameColor) {
        this.resultCertNameColor = resultCertNameColor;
    }

    public int getResultCertNoColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, resultCertNoColor, context);
    }

    public void setResultCertNoColor(String resultCertNoColor) {
        this.resultCertNoColor = resultCertNoColor;
    }

    public int getOcrActionSheetMaskColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, ocrActionSheetMaskColor, context);
    }

    public void setOcrActionSheetMaskColor(String ocrActionSheetMaskColor) {
        this.ocrActionSheetMaskColor = ocrActionSheetMaskColor;
    }


    /**
     * This is the only colour getter whose fallback comes as a hex string instead of a resource
     * id. ColorUtil.defaultColorOf converts defaultHex, and the result becomes resolve's first
     * argument, taking the place that defaultRes has elsewhere.
     */
    public int getInfoNoticeBgColor(Context context, String defaultHex) {
        // Java evaluates arguments first, so defaultColorOf runs on every call and defaultHex is
        // converted even when infoNoticeBgColor is set and ends up being used.
        return ColorUtil.resolve(ColorUtil.defaultColorOf(defaultHex),
                infoNoticeBgColor, context);
    }

    public void setInfoNoticeBgColor(String infoNoticeBgColor) {
        this.infoNoticeBgColor = infoNoticeBgColor;
    }


    public int getInfoNoticeTxtColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, infoNoticeTxtColor, context);
    }

    public void setInfoNoticeTxtColor(String infoNoticeTxtColor) {
        this.infoNoticeTxtColor = infoNoticeTxtColor;
    }


    public String getInfoNoticeIconBase64() {
        return infoNoticeIconBase64;
    }

    public void setInfoNoticeIconBase64(String infoNoticeIconBase64) {
        this.infoNoticeIconBase64 = infoNoticeIconBase64;
    }


    public String getInfoNoticeIconPath() {
        return infoNoticeIconPath;
    }

    public void setInfoNoticeIconPath(String infoNoticeIconPath) {
        this.infoNoticeIconPath = infoNoticeIconPath;
    }


    public String getStageSelectedBgBase64() {
        return stageSelectedBgBase64;
    }

    public void setStageSelectedBgBase64(String stageSelectedBgBase64) {
        this.stageSelectedBgBase64 = stageSelectedBgBase64;
    }


    public String getStageSelectedBgPath() {
        return stageSelectedBgPath;
    }

    public void setStageSelectedBgPath(String stageSelectedBgPath) {
        this.stageSelectedBgPath = stageSelectedBgPath;
    }


    public int getStageSelectedTxtColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, stageSelectedTxtColor, context);
    }

    public void setStageSelectedTxtColor(String stageSelectedTxtColor) {
        this.stageSelectedTxtColor = stageSelectedTxtColor;
    }


    public String getStageDoneBgBase64() {
        return stageDoneBgBase64;
    }

    public void setStageDoneBgBase64(String stageDoneBgBase64) {
        this.stageDoneBgBase64 = stageDoneBgBase64;
    }


    public String getStageDoneBgPath() {
        return stageDoneBgPath;
    }

    public void setStageDoneBgPath(String stageDoneBgPath) {
        this.stageDoneBgPath = stageDoneBgPath;
    }


    public String getStageDefaultBgBase64() {
        return stageDefaultBgBase64;
    }

    public void setStageDefaultBgBase64(String stageDefaultBgBase64) {
        this.stageDefaultBgBase64 = stageDefaultBgBase64;
    }


    public String getStageDefaultBgPath() {
        return stageDefaultBgPath;
    }

    public void setStageDefaultBgPath(String stageDefaultBgPath) {
        this.stageDefaultBgPath = stageDefaultBgPath;
    }


    public int getStageDefaultTxtColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, stageDefaultTxtColor, context);
    }

    public void setStageDefaultTxtColor(String stageDefaultTxtColor) {
        this.stageDefaultTxtColor = stageDefaultTxtColor;
    }


    public int getStageLineDefaultColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, stageLineDefaultColor, context);
    }

    public void setStageLineDefaultColor(String stageLineDefaultColor) {
        this.stageLineDefaultColor = stageLineDefaultColor;
    }


    public int getStageLineSelectedColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, stageLineSelectedColor, context);
    }

    public void setStageLineSelectedColor(String stageLineSelectedColor) {
        this.stageLineSelectedColor = stageLineSelectedColor;
    }


    public String getTakeRequestImgBase64() {
        return takeRequestImgBase64;
    }

    public void setTakeRequestImgBase64(String takeRequestImgBase64) {
        this.takeRequestImgBase64 = takeRequestImgBase64;
    }


    public String getTakeRequestImgPath() {
        return takeRequestImgPath;
    }

    public void setTakeRequestImgPath(String takeRequestImgPath) {
        this.takeRequestImgPath = takeRequestImgPath;
    }


    public String getTakeRequestExitIconBase64() {
        return takeRequestExitIconBase64;
    }

    public void setTakeRequestExitIconBase64(String takeRequestExitIconBase64) {
        this.takeRequestExitIconBase64 = takeRequestExitIconBase64;
    }


    public String getTakeRequestExitIconPath() {
        return takeRequestExitIconPath;
    }

    public void setTakeRequestExitIconPath(String takeRequestExitIconPath) {
        this.takeRequestExitIconPath = takeRequestExitIconPath;
    }


    public int getTakeRequestColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, takeRequestColor, context);
    }

    public void setTakeRequestColor(String takeRequestColor) {
        this.takeRequestColor = takeRequestColor;
    }

    public int getTakeRequestTitleColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, takeRequestTitleColor, context);
    }

    public void setTakeRequestTitleColor(String takeRequestTitleColor) {
        this.takeRequestTitleColor = takeRequestTitleColor;
    }

    public int getLivenessTipsColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, livenessTipsColor, context);
    }

    public void setLivenessTipsColor(String livenessTipsColor) {
        this.livenessTipsColor = livenessTipsColor;
    }


    public int getLivenessMsgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, livenessMsgColor, context);
    }

    public void setLivenessMsgColor(String livenessMsgColor) {
        this.livenessMsgColor = livenessMsgColor;
    }


    public String getLivenessImgBase64() {
        return livenessImgBase64;
    }

    public void setLivenessImgBase64(String livenessImgBase64) {
        this.livenessImgBase64 = livenessImgBase64;
    }


    public String getLivenessImgPath() {
        return livenessImgPath;
    }

    public void setLivenessImgPath(String livenessImgPath) {
        this.livenessImgPath = livenessImgPath;
    }


    public int getLivenessLoadingBgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, livenessLoadingBgColor, context);
    }

    public void setLivenessLoadingBgColor(String livenessLoadingBgColor) {
        this.livenessLoadingBgColor = livenessLoadingBgColor;
    }


    public int getLivenessLoadingMsgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, livenessLoadingMsgColor, context);
    }

    public void setLivenessLoadingMsgColor(String livenessLoadingMsgColor) {
        this.livenessLoadingMsgColor = livenessLoadingMsgColor;
    }


    public String getLivenessLoadingImgBase64() {
        return livenessLoadingImgBase64;
    }

    public void setLivenessLoadingImgBase64(String livenessLoadingImgBase64) {
        this.livenessLoadingImgBase64 = livenessLoadingImgBase64;
    }


    public String getLivenessLoadingImgPath() {
        return livenessLoadingImgPath;
    }

    public void setLivenessLoadingImgPath(String livenessLoadingImgPath) {
        this.livenessLoadingImgPath = livenessLoadingImgPath;
    }


    //未配置、无法解析或不在 (0,1) 内时使用默认值 0.8
    public double getTakePhotoCoverAlpha() {
        // An unset or empty value skips parsing and goes straight to the default, and nothing is
        // recorded in that case.
        if (!TextUtils.isEmpty(takePhotoCoverAlpha)) {
            try {
                // Double.parseDouble ignores surrounding whitespace and accepts exponent forms.
                // For example, " 0.5 " and "5e-1" both give 0.5, which passes the range test and
                // is returned.
                double per = Double.parseDouble(takePhotoCoverAlpha);
                // Both bounds are exclusive. "0" and "1" parse but fail this test and fall through
                // to the default. So does "NaN", because every comparison with NaN is false. None
                // of these cases is recorded; only exceptions thrown inside the try block are.
                if (per > 0 && per < 1) {
                    return per;
                }
            } catch (Throwable throwable) {
                // Reached when parsing throws; for example, "80%" raises NumberFormatException.
                // The raw string is recorded with 3, "docConfigEx" and the key name, then control
                // reaches the default return.
                RecordService.getInstance().recordEvent(
                        3,
                        "docConfigEx",
                        "takePhotoCoverAlpha",
                        takePhotoCoverAlpha);
            }
        }
        return 0.8D;
    }

    public void setTakePhotoCoverAlpha(String takePhotoCoverAlpha) {
        // The value is stored as text and parsed only in the getter. An unparseable value is
        // accepted here and recorded again on every call to getTakePhotoCoverAlpha.
        this.takePhotoCoverAlpha = takePhotoCoverAlpha;
    }


    public String getPhotoConfirmIconBase64() {
        return photoConfirmIconBase64;
    }

    public void setPhotoConfirmIconBase64(String photoConfirmIconBase64) {
        this.photoConfirmIconBase64 = photoConfirmIconBase64;
    }


    public String getPhotoConfirmIconPath() {
        return photoConfirmIconPath;
    }

    public void setPhotoConfirmIconPath(String photoConfirmIconPath) {
        this.photoConfirmIconPath = photoConfirmIconPath;
    }


    public String getPhotoRetakeIconBase64() {
        return photoRetakeIconBase64;
    }

    public void setPhotoRetakeIconBase64(String photoRetakeIconBase64) {
        this.photoRetakeIconBase64 = photoRetakeIconBase64;
    }


    public String getPhotoRetakeIconPath() {
        return photoRetakeIconPath;
    }

    public void setPhotoRetakeIconPath(String photoRetakeIconPath) {
        this.photoRetakeIconPath = photoRetakeIconPath;
    }


    public String getTakePhotoIconBase64() {
        return takePhotoIconBase64;
    }

    public void setTakePhotoIconBase64(String takePhotoIconBase64) {
        this.takePhotoIconBase64 = takePhotoIconBase64;
    }


    public String getTakePhotoIconPath() {
        return takePhotoIconPath;
    }

    public void setTakePhotoIconPath(String takePhotoIconPath) {
        this.takePhotoIconPath = takePhotoIconPath;
    }


    public String getTakePhotoExitIconBase64() {
        return takePhotoExitIconBase64;
    }

    public void setTakePhotoExitIconBase64(String takePhotoExitIconBase64) {
        this.takePhotoExitIconBase64 = takePhotoExitIconBase64;
    }


    public String getTakePhotoExitIconPath() {
        return takePhotoExitIconPath;
    }

    public void setTakePhotoExitIconPath(String takePhotoExitIconPath) {
        this.takePhotoExitIconPath = takePhotoExitIconPath;
    }


    public int getTakePhotoTipColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, takePhotoTipColor, context);
    }

    public void setTakePhotoTipColor(String takePhotoTipColor) {
        this.takePhotoTipColor = takePhotoTipColor;
    }


    public String getTakePhotoRectBase64() {
        return takePhotoRectBase64;
    }

    public void setTakePhotoRectBase64(String takePhotoRectBase64) {
        this.takePhotoRectBase64 = takePhotoRectBase64;
    }


    public String getTakePhotoRectPath() {
        return takePhotoRectPath;
    }

    public void setTakePhotoRectPath(String takePhotoRectPath) {
        this.takePhotoRectPath = takePhotoRectPath;
    }


    public String getFlashOnIconBase64() {
        return flashOnIconBase64;
    }

    public void setFlashOnIconBase64(String flashOnIconBase64) {
        this.flashOnIconBase64 = flashOnIconBase64;
    }


    public String getFlashOnIconPath() {
        return flashOnIconPath;
    }

    public void setFlashOnIconPath(String flashOnIconPath) {
        this.flashOnIconPath = flashOnIconPath;
    }


    public String getFlashOffIconBase64() {
        return flashOffIconBase64;
    }

    public void setFlashOffIconBase64(String flashOffIconBase64) {
        this.flashOffIconBase64 = flashOffIconBase64;
    }


    public String getFlashOffIconPath() {
        return flashOffIconPath;
    }

    public void setFlashOffIconPath(String flashOffIconPath) {
        this.flashOffIconPath = flashOffIconPath;
    }


    public String getDialogIdentifyFailImgBase64() {
        return dialogIdentifyFailImgBase64;
    }

    public void setDialogIdentifyFailImgBase64(String dialogIdentifyFailImgBase64) {
        this.dialogIdentifyFailImgBase64 = dialogIdentifyFailImgBase64;
    }


    public String getDialogIdentifyFailImgPath() {
        return dialogIdentifyFailImgPath;
    }

    public void setDialogIdentifyFailImgPath(String dialogIdentifyFailImgPath) {
        this.dialogIdentifyFailImgPath = dialogIdentifyFailImgPath;
    }


    /**
     * Each caller passes its own default. No fixed dialog resource applies to the identify-fail
     * colours anywhere in this class.
     */
    public int getDialogIdentifyFailTitleColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogIdentifyFailTitleColor, context);
    }

    public void setDialogIdentifyFailTitleColor(String dialogIdentifyFailTitleColor) {
        this.dialogIdentifyFailTitleColor = dialogIdentifyFailTitleColor;
    }


    public int getDialogIdentifyFailTxtColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogIdentifyFailTxtColor, context);
    }

    public void setDialogIdentifyFailTxtColor(String dialogIdentifyFailTxtColor) {
        this.dialogIdentifyFailTxtColor = dialogIdentifyFailTxtColor;
    }


    public int getDialogIdentifyFailConfirmColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogIdentifyFailConfirmColor, context);
    }

    public void setDialogIdentifyFailConfirmColor(String dialogIdentifyFailConfirmColor) {
        this.dialogIdentifyFailConfirmColor = dialogIdentifyFailConfirmColor;
    }


    public int getDialogIdentifyFailHintColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogIdentifyFailHintColor, context);
    }

    public void setDialogIdentifyFailHintColor(String dialogIdentifyFailHintColor) {
        this.dialogIdentifyFailHintColor = dialogIdentifyFailHintColor;
    }


    public String getDialogIdentifyFailExitIconBase64() {
        return dialogIdentifyFailExitIconBase64;
    }

    public void setDialogIdentifyFailExitIconBase64(String dialogIdentifyFailExitIconBase64) {
        this.dialogIdentifyFailExitIconBase64 = dialogIdentifyFailExitIconBase64;
    }


    public String getDialogIdentifyFailExitIconPath() {
        return dialogIdentifyFailExitIconPath;
    }

    public void setDialogIdentifyFailExitIconPath(String dialogIdentifyFailExitIconPath) {
        this.dialogIdentifyFailExitIconPath = dialogIdentifyFailExitIconPath;
    }


    /**
     * Reads the same field as getDialogNoPermissionConfig but with a caller-chosen default. For an
     * unset field the two can return different ints when defaultRes differs from
     * dtf_dialog_title_color.
     */
    public int getDialogNoPermissionTitleColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNoPermissionTitleColor, context);
    }

    public void setDialogNoPermissionTitleColor(String dialogNoPermissionTitleColor) {
        this.dialogNoPermissionTitleColor = dialogNoPermissionTitleColor;
    }


    public int getDialogNoPermissionMsgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNoPermissionMsgColor, context);
    }

    public void setDialogNoPermissionMsgColor(String dialogNoPermissionMsgColor) {
        this.dialogNoPermissionMsgColor = dialogNoPermissionMsgColor;
    }


    public int getDialogNoPermissionToSetColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNoPermissionToSetColor, context);
    }

    public void setDialogNoPermissionToSetColor(String dialogNoPermissionToSetColor) {
        this.dialogNoPermissionToSetColor = dialogNoPermissionToSetColor;
    }


    public int getDialogNoPermissionCancelColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNoPermissionCancelColor, context);
    }

    public void setDialogNoPermissionCancelColor(String dialogNoPermissionCancelColor) {
        this.dialogNoPermissionCancelColor = dialogNoPermissionCancelColor;
    }


    /**
     * The three fail-too-many colour getters match the three slots filled by
     * getDialogFailTooManyConfig. There is no cancel getter, in line with the unassigned
     * quaternary slot.
     */
    public int getDialogFailTooManyTitleColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogFailTooManyTitleColor, context);
    }

    public void setDialogFailTooManyTitleColor(String dialogFailTooManyTitleColor) {
        this.dialogFailTooManyTitleColor = dialogFailTooManyTitleColor;
    }


    public int getDialogFailTooManyMsgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogFailTooManyMsgColor, context);
    }

    public void setDialogFailTooManyMsgColor(String dialogFailTooManyMsgColor) {
        this.dialogFailTooManyMsgColor = dialogFailTooManyMsgColor;
    }


    public int getDialogFailTooManyConfirmColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogFailTooManyConfirmColor, context);
    }

    public void setDialogFailTooManyConfirmColor(String dialogFailTooManyConfirmColor) {
        this.dialogFailTooManyConfirmColor = dialogFailTooManyConfirmColor;
    }


    /**
     * The exit dialog's setters feed both these getters and getDialogExitConfig. There is a single
     * stored copy, so a change shows up in both on their next call.
     */
    public int getDialogExitTitleColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogExitTitleColor, context);
    }

    public void setDialogExitTitleColor(String dialogExitTitleColor) {
        this.dialogExitTitleColor = dialogExitTitleColor;
    }


    public int getDialogExitMsgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogExitMsgColor, context);
    }

    public void setDialogExitMsgColor(String dialogExitMsgColor) {
        this.dialogExitMsgColor = dialogExitMsgColor;
    }


    public int getDialogExitConfirmColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogExitConfirmColor, context);
    }

    public void setDialogExitConfirmColor(String dialogExitConfirmColor) {
        this.dialogExitConfirmColor = dialogExitConfirmColor;
    }


    public int getDialogExitCancelColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogExitCancelColor, context);
    }

    public void setDialogExitCancelColor(String dialogExitCancelColor) {
        this.dialogExitCancelColor = dialogExitCancelColor;
    }


    /**
     * The same split applies here: per-colour getters take the caller's default, while
     * getDialogNetworkErrConfig applies the fixed dtf_dialog resources to the same four fields.
     */
    public int getDialogNetworkErrTitleColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNetworkErrTitleColor, context);
    }

    public void setDialogNetworkErrTitleColor(String dialogNetworkErrTitleColor) {
        this.dialogNetworkErrTitleColor = dialogNetworkErrTitleColor;
    }


    public int getDialogNetworkErrMsgColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNetworkErrMsgColor, context);
    }

    public void setDialogNetworkErrMsgColor(String dialogNetworkErrMsgColor) {
        this.dialogNetworkErrMsgColor = dialogNetworkErrMsgColor;
    }


    public int getDialogNetworkErrConfirmColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNetworkErrConfirmColor, context);
    }

    public void setDialogNetworkErrConfirmColor(String dialogNetworkErrConfirmColor) {
        this.dialogNetworkErrConfirmColor = dialogNetworkErrConfirmColor;
    }


    public int getDialogNetworkErrCancelColor(Context context, int defaultRes) {
        return ColorUtil.resolve(defaultRes, dialogNetworkErrCancelColor, context);
    }

    /**
     * Like every setter here, this overwrites the field without notifying anyone. A screen that
     * already resolved a colour keeps its old int until it calls a getter again.
     */
    public void setDialogNetworkErrCancelColor(String dialogNetworkErrCancelColor) {
        this.dialogNetworkErrCancelColor = dialogNetworkErrCancelColor;
    }


}
