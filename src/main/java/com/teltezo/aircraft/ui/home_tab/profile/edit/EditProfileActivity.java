/*
 * Builds the profile-editing screen. Media-pick launchers are registered when the activity is
 * constructed. initView and onAfterInit set up the toolbar, tag rows, intro field and input
 * listeners, and onPostInit subscribes to the view model's LiveData. Most clicks go to small
 * handler objects built from this activity and a byte code, so the real work lives in those
 * handlers and in EditProfileViewModel. initView sets a result of 0 first and ends by asking the
 * view model to refresh the profile.
 */
package com.teltezo.aircraft.ui.home_tab.profile.edit;

import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import com.blankj.utilcode.util.SpanUtils;

import com.teltezo.aircraft.WaitsAircraftBaseActivity;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewTagInterestBinding;
import com.teltezo.aircraft.common.views.option.info.UserInformationItem;
import com.teltezo.aircraft.common.views.tag.interest.InterestAdapter;
import com.teltezo.aircraft.common.views.tag.interest.InterestView;
import com.teltezo.aircraft.common.views.tag.interest.MaxHeightRecyclerView;
import com.teltezo.aircraft.common.views.toolbar.TopBar;
import com.teltezo.aircraft.databinding.ActivityEditProfileBinding;
import com.teltezo.aircraft.i18n.R;

import java.util.WeakHashMap;

import unnamed.ActionListener;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.CommonUtils;
import unnamed.DimenUtils;
import unnamed.Drawables;
import unnamed.DynamicHolder;
import unnamed.EditProfileChoiceHandler;
import unnamed.EditProfileListener;
import unnamed.InterestDragCallback;
import unnamed.GroupTouchListener;
import androidx.recyclerview.widget.DefaultItemAnimator;
import unnamed.ClickHandler3;
import unnamed.LazyValue;
import unnamed.MediaPickContract;
import unnamed.MutableLiveDataCompat;
import unnamed.LiveDataObserver;
import unnamed.ObserverBinder;
import unnamed.ObserverWrapper;
import unnamed.AlbumDragHelper;
import unnamed.QuestionListener;
import unnamed.EditProfileAction;
import unnamed.ActionDispatcher2;
import unnamed.StringResources;
import unnamed.TextChangeWatcher;
import unnamed.TouchDispatcher;
import unnamed.UserManager;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import androidx.core.view.ViewCompat;

/**
 * The generic arguments tie the base activity to this screen's view binding and to
 * EditProfileViewModel, which is why getBinding() and getViewModel() results are cast to those
 * types throughout.
 */
public final class EditProfileActivity extends WaitsAircraftBaseActivity<ActivityEditProfileBinding, EditProfileViewModel>{
    /**
     * Four launchers, each built from a MediaPickContract code and a result listener. Being final
     * fields set in the constructor, all of them exist before the activity is started.
     */
    public final ActivityResultLauncher avatarLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher cropLauncher;
    // Read by EditProfileAction kind 17 once the view model holds the launch extras.
    public final kotlin.Lazy<Boolean> showQuestionFirst =
            kotlin.LazyKt.lazy(() -> ((EditProfileViewModel) getViewModel()).getShowQuestionFirst());

    /**
     * registerForActivityResult has to be called before the activity reaches STARTED, and calling
     * it from the constructor meets that rule. Moving these calls into a click handler would throw
     * at runtime.
     */
    public EditProfileActivity() {
        this.avatarLauncher = registerForActivityResult(new MediaPickContract((byte)3), 
            new EditProfileListener(this, (byte)1));
        this.cameraLauncher = registerForActivityResult(new MediaPickContract((byte)8), 
            new EditProfileListener(this, (byte)2));
        this.galleryLauncher = registerForActivityResult(new MediaPickContract((byte)6), 
            new EditProfileListener(this, (byte)3));
        // The gallery and crop launchers use the same contract code, 6, but different callbacks,
        // so their results are handled separately.
        this.cropLauncher = registerForActivityResult(new MediaPickContract((byte)6), 
            new DynamicHolder(this, (byte)14));
        // lazyValue is assigned here, after the launchers, even though its field is declared lower
        // in the class.
        this.lazyValue = new LazyValue(new ClickHandler3((byte)14));
    }

