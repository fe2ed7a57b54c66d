/*
 * Wires the activity_edit_profile layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up 35
 * child views by id in a fixed order, casts each to its field type, and passes them all to the
 * private constructor, which stores them as final fields next to the root. If any lookup yields
 * null, bind reports the resource name of that id through ErrorReporter and throws, so a returned
 * binding always has every field set. getRoot exposes the root ConstraintLayout.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.tag.interest.InterestView;
import com.teltezo.aircraft.common.views.tag.label.LabelInputView;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it and it is never
     * reassigned.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is filled once by bind from the lookup of the matching R.id, for
     * example btnSave from btn_save and infoXhs from info_xhs.
     */
    @NonNull
    public final AppCompatTextView btnSave;

    @NonNull
    public final AppCompatEditText etIntro;

    @NonNull
    public final UserInformationItem infoAlcohol;

    @NonNull
    public final UserInformationItem infoAvatar;

    @NonNull
    public final UserInformationItem infoBase;

    @NonNull
    public final UserInformationItem infoBirth;

    @NonNull
    public final UserInformationItem infoDemands;

    @NonNull
    public final UserInformationItem infoDy;

    @NonNull
    public final UserInformationItem infoEmotion;

    @NonNull
    public final UserInformationItem infoExercise;

    @NonNull
    public final UserInformationItem infoHeight;

    @NonNull
    public final UserInformationItem infoIndustry;

    @NonNull
    public final UserInformationItem infoIns;

    @NonNull
    public final UserInformationItem infoJob;

    @NonNull
    public final UserInformationItem infoName;

    /**
     * Typed LabelInputView, not UserInformationItem like the other info fields; bind casts the
     * view with id info_often_city to this type, so a change to that view's class in the layout
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final LabelInputView infoOftenCity;

    @NonNull
    public final UserInformationItem infoSchool;

    @NonNull
    public final UserInformationItem infoSmoke;

    @NonNull
    public final UserInformationItem infoTwitter;

    @NonNull
    public final UserInformationItem infoUid;

    @NonNull
    public final UserInformationItem infoXhs;

    @NonNull
    public final LinearLayoutCompat ll1;

    @NonNull
    public final LinearLayoutCompat ll2;

    @NonNull
    public final LinearLayoutCompat llApp;

    @NonNull
    public final LinearLayoutCompat llBody;

    @NonNull
    public final LinearLayoutCompat llEmotion;

    @NonNull
    public final LinearLayoutCompat llExtra;

    /**
     * Despite the ll prefix this is an InterestView, cast from the view with id ll_interest;
     * likewise llQuestion is a QuestionView, not a LinearLayoutCompat.
     */
    @NonNull
    public final InterestView llInterest;

    @NonNull
    public final LinearLayoutCompat llIntro;

    @NonNull
    public final LinearLayoutCompat llPassenger;

    @NonNull
    public final QuestionView llQuestion;

    @NonNull
    public final NestedScrollView nsvScroll;

    @NonNull
    public final TopBar toolbar;

    @NonNull
    public final AppCompatTextView tvIntroSubtitle;

    @NonNull
    public final AppCompatTextView tvIntroTitle;

    /**
     * Only bind calls this, passing the views in this exact parameter order; many parameters share
     * a type, so swapping two of the same type still compiles but binds the wrong views.
     */
    private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnSave, @NonNull AppCompatEditText etIntro,
            @NonNull UserInformationItem infoAlcohol, @NonNull UserInformationItem infoAvatar,
            @NonNull UserInformationItem infoBase, @NonNull UserInformationItem infoBirth,
            @NonNull UserInformationItem infoDemands, @NonNull UserInformationItem infoDy,
            @NonNull UserInformationItem infoEmotion, @NonNull UserInformationItem infoExercise,
            @NonNull UserInformationItem infoHeight, @NonNull UserInformationItem infoIndustry,
            @NonNull UserInformationItem infoIns, @NonNull UserInformationItem infoJob,
            @NonNull UserInformationItem infoName, @NonNull LabelInputView infoOftenCity,
            @NonNull UserInformationItem infoSchool, @NonNull UserInformationItem infoSmoke,
            @NonNull UserInformationItem infoTwitter, @NonNull UserInformationItem infoUid,
            @NonNull UserInformationItem infoXhs, @NonNull LinearLayoutCompat ll1,
            @NonNull LinearLayoutCompat ll2, @NonNull LinearLayoutCompat llApp,
            @NonNull LinearLayoutCompat llBody, @NonNull LinearLayoutCompat llEmotion,
            @NonNull LinearLayoutCompat llExtra, @NonNull InterestView llInterest,
            @NonNull LinearLayoutCompat llIntro, @NonNull LinearLayoutCompat llPassenger,
            @NonNull QuestionView llQuestion, @NonNull NestedScrollView nsvScroll,
            @NonNull TopBar toolbar, @NonNull AppCompatTextView tvIntroSubtitle,
            @NonNull AppCompatTextView tvIntroTitle) {
        // Plain assignments with no checks; bind, the only caller, has already ruled out null for
        // every argument.
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etIntro = etIntro;
        this.infoAlcohol = infoAlcohol;
        this.infoAvatar = infoAvatar;
        this.infoBase = infoBase;
        this.infoBirth = infoBirth;
        this.infoDemands = infoDemands;
        this.infoDy = infoDy;
        this.infoEmotion = infoEmotion;
        this.infoExercise = infoExercise;
        this.infoHeight = infoHeight;
        this.infoIndustry = infoIndustry;
        this.infoIns = infoIns;
        this.infoJob = infoJob;
        this.infoName = infoName;
        this.infoOftenCity = infoOftenCity;
        this.infoSchool = infoSchool;
        this.infoSmoke = infoSmoke;
        this.infoTwitter = infoTwitter;
        this.infoUid = infoUid;
        this.infoXhs = infoXhs;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llApp = llApp;
        this.llBody = llBody;
        this.llEmotion = llEmotion;
        this.llExtra = llExtra;
        this.llInterest = llInterest;
        this.llIntro = llIntro;
        this.llPassenger = llPassenger;
        this.llQuestion = llQuestion;
        this.nsvScroll = nsvScroll;
        this.toolbar = toolbar;
        this.tvIntroSubtitle = tvIntroSubtitle;
        this.tvIntroTitle = tvIntroTitle;
    }

    /**
     * Satisfies ViewBinding by returning the stored root, the same object bind received, so
     * repeated calls yield the same view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is inflated without parent layout params and left detached.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call; when attachToParent is true, parent must be
     * non-null because it is dereferenced to add the root.
     */
    @NonNull
    public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent without attaching it, so the attach step below stays under the flag's
        // control and the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
        if (attachToParent) {
            // The root is added as the last child of parent before binding, so if bind then
            // throws, the view is already attached.
            parent.addView(root);
        }
        // bind throws when a required child is missing, so this method never returns null.
        return bind(root);
    }

    /**
     * Turns an already inflated view tree into a binding; rootView must be a ConstraintLayout and
     * must contain every listed id with a view of the expected class, otherwise the cast or the
     * missing-view path fails.
     */
    @NonNull
    public static ActivityEditProfileBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view
        int id;
        missingId: {
            // Lookups run in field order and id is reassigned before each one, so on a break it
            // names the view that just came back null. Example: if btn_save and et_intro resolve
            // but info_alcohol does not, the block exits with id equal to R.id.info_alcohol and
            // the later ids are never looked up.
            id = R.id.btn_save;
            // Each cast runs before its null check; casting null succeeds, while a view of the
            // wrong class throws ClassCastException here and never reaches the report below.
            AppCompatTextView btnSave = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_intro;
            AppCompatEditText etIntro = (AppCompatEditText) CommonUtils.findChildViewById(id, rootView);
            if (etIntro == null) {
                break missingId;
            }

            id = R.id.info_alcohol;
            UserInformationItem infoAlcohol = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoAlcohol == null) {
                break missingId;
            }

            id = R.id.info_avatar;
            UserInformationItem infoAvatar = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoAvatar == null) {
                break missingId;
            }

            id = R.id.info_base;
            UserInformationItem infoBase = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoBase == null) {
                break missingId;
            }

            id = R.id.info_birth;
            UserInformationItem infoBirth = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoBirth == null) {
                break missingId;
            }

            id = R.id.info_demands;
            UserInformationItem infoDemands = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoDemands == null) {
                break missingId;
            }

            id = R.id.info_dy;
            UserInformationItem infoDy = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoDy == null) {
                break missingId;
            }

            id = R.id.info_emotion;
            UserInformationItem infoEmotion = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoEmotion == null) {
                break missingId;
            }

            id = R.id.info_exercise;
            UserInformationItem infoExercise = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoExercise == null) {
                break missingId;
            }

            id = R.id.info_height;
            UserInformationItem infoHeight = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoHeight == null) {
                break missingId;
            }

            id = R.id.info_industry;
            UserInformationItem infoIndustry = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoIndustry == null) {
                break missingId;
            }

            id = R.id.info_ins;
            UserInformationItem infoIns = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoIns == null) {
                break missingId;
            }

            id = R.id.info_job;
            UserInformationItem infoJob = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoJob == null) {
                break missingId;
            }

            id = R.id.info_name;
            UserInformationItem infoName = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoName == null) {
                break missingId;
            }

            id = R.id.info_often_city;
            LabelInputView infoOftenCity = (LabelInputView) CommonUtils.findChildViewById(id, rootView);
            if (infoOftenCity == null) {
                break missingId;
            }

            id = R.id.info_school;
            UserInformationItem infoSchool = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoSchool == null) {
                break missingId;
            }

            id = R.id.info_smoke;
            UserInformationItem infoSmoke = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoSmoke == null) {
                break missingId;
            }

            id = R.id.info_twitter;
            UserInformationItem infoTwitter = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoTwitter == null) {
                break missingId;
            }

            id = R.id.info_uid;
            UserInformationItem infoUid = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoUid == null) {
                break missingId;
            }

            id = R.id.info_xhs;
            UserInformationItem infoXhs = (UserInformationItem) CommonUtils.findChildViewById(id, rootView);
            if (infoXhs == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayoutCompat ll1 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll_2;
            LinearLayoutCompat ll2 = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_app;
            LinearLayoutCompat llApp = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llApp == null) {
                break missingId;
            }

            id = R.id.ll_body;
            LinearLayoutCompat llBody = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llBody == null) {
                break missingId;
            }

            id = R.id.ll_emotion;
            LinearLayoutCompat llEmotion = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llEmotion == null) {
                break missingId;
            }

            id = R.id.ll_extra;
            LinearLayoutCompat llExtra = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llExtra == null) {
                break missingId;
            }

            // ll_interest and ll_question resolve to custom view types rather than
            // LinearLayoutCompat, so the layout must declare those classes for these casts to
            // hold.
            id = R.id.ll_interest;
            InterestView llInterest = (InterestView) CommonUtils.findChildViewById(id, rootView);
            if (llInterest == null) {
                break missingId;
            }

            id = R.id.ll_intro;
            LinearLayoutCompat llIntro = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llIntro == null) {
                break missingId;
            }

            id = R.id.ll_passenger;
            LinearLayoutCompat llPassenger = (LinearLayoutCompat) CommonUtils.findChildViewById(id, rootView);
            if (llPassenger == null) {
                break missingId;
            }

            id = R.id.ll_question;
            QuestionView llQuestion = (QuestionView) CommonUtils.findChildViewById(id, rootView);
            if (llQuestion == null) {
                break missingId;
            }

            id = R.id.nsv_scroll;
            NestedScrollView nsvScroll = (NestedScrollView) CommonUtils.findChildViewById(id, rootView);
            if (nsvScroll == null) {
                break missingId;
            }

            id = R.id.toolbar;
            TopBar toolbar = (TopBar) CommonUtils.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_intro_subtitle;
            AppCompatTextView tvIntroSubtitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvIntroSubtitle == null) {
                break missingId;
            }

            // The last of the 35 lookups; passing it is the only way to reach the constructor
            // call.
            id = R.id.tv_intro_title;
            AppCompatTextView tvIntroTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvIntroTitle == null) {
                break missingId;
            }

            // Reached only when all 35 views were found; the unchecked cast of rootView to
            // ConstraintLayout throws ClassCastException if the layout root is some other class.
            return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnSave, etIntro,
                    infoAlcohol, infoAvatar, infoBase, infoBirth, infoDemands, infoDy, infoEmotion,
                    infoExercise, infoHeight, infoIndustry, infoIns, infoJob, infoName,
                    infoOftenCity, infoSchool, infoSmoke, infoTwitter, infoUid, infoXhs, ll1, ll2,
                    llApp, llBody, llEmotion, llExtra, llInterest, llIntro, llPassenger, llQuestion,
                    nsvScroll, toolbar, tvIntroSubtitle, tvIntroTitle);
        }
        // Runs only after a break; Resources.getResourceName turns the numeric id into a full name
        // of the form package:type/entry, which makes the message readable.
        String missingName = rootView.getResources().getResourceName(id);
        // The message goes to ErrorReporter.report before the throw, so it is passed on even if a
        // caller catches the exception.
        ErrorReporter.report("Missing required view with ID: ".concat(missingName));
        // Throws instead of returning, so every binding bind hands back has all fields set;
        // callers see a NullPointerException that names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
