/*
 * Shows one certification type, chosen by the view model's certType, with its requirements, a list
 * of up to five uploaded photos or videos, and a status button. The activity submits the uploads
 * through the view model. initView fills the header and list from a CertificationItems lookup.
 * onAfterInit and onPostInit wire click handlers and observe the view model's LiveData and
 * UserManager. updateCertStatus picks the CertResponse whose cert equals certType and switches the
 * page among rejected, approved, under-review and not-applied layouts. checkAndSubmit runs
 * per-type checks before calling uploadIdCard. State shared across these methods lives in
 * certType, the view model's busy flag and the adapter's removable flag.
 */
package com.teltezo.aircraft.ui.features.cert.process;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.http.request.EditUserBody;
import com.teltezo.aircraft.common.http.response.CertResponse;
import com.teltezo.aircraft.databinding.ActivityHighCertProcessBinding;

import java.util.Iterator;
import java.util.List;

import unnamed.ActivityResultHandler;
import unnamed.CertButtonHandler;
import unnamed.CertDisplayInfo;
import unnamed.CertStatusBinder;
import unnamed.CertificationItems;
import unnamed.ContractWrapper;
import unnamed.DialogUtils;
import unnamed.UserManager;
import unnamed.TaskDispatcher;
import unnamed.HighCertClickHandler;
import unnamed.HighCertProcessClickListener;
import unnamed.HighCertProcessUpdater;
import unnamed.LazyValue;
import unnamed.MediaPickContract;
import unnamed.LiveDataObserver;
import unnamed.PermissionKeys;
import unnamed.PickRequestBuilder;
import unnamed.StringUtils4;
import unnamed.KotlinIntrinsics;
import unnamed.SwitchedCallback;
import unnamed.PageFactory;
import unnamed.PermissionChecks;
import unnamed.ToastUtils2;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import androidx.activity.result.ActivityResultLauncher;

/**
 * 高级认证流程页面：展示认证要求、上传认证材料并提交审核。
 */
public final class HighCertProcessActivity extends WaitsAircraftBaseActivity<ActivityHighCertProcessBinding, HighCertProcessViewModel> {
    public static final int DEFAULT_MODE = 0;

    /**
     * The launchers are created in field initializers because registerForActivityResult must run
     * before the activity reaches STARTED. Each launcher pairs a contract with an
     * ActivityResultHandler built from this activity and its own byte tag, so results from
     * different pickers stay apart.
     */
    public final ActivityResultLauncher avatarPicker = registerForActivityResult(new MediaPickContract((byte) 6), new ActivityResultHandler(this, (byte) 0));
    /**
     * The adapter is reached only through getAdapter, which reads adapterLazy.getValue() and casts
     * the result to HighCertProcessAdapter.
     */
    public final LazyValue adapterLazy = new LazyValue(new PageFactory((byte) 1));
    /**
     * Upload cap used by getRemainingSlots. The toast texts in pickVideo and pickImage also write
     * the number 5, so both must change together with this value.
     */
    public final byte maxUploadCount = 5;
    /**
     * Launched by pickVideo when two or more slots remain. Its contract wraps a TaskDispatcher
     * tied to this activity rather than a MediaPickContract.
     */
    public final ActivityResultLauncher multiVideoPicker = registerForActivityResult(new ContractWrapper(new TaskDispatcher(this, (byte) 3)), new ActivityResultHandler(this, (byte) 1));
    /**
     * Launched by pickVideo instead of multiVideoPicker when exactly one slot is left.
     */
    public final ActivityResultLauncher singleVideoPicker = registerForActivityResult(new MediaPickContract((byte) 3), new ActivityResultHandler(this, (byte) 2));
    public final ActivityResultLauncher imagePicker = registerForActivityResult(new MediaPickContract((byte) 10), new ActivityResultHandler(this, (byte) 3));
    public final ActivityResultLauncher cameraLauncher = registerForActivityResult(new MediaPickContract((byte) 11), new ActivityResultHandler(this, (byte) 4));