    @Override
    public final void initView(Bundle bundle){
        // 0 is Activity.RESULT_CANCELED, so the caller sees a cancelled result unless later code
        // sets another before finishing.
        setResult(0);
        final TopBar toolbar = ((ActivityEditProfileBinding)getBinding()).toolbar;
        // The title is built as a span: a fixed text, a 4 dp space, then a coloured gender icon.
        // The icon is female when UserEntityHelper.isFemale is true for the current session user,
        // and male otherwise, including when that check is false for any other reason.
        final SpanUtils icon = SpanUtils.with(null);
        icon.append("个人资料");
        icon.appendSpace(DimenUtils.dpToPx(4));
        icon.appendImage(Drawables.getDrawable(this,
            UserEntityHelper.isFemale(UserSession.currentUser()) ? com.teltezo.aircraft.common.R.drawable.ic_gender_female_colored : com.teltezo.aircraft.common.R.drawable.ic_gender_male_colored, null, null, 4));
        toolbar.setTitle(icon.create());
        ((ActivityEditProfileBinding)getBinding()).infoOftenCity.setMaxCount(5);
        ((ActivityEditProfileBinding)getBinding()).infoOftenCity.setTitle(StringResources.getString(this, R.string.edit_profile_city));
        ((ActivityEditProfileBinding)getBinding()).infoOftenCity.setEmptyText(StringResources.getString(this, R.string.edit_profile_city_empty));
        ((ActivityEditProfileBinding)getBinding()).infoOftenCity.setAddBtnText(StringResources.getString(this, R.string.edit_profile_city_add));
        // The touch listener is attached only when the intro field exists and its parent is a
        // ViewGroup. A null field or a parent that is not a ViewGroup leaves it without this
        // listener and raises no error.
        final TextView etIntro = ((ActivityEditProfileBinding)getBinding()).etIntro;
        // Built before the null check, so this handler object is created even when it ends up
        // unused.
        final EditProfileAction callback = new EditProfileAction(this, (byte)16);
        if(etIntro != null) {
            final ViewParent parent = etIntro.getParent();
            ViewGroup parentView;
            if(parent instanceof ViewGroup) {
                parentView = (ViewGroup)parent;
            } else {
                parentView = null;
            }
            if(parentView != null) {
                etIntro.setOnTouchListener(new GroupTouchListener(parentView, callback, (byte)0));
            }
        }
        ((ActivityEditProfileBinding)getBinding()).llInterest.setDeleteIconTranslationY(8);
        ((ActivityEditProfileBinding)getBinding()).llInterest.setShowDelete(true);
        // Runs last in initView, so the reload starts only after the views it will fill have been
        // configured.
        EditProfileViewModel.refreshProfile((EditProfileViewModel)this.getViewModel());
    }

    /**
     * Equals the 0 passed to setResult in initView.
     */
    public static final int RESULT_NONE = 0;

    /**
     * Wraps a ClickHandler3 built with code 14, so the value is produced on demand rather than
     * during construction.
     */
    public final LazyValue lazyValue;