    @Override
    public final void onAfterInit() {
        // Each header row gets its own HighCertClickHandler tag, passed through setThrottledClick
        // with the same value of 300.
        ViewClickUtils.setThrottledClick(getBinding().llAvatarCert, 300L, new HighCertClickHandler(this, (byte) 2));
        ViewClickUtils.setThrottledClick(getBinding().infoSchool, 300L, new HighCertClickHandler(this, (byte) 11));
        ViewClickUtils.setThrottledClick(getBinding().infoXhs, 300L, new HighCertClickHandler(this, (byte) 18));
        ViewClickUtils.setThrottledClick(getBinding().infoDy, 300L, new HighCertClickHandler(this, (byte) 20));
        ViewClickUtils.setThrottledClick(getBinding().infoIns, 300L, new HighCertClickHandler(this, (byte) 21));
        ViewClickUtils.setThrottledClick(getBinding().infoTwitter, 300L, new HighCertClickHandler(this, (byte) 22));
        // Child-view clicks inside list rows are routed by view id (remove icon, image, add tile)
        // to HighCertProcessClickListener instances with separate tags.
        getAdapter().addOnItemChildClickListener(com.teltezo.aircraft.R.id.iv_remove, new HighCertProcessClickListener(this, (byte) 0));
        getAdapter().addOnItemChildClickListener(com.teltezo.aircraft.R.id.iv_image, new HighCertProcessClickListener(this, (byte) 1));
        getAdapter().addOnItemChildClickListener(com.teltezo.aircraft.R.id.fl_add, new HighCertProcessClickListener(this, (byte) 2));
        // userBody holds the profile being edited. checkAndSubmit reads its school before falling
        // back to the session user's school.
        MutableLiveData userLiveData = getViewModel().userBody;
        HighCertProcessUpdater userObserver = new HighCertProcessUpdater(this, (byte) 0);
        userLiveData.observe(this, new LiveDataObserver(userObserver, (byte) 28));

        UserManager.Companion channel = UserManager.Companion;
        // onPostInit registers a second UserManager observer with a different CertStatusBinder
        // tag, so both stay active for this lifecycle owner.
        UserManager.observe(this, new CertStatusBinder(this, (byte) 1));
    }

    @Override
    public final void onPostInit() {
        MutableLiveData photosLiveData = getViewModel().photoList;
        HighCertProcessUpdater photosObserver = new HighCertProcessUpdater(this, (byte) 1);
        // Every view-model observer is wrapped in a LiveDataObserver bound to this activity as
        // owner, so updates stop when the activity's lifecycle ends.
        photosLiveData.observe(this, new LiveDataObserver(photosObserver, (byte) 28));

        MutableLiveData certLiveData = getViewModel().getLicenseResult();
        // Unlike the other observers, SwitchedCallback is given the LiveData itself as well as the
        // activity.
        certLiveData.observe(this, new LiveDataObserver(new SwitchedCallback(certLiveData, this, (byte) 18), (byte) 28));

        MutableLiveData faceLiveData = getViewModel().faceResult;
        HighCertProcessUpdater faceObserver = new HighCertProcessUpdater(this, (byte) 2);
        // faceResult is the LiveData that receives results tied to the uploadFace call made in
        // initView.
        faceLiveData.observe(this, new LiveDataObserver(faceObserver, (byte) 28));

        UserManager.Companion channel = UserManager.Companion;
        UserManager.observe(this, new CertStatusBinder(this, (byte) 0));
    }

    public final HighCertProcessAdapter getAdapter() {
        return (HighCertProcessAdapter) adapterLazy.getValue();
    }

    /**
     * Clamps at zero so an over-full list cannot yield a negative count. For example, 3 filled
     * items give 5 - 3 = 2, while 5 or 6 items give 0. countNonEmpty is called again for the
     * subtraction, so the result reflects the adapter at that moment.
     */
    public final int getRemainingSlots() {
        if (getAdapter().countNonEmpty() >= maxUploadCount) {
            return 0;
        }
        byte max = maxUploadCount;
        return max - getAdapter().countNonEmpty();
    }

    public final void updateCertStatus(List<? extends CertResponse> certResponses) {
        // Linear scan that keeps the first response whose cert equals certType (areEqual is
        // null-tolerant). An empty list or no match leaves certResponse null, which falls through
        // to the not-applied layout at the end.
        Iterator<? extends CertResponse> it = certResponses.iterator();
        CertResponse certResponse = null;
        while (it.hasNext()) {
            CertResponse next = it.next();
            if (KotlinIntrinsics.areEqual(next.getCert(), getViewModel().certType)) {
                certResponse = next;
                break;
            }
        }
        // The lookup can return null for an unknown certType, so every later read of
        // certDisplayInfo is guarded and the views then get null text.
        CertDisplayInfo certDisplayInfo = (CertDisplayInfo) CertificationItems.buildCertifications(UserSession.currentUser()
        ).get(getViewModel().certType);
        String title = certDisplayInfo != null ? certDisplayInfo.title : null;
        // A missing title is replaced by an empty string, so the header still shows the brackets
        // and colon instead of the word null.
        getBinding().tvRequireName.setText(String.format("「%s」要求：", title == null ? "" : title));
        // LinkMovementMethod lets links inside the requirement text respond to taps.
        getBinding().tvRequire.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().tvRequire.setText(certDisplayInfo != null ? certDisplayInfo.require : null);
        getBinding().tvRequireTitle.setText(certDisplayInfo != null ? certDisplayInfo.imageTitle : null);
        getBinding().tvRequireDesc.setText(certDisplayInfo != null ? certDisplayInfo.imageDesc : null);

        // 状态：-1 未通过，1 已通过，0 审核中，其余为未申请
        Integer status = certResponse != null ? certResponse.getStatus() : null;
        // Rejected state. status is non-null only when a matching certResponse was found, so
        // certResponse.getResult() below is read from a real response. busy is reset and rows are
        // made removable again so the user can change the uploads before reapplying.
        if (status != null && status.intValue() == -1) {
            getViewModel().busy = false;
            getAdapter().removable = true;
            getAdapter()
                    .notifyItemRangeChanged(0, getAdapter().getItemCount());
            // The bigv-only and education-only sections are shown only for their own certType.
            // This same check repeats in the not-applied branch.
            getBinding().llApp.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "bigv") ? View.VISIBLE : View.GONE);
            getBinding().llAppTip.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "bigv") ? View.VISIBLE : View.GONE);
            getBinding().llEdu.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "education") ? View.VISIBLE : View.GONE);
            getBinding().llEduTip.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "education") ? View.VISIBLE : View.GONE);
            getBinding().llInfo.setVisibility(View.VISIBLE);
            getBinding().llError.setVisibility(View.VISIBLE);
            getBinding().llSuccess.setVisibility(View.GONE);
            getBinding().tvErrorDesc.setText("原因：" + certResponse.getResult());
            getBinding().btnCertStatus.setVisibility(View.VISIBLE);
            getBinding().btnCertStatus.setText("重新申请认证");
            getBinding().btnCertStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getBinding().btnCertStatus.setTextColor(getColor(R.color.color_e6e6e8f2));
            getBinding().btnCertStatus.setBackgroundResource(R.drawable.shape_btn_theme);
            getBinding().btnCertStatus.setBackgroundTintList(null);
            AppCompatTextView button = getBinding().btnCertStatus;
            // The retry button gets CertButtonHandler tag 0, while the first-time apply button at
            // the end of this method uses tag 1. Both receive the same certDisplayInfo.
            ViewClickUtils.setThrottledClick(button, 300L, new CertButtonHandler(this, certDisplayInfo, (byte) 0));
            getBinding().tvFooter.setVisibility(View.VISIBLE);
            getBinding().tvFooter.setText(certDisplayInfo != null ? certDisplayInfo.retryTip : null);
            return;
        }
        // Approved state shows only the success block and footer. It leaves adapter.removable and
        // the busy flag unchanged.
        if (status != null && status.intValue() == 1) {
            getBinding().llApp.setVisibility(View.GONE);
            getBinding().llAppTip.setVisibility(View.GONE);
            getBinding().llEdu.setVisibility(View.GONE);
            getBinding().llEduTip.setVisibility(View.GONE);
            getBinding().llInfo.setVisibility(View.GONE);
            getBinding().llError.setVisibility(View.GONE);
            getBinding().llSuccess.setVisibility(View.VISIBLE);
            getBinding().btnCertStatus.setVisibility(View.GONE);
            getBinding().tvFooter.setVisibility(View.VISIBLE);
            getBinding().tvFooter.setText(certDisplayInfo != null ? certDisplayInfo.successTip : null);
            return;
        }
        // Under-review state locks the uploads by setting removable to false, then rebinds every
        // row so existing items redraw with that flag.
        if (status != null && status.intValue() == 0) {
            getAdapter().removable = false;
            getAdapter()
                    .notifyItemRangeChanged(0, getAdapter().getItemCount());
            getBinding().llApp.setVisibility(View.GONE);
            getBinding().llAppTip.setVisibility(View.GONE);
            getBinding().llEdu.setVisibility(View.GONE);
            getBinding().llEduTip.setVisibility(View.GONE);
            getBinding().llInfo.setVisibility(View.VISIBLE);
            getBinding().llError.setVisibility(View.GONE);
            getBinding().llSuccess.setVisibility(View.GONE);
            getBinding().btnCertStatus.setVisibility(View.VISIBLE);
            getBinding().btnCertStatus.setText("审核中");
            getBinding().btnCertStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            getBinding().btnCertStatus.setTextColor(getColor(R.color.md_theme_primary));
            getBinding().btnCertStatus.setBackgroundResource(R.drawable.shape_stroke_theme_r8);
            getBinding().btnCertStatus.setBackgroundTintList(null);
            // Clearing the listener drops any handler attached in an earlier call, so tapping the
            // review button does nothing.
            getBinding().btnCertStatus.setOnClickListener(null);
            getBinding().tvFooter.setVisibility(View.VISIBLE);
            getBinding().tvFooter.setText(certDisplayInfo != null ? certDisplayInfo.reviewTip : null);
            return;
        }
        // Reached for any other status, a null status, or no matching response. This is the
        // not-applied layout with removable uploads.
        getAdapter().removable = true;
        getAdapter()
                .notifyItemRangeChanged(0, getAdapter().getItemCount());
        getBinding().llApp.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "bigv") ? View.VISIBLE : View.GONE);
        getBinding().llAppTip.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "bigv") ? View.VISIBLE : View.GONE);
        getBinding().llEdu.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "education") ? View.VISIBLE : View.GONE);
        getBinding().llEduTip.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "education") ? View.VISIBLE : View.GONE);
        getBinding().llInfo.setVisibility(View.VISIBLE);
        getBinding().llError.setVisibility(View.GONE);
        getBinding().llSuccess.setVisibility(View.GONE);
        getBinding().btnCertStatus.setVisibility(View.VISIBLE);
        getBinding().btnCertStatus.setText("申请认证");
        getBinding().btnCertStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getBinding().btnCertStatus.setTextColor(getColor(R.color.color_e6e6e8f2));
        getBinding().btnCertStatus.setBackgroundResource(R.drawable.shape_btn_theme);
        getBinding().btnCertStatus.setBackgroundTintList(null);
        AppCompatTextView button2 = getBinding().btnCertStatus;
        ViewClickUtils.setThrottledClick(button2, 300L, new CertButtonHandler(this, certDisplayInfo, (byte) 1));
        getBinding().tvFooter.setVisibility(View.VISIBLE);
        getBinding().tvFooter.setText(certDisplayInfo != null ? certDisplayInfo.idleTip : null);
    }

    /**
     * Java's switch on a String throws NullPointerException when the value is null, so certType
     * must be set before this runs. Types not listed in a case fall to default and do nothing.
     * faceOnly is passed unchanged to uploadIdCard.
     */
    public final void checkAndSubmit(boolean faceOnly, CertDisplayInfo certDisplayInfo) {
        String str = getViewModel().certType;
        switch (str) {
            case "bigv":
            case "power":
                // 大V 认证无需先完成实名认证
                if (UserSession.currentUser().getRealCert() || KotlinIntrinsics.areEqual(getViewModel().certType, "bigv")) {
                    if (getAdapter().countNonEmpty() == 0) {
                        DialogUtils.showDialog(
                                this,
                                "请先上传" + (certDisplayInfo != null ? certDisplayInfo.imageTitle : null) + "哦",
                                null,
                                null,
                                null,
                                0,
                                0,
                                "好的",
                                getColor(R.color.md_theme_primary),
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
                        return;
                    }
                    getViewModel().uploadIdCard(faceOnly);
                    return;
                }
                // Reached only for power without real-name certification. The dialog offers cancel
                // and a real-name button wired to HighCertClickHandler tag 19.
                DialogUtils.showDialog(
                        this,
                        "请先完成实名认证哦",
                        null,
                        null,
                        null,
                        0,
                        0,
                        "取消",
                        0,
                        "实名认证",
                        getColor(R.color.md_theme_primary),
                        null,
                        0,
                        null,
                        null,
                        null,
                        new HighCertClickHandler(this, (byte) 19),
                        null,
                        58713854
                );
                return;
            // Education checks run in order: real-name certification first, then a school name,
            // then at least one upload. Only the first failing check shows a dialog.
            case "education":
                if (!UserSession.currentUser().getRealCert()) {
                    DialogUtils.showDialog(
                            this,
                            "请先完成实名认证哦",
                            null,
                            null,
                            null,
                            0,
                            0,
                            "取消",
                            0,
                            "实名认证",
                            getColor(R.color.md_theme_primary),
                            null,
                            0,
                            null,
                            null,
                            null,
                            new HighCertClickHandler(this, (byte) 17),
                            null,
                            58713854
                    );
                    return;
                }
                EditUserBody body = (EditUserBody) getViewModel().userBody.getValue();
                // 优先使用正在编辑的学校名称，否则取当前用户资料中的学校
                String school;
                // Only a null body or a null school falls back to the profile. If the edited body
                // holds an empty string, that empty value is kept and then rejected by the check
                // below.
                if (body == null || (school = body.getSchool()) == null) {
                    school = UserSession.currentUser().getSchool();
                }
                // Missing or empty school names stop submission here, before the upload count is
                // checked.
                if (school == null || StringUtils4.isEmpty(school)) {
                    DialogUtils.showDialog(
                            this,
                            "请先补充学校名称哦",
                            null,
                            null,
                            null,
                            0,
                            0,
                            "好的",
                            getColor(R.color.md_theme_primary),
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
                    return;
                }
                if (getAdapter().countNonEmpty() == 0) {
                    DialogUtils.showDialog(
                            this,
                            "请先上传" + (certDisplayInfo != null ? certDisplayInfo.imageTitle : null) + "哦",
                            null,
                            null,
                            null,
                            0,
                            0,
                            "好的",
                            getColor(R.color.md_theme_primary),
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
                    return;
                }
                getViewModel().uploadIdCard(faceOnly);
                return;
            case "face":
                // Face certification requires isSpecialIconTag to be true for the current user.
                // Only then is the selfie upload checked and submitted.
                if (UserEntityHelper.isSpecialIconTag(UserSession.currentUser())) {
                    if (getAdapter().countNonEmpty() == 0) {
                        DialogUtils.showDialog(
                                this,
                                "请先上传自拍哦",
                                null,
                                null,
                                null,
                                0,
                                0,
                                "好的",
                                getColor(R.color.md_theme_primary),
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
                        return;
                    }
                    getViewModel().uploadIdCard(faceOnly);
                    return;
                }
                // Otherwise the dialog's avatar button leads to HighCertClickHandler tag 16.
                DialogUtils.showDialog(
                        this,
                        "请先完成头像人脸识别认证哦",
                        null,
                        null,
                        null,
                        0,
                        0,
                        "取消",
                        0,
                        "认证头像",
                        getColor(R.color.md_theme_primary),
                        null,
                        0,
                        null,
                        null,
                        null,
                        new HighCertClickHandler(this, (byte) 16),
                        null,
                        58713854
                );
                return;
            default:
        }
    }

    public final void pickVideo() {
        // getRemainingSlots is evaluated twice and recounts each time. Zero slots shows a toast,
        // exactly one uses the single picker, and two or more use the multi picker, so a
        // multi-select cannot exceed the cap by more than the slots left.
        if (getRemainingSlots() <= 0) {
            ToastUtils2.showToast(this, "最多可上传5个视频");
            return;
        }
        if (getRemainingSlots() == 1) {
            singleVideoPicker.launch(PickRequestBuilder.build(PermissionKeys.INSTANCE), null);
        } else {
            multiVideoPicker.launch(PickRequestBuilder.build(PermissionKeys.INSTANCE), null);
        }
    }

    public final void pickImage() {
        // The slot check comes before the permission request, so a full list never triggers a
        // permission prompt. After that, PermissionChecks is handed two HighCertClickHandler tags
        // (14 and 15).
        if (getRemainingSlots() <= 0) {
            ToastUtils2.showToast(this, "最多可上传5张照片/视频");
            return;
        }
        PermissionChecks.checkPermission(this, new HighCertClickHandler(this, (byte) 14), new HighCertClickHandler(this, (byte) 15), null, 205);
    }

    @Override
    public final void initView(Bundle bundle) {
        // With no item animator, the notifyItemRangeChanged calls in updateCertStatus redraw rows
        // without change animations.
        getBinding().rvImages.setItemAnimator(null);
        getBinding().rvImages.setAdapter(getAdapter());
        // uploadFace(true) is requested as soon as the view is built. Its result arrives through
        // the faceResult observer set up in onPostInit.
        getViewModel().uploadFace(true);
        CertDisplayInfo certDisplayInfo = (CertDisplayInfo) CertificationItems.buildCertifications(UserSession.currentUser()).get(getViewModel().certType);
        // When the lookup finds nothing, the icon, description and toolbar title keep their layout
        // defaults.
        if (certDisplayInfo != null) {
            getBinding().ivIcon.setImageResource(certDisplayInfo.icon);
            getBinding().tvCert.setText(certDisplayInfo.desc);
            getBinding().tvDescSub.setText(certDisplayInfo.subDesc);
            getBinding().toolbar.setTitle(certDisplayInfo.title);
        }
        // The avatar-certification row is shown only for the face type, the same type whose submit
        // check in checkAndSubmit depends on isSpecialIconTag.
        getBinding().llAvatarCert.setVisibility(KotlinIntrinsics.areEqual(getViewModel().certType, "face") ? View.VISIBLE : View.GONE);
    }
}