    @Override
    public final void onAfterInit(){
        ((ActivityEditProfileBinding)this.getBinding()).toolbar.setOnNavBackClick(new ActionListener(this, (byte)0));
        // Each getClass() call forces a NullPointerException right away if the binding field is
        // null, instead of failing later inside setThrottledClick.
        final AppCompatTextView btnSave = ((ActivityEditProfileBinding)this.getBinding()).btnSave;
        btnSave.getClass();
        // All clickable rows here are registered with the same 300L value.
        ViewClickUtils.setThrottledClick(btnSave, 300L, new EditProfileAction(this, (byte)1));
        final UserInformationItem infoUid = ((ActivityEditProfileBinding)this.getBinding()).infoUid;
        infoUid.getClass();
        // Unlike the other rows, the UID row's handler does not receive this activity.
        ViewClickUtils.setThrottledClick(infoUid, 300L, new ActionDispatcher2((byte) 25));
        final UserInformationItem infoAvatar = ((ActivityEditProfileBinding)this.getBinding()).infoAvatar;
        infoAvatar.getClass();
        ViewClickUtils.setThrottledClick(infoAvatar, 300L, new EditProfileAction(this, (byte)9));
        ((ActivityEditProfileBinding)this.getBinding()).infoAvatar.setOnStartIconClick((Function0) new ActionListener(this, (byte)3));
        final UserInformationItem infoXhs = ((ActivityEditProfileBinding)this.getBinding()).infoXhs;
        infoXhs.getClass();
        ViewClickUtils.setThrottledClick(infoXhs, 300L, new EditProfileAction(this, (byte)10));
        final UserInformationItem infoDy = ((ActivityEditProfileBinding)this.getBinding()).infoDy;
        infoDy.getClass();
        ViewClickUtils.setThrottledClick(infoDy, 300L, new EditProfileAction(this, (byte)11));
        final UserInformationItem infoIns = ((ActivityEditProfileBinding)this.getBinding()).infoIns;
        infoIns.getClass();
        ViewClickUtils.setThrottledClick(infoIns, 300L, new EditProfileAction(this, (byte)12));
        final UserInformationItem infoTwitter = ((ActivityEditProfileBinding)this.getBinding()).infoTwitter;
        infoTwitter.getClass();
        ViewClickUtils.setThrottledClick(infoTwitter, 300L, new EditProfileAction(this, (byte)14));
        final UserInformationItem infoName = ((ActivityEditProfileBinding)this.getBinding()).infoName;
        infoName.getClass();
        ViewClickUtils.setThrottledClick(infoName, 300L, new EditProfileAction(this, (byte)15));
        final UserInformationItem infoBirth = ((ActivityEditProfileBinding)this.getBinding()).infoBirth;
        infoBirth.getClass();
        ViewClickUtils.setThrottledClick(infoBirth, 300L, new EditProfileAction(this, (byte)6));
        final UserInformationItem infoIndustry = ((ActivityEditProfileBinding)this.getBinding()).infoIndustry;
        infoIndustry.getClass();
        ViewClickUtils.setThrottledClick(infoIndustry, 300L, new EditProfileAction(this, (byte)13));
        final UserInformationItem infoJob = ((ActivityEditProfileBinding)this.getBinding()).infoJob;
        infoJob.getClass();
        ViewClickUtils.setThrottledClick(infoJob, 300L, new EditProfileAction(this, (byte)18));
        final UserInformationItem infoSchool = ((ActivityEditProfileBinding)this.getBinding()).infoSchool;
        infoSchool.getClass();
        ViewClickUtils.setThrottledClick(infoSchool, 300L, new EditProfileAction(this, (byte)25));
        final UserInformationItem infoSmoke = ((ActivityEditProfileBinding)this.getBinding()).infoSmoke;
        infoSmoke.getClass();
        // Smoke, height, exercise, alcohol and base rows go to EditProfileChoiceHandler instead of
        // EditProfileAction.
        ViewClickUtils.setThrottledClick(infoSmoke, 300L, new EditProfileChoiceHandler(this, (byte)1));
        final UserInformationItem infoHeight = ((ActivityEditProfileBinding)this.getBinding()).infoHeight;
        infoHeight.getClass();
        ViewClickUtils.setThrottledClick(infoHeight, 300L, new EditProfileChoiceHandler(this, (byte)4));
        final UserInformationItem infoExercise = ((ActivityEditProfileBinding)this.getBinding()).infoExercise;
        infoExercise.getClass();
        ViewClickUtils.setThrottledClick(infoExercise, 300L, new EditProfileChoiceHandler(this, (byte)6));
        final UserInformationItem infoAlcohol = ((ActivityEditProfileBinding)this.getBinding()).infoAlcohol;
        infoAlcohol.getClass();
        ViewClickUtils.setThrottledClick(infoAlcohol, 300L, new EditProfileChoiceHandler(this, (byte)7));
        final UserInformationItem infoBase = ((ActivityEditProfileBinding)this.getBinding()).infoBase;
        infoBase.getClass();
        ViewClickUtils.setThrottledClick(infoBase, 300L, new EditProfileChoiceHandler(this, (byte)8));
        ((ActivityEditProfileBinding)this.getBinding()).infoOftenCity.setOnRemoveTagClick((Function1) new EditProfileAction(this, (byte)0));
        ((ActivityEditProfileBinding)this.getBinding()).infoOftenCity.setOnAddTagClick((Function0) new ActionListener(this, (byte)1));
        final UserInformationItem infoEmotion = ((ActivityEditProfileBinding)this.getBinding()).infoEmotion;
        infoEmotion.getClass();
        ViewClickUtils.setThrottledClick(infoEmotion, 300L, new EditProfileAction(this, (byte)2));
        final UserInformationItem infoDemands = ((ActivityEditProfileBinding)this.getBinding()).infoDemands;
        infoDemands.getClass();
        ViewClickUtils.setThrottledClick(infoDemands, 300L, new EditProfileAction(this, (byte)3));
        ((ActivityEditProfileBinding)this.getBinding()).llQuestion.setOnDeleteQuestion((Function1) new EditProfileAction(this, (byte)4));
        ((ActivityEditProfileBinding)this.getBinding()).llQuestion.setOnAddQuestion(new QuestionListener(this, (byte)0));
        ((ActivityEditProfileBinding)this.getBinding()).llQuestion.setOnEditQuestion(new QuestionListener(this, (byte)1));
        final InterestView llInterest = ((ActivityEditProfileBinding)this.getBinding()).llInterest;
        final EditProfileAction callback = new EditProfileAction(this, (byte)5);
        llInterest.getClass();
        // The drag helper is configured in order: flags and enable switches, then attachment to
        // the tag RecyclerView, then the adapter, then the callback. The callback wraps action
        // kind 5 and the interest view, so drag moves reach both.
        final AlbumDragHelper stateManager = llInterest.tagState;
        // 15 is the same literal used whenever the interest tags need these drag flags. It is set
        // before attachment so the helper starts with it.
        stateManager.dragFlags = 15;
        stateManager.enabled = true;
        stateManager.longPressDragEnabled = true;
        final ViewTagInterestBinding binding = llInterest.binding;
        final MaxHeightRecyclerView recyclerView = binding.rvTags;
        recyclerView.getClass();
        stateManager.attachToRecyclerView(recyclerView);
        InterestAdapter adapter = llInterest.adapter;
        adapter.getClass();
        stateManager.adapter = adapter;
        stateManager.callback = new InterestDragCallback((byte) 16, callback, llInterest, false);
        // A DefaultItemAnimator animates the tag moves and removals that result from dragging.
        binding.rvTags.setItemAnimator(new DefaultItemAnimator());
        ((ActivityEditProfileBinding)this.getBinding()).llInterest.setOnAddTagClick(new ActionListener(this, (byte)2));
        ((ActivityEditProfileBinding)this.getBinding()).llInterest.setOnTagRemoveClick(new EditProfileAction(this, (byte)7));
        // This reads the same intro field as initView, but here it is not null-checked before use.
        final TextView etIntro = ((ActivityEditProfileBinding)getBinding()).etIntro;
        etIntro.getClass();
        etIntro.addTextChangedListener(new TextChangeWatcher(this, (byte)2));
        ((ActivityEditProfileBinding)this.getBinding()).etIntro.setOnTouchListener(new TouchDispatcher(this, (byte)6));
        // A null lifecycle owner leaves this back callback unbound to any lifecycle, and passing
        // true enables it at once. Back presses therefore reach action kind 8 instead of closing
        // the screen directly.
        OnBackPressedDispatcherKt.addCallback(this.getOnBackPressedDispatcher(), null, true, (Function1) new EditProfileAction(this, (byte)8));
        final ConstraintLayout root = ((ActivityEditProfileBinding)this.getBinding()).getRoot();
        final EditProfileListener listener = new EditProfileListener(this, (byte)0);
        // Window insets for the root layout are handled by EditProfileListener code 0. The same
        // class is used with codes 1 to 3 as the launcher result listeners.
        ViewCompat.setOnApplyWindowInsetsListener(root, listener);
    }
    
    @Override
    public final void onPostInit(){
        // Every observer is registered with this activity as lifecycle owner, so updates arrive
        // only while it is started and stop when it is destroyed.
        final MutableLiveData userEntityState = ((EditProfileViewModel)this.getViewModel()).userEntityState;
        final EditProfileAction callback = new EditProfileAction(this, (byte) 17);
        // User-entity updates go to action kind 17, which is also where showQuestionFirst is read.
        userEntityState.observe(this, new ObserverWrapper(callback, (byte) 25));
        // The local names do not match the sources. This one is the sensitive-avatar state, and
        // the following ones are the special-icon tag, the avatar state and the finish event. Each
        // gets its own ObserverBinder, indexed 0 to 3 in that order, wrapped in a LiveDataObserver
        // with the same code 23.
        final MutableLiveDataCompat heightState = ((EditProfileViewModel)this.getViewModel()).getSensitiveAvatar();
        final ObserverBinder binder = new ObserverBinder(heightState, this, (byte)0);
        heightState.observe(this, new LiveDataObserver(binder, (byte) 23));
        final MutableLiveDataCompat birthdayState = ((EditProfileViewModel)this.getViewModel()).getSpecialIconTag();
        final ObserverBinder binder2 = new ObserverBinder(birthdayState, this, (byte)1);
        birthdayState.observe(this, new LiveDataObserver(binder2, (byte) 23));
        final MutableLiveDataCompat avatarState = ((EditProfileViewModel)this.getViewModel()).avatarState;
        final ObserverBinder binder3 = new ObserverBinder(avatarState, this, (byte)2);
        avatarState.observe(this, new LiveDataObserver(binder3, (byte) 23));
        final MutableLiveDataCompat weightState = ((EditProfileViewModel)this.getViewModel()).finishEvent;
        final ObserverBinder binder4 = new ObserverBinder(weightState, this, (byte)3);
        weightState.observe(this, new LiveDataObserver(binder4, (byte) 23));
        UserManager.Companion eventBus = UserManager.Companion;
        // Adds a UserManager subscription scoped to this activity, handled by QuestionListener
        // code 2.
        UserManager.observe(this, new QuestionListener(this, (byte)2));
    }

    /**
     * Opens a confirm dialog titled with the school row's start title. It is prefilled with the
     * loaded user's school, or with null when the view model has no user entity yet. The result
     * goes to EditProfileChoiceHandler code 5.
     */
    public final void showSchoolDialog(){
        final CharSequence startTitle = ((ActivityEditProfileBinding)getBinding()).infoSchool.getStartTitle();
        EditProfileViewModel vModel = (EditProfileViewModel)this.getViewModel();
        UserEntity entity = vModel.getUserEntity();
        // The final argument 65370 is passed unchanged together with the positional values before
        // it. Changing the order of these arguments would change which of them the dialog applies.
        CommonUtils.showConfirmDialog(this, startTitle, entity != null ? entity.getSchool() : null, null, 0, true, 20, 0, null, null, new EditProfileChoiceHandler(this, (byte)5), 65370);
    }
}
