/*
 * Collects the birth date on the age step of registration. Year, month and day text fields go
 * through updateBirthdayTip. That method checks the date, computes the age and zodiac sign, shows
 * a tip in the primary or error color, enables the next button only for ages 18 to 120, and writes
 * a valid date into the shared view model. When its view is created, the fragment fills the fields
 * from the view model's stored birthday, then locks or loads the invite section depending on
 * whether the session user already has an inviter. onResume marks progress as step 2 and keeps the
 * existing total.
 */
package com.teltezo.aircraft.ui.features.login.register.steps;

import kotlin.collections.MapsKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.databinding.FragmentCompleteAgeBinding;
import com.teltezo.aircraft.ui.features.login.register.CompleteInfoViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

import unnamed.FragmentViewModelProvider;
import unnamed.AgeInviteSectionBinder;
import unnamed.Analytics;
import unnamed.ActionLambda;
import kotlin.reflect.KClass;
import unnamed.CompleteInfoCoroutine;
import unnamed.DateTextWatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import unnamed.MultiTypeHandler;
import unnamed.ThrowingDispatcher;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ErrorToastHandler;
import unnamed.ObserverWrapper;
import unnamed.Pair3;
import unnamed.DispatchLambda;
import unnamed.PostedTask;
import unnamed.ProgressStep;
import kotlin.jvm.internal.Reflection;
import unnamed.SwitchedCallback;
import unnamed.LambdaDispatcher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.UserSession;
import unnamed.ViewClickUtils;
import unnamed.StringFormatter;
import androidx.lifecycle.ViewModelLazy;
import unnamed.CoroutineLauncher;
import androidx.core.view.ViewCompat;

public final class CompleteAgeFragment extends Fragment {

    /**
     * ViewModelLazy resolves the model on the first getValue and caches it. The extras producer is
     * built before the factory producer but passed last, which matches ViewModelLazy's parameter
     * order: class, store, factory, extras.
     */
    public final ViewModelLazy viewModel;

    // 年龄段: 18-120岁
    private static final int MIX_AGE = 18;
    /**
     * Both bounds are inclusive, because the checks below are age < MIX_AGE and age > MAX_AGE.
     * Ages 18 and 120 both pass.
     */
    private static final int MAX_AGE = 120;


    public CompleteAgeFragment() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(CompleteInfoViewModel.class);
        FragmentViewModelProvider storeProducer = new FragmentViewModelProvider(this, (byte) 0);
        FragmentViewModelProvider extrasProducer = new FragmentViewModelProvider(this, (byte) 1);
        FragmentViewModelProvider factoryProducer = new FragmentViewModelProvider(this, (byte) 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final CompleteInfoViewModel getViewModel() {
        return (CompleteInfoViewModel) this.viewModel.getValue();
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_complete_age, container, false);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // 更新步骤状态
        MutableLiveData stepState = getViewModel().stepState;
        Object value = stepState.getValue();
        if (value != null) {
            // Only the current step changes and the total is carried over. For example, the
            // initial ProgressStep(1, 2) becomes ProgressStep(2, 2).
            int total = ((ProgressStep) value).total;
            stepState.setValue(new ProgressStep(2, total));
            return;
        }
        // This is reached only when stepState holds no value. Normally it doesn't, because the
        // view model seeds it at construction.
        MultiTypeHandler.throwIllegalState("Required value was null.");
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Logged on every view creation, so returning to this step after its view is destroyed
        // logs again.
        Analytics.track("register-age-confirm", MapsKt.emptyMap());
        FragmentCompleteAgeBinding binding = FragmentCompleteAgeBinding.bind(view);

        // The observer is registered before inviteEditable is set below. LiveData delivers the
        // latest value once the view lifecycle reaches STARTED, so the binder sees the value
        // decided here.
        getViewModel().inviteEditable.observe(getViewLifecycleOwner(), new ObserverWrapper(new AgeInviteSectionBinder(binding, (byte) 0), (byte) 12));

        // 是否已有注册邀请人
        CompleteInfoViewModel model = getViewModel();
        Long currentUserInviteId = UserSession.currentUser().getInviteUser();
        // A null id and an id of 0 both count as having no inviter.
        if (currentUserInviteId != null && currentUserInviteId.longValue() != 0L) {
            model.inviteEditable.setValue(Boolean.FALSE);
        } else {
            CoroutineScope scope = ViewModelKt.getViewModelScope(model);
            CoroutineContext mainDispatcher = Dispatchers.getMain();
            ErrorToastHandler errorHandler = new ErrorToastHandler(CoroutineExceptionHandler.Key, (byte) 9);
            CoroutineContext context = mainDispatcher.plus(errorHandler);
            // The coroutine runs in the view model's scope on the main dispatcher, so it isn't
            // cancelled when this view is destroyed. Uncaught errors go to the error handler in
            // the context.
            CoroutineLauncher.launch(scope, context, CoroutineStart.DEFAULT, new CompleteInfoCoroutine(null, model));
        }

        ViewClickUtils.setThrottledClick(binding.tvInvite, 300L, new AgeInviteSectionBinder(binding, (byte) 1));

        ViewClickUtils.setThrottledClick(binding.ivCheckbox, 300L, new AgeInviteSectionBinder(binding, (byte) 2));

        binding.btnNext.setAlphaWhenDisable(true);
        // Next stays disabled until updateBirthdayTip finds a valid date in the allowed age range.
        binding.btnNext.setEnabled(false);
        ViewClickUtils.setThrottledClick(binding.btnNext, 300L, new LambdaDispatcher(this, (byte) 26));

        ViewClickUtils.setThrottledClick(binding.etInvite, 300L, new DispatchLambda(this, binding, (byte) 13));

        // 年份
        binding.etYear.addTextChangedListener(new DateTextWatcher(this, binding, (byte) 0));
        // 月份
        binding.etMonth.addTextChangedListener(new DateTextWatcher(this, binding, (byte) 1));
        // 日期
        binding.etDay.addTextChangedListener(new DateTextWatcher(this, binding, (byte) 2));
        // post runs the task after the current main-thread work, once the view is attached and
        // laid out.
        binding.etYear.post(new PostedTask(binding, (byte) 27));

        ViewCompat.setOnApplyWindowInsetsListener(binding.btnNext, new ThrowingDispatcher((byte) 19));

        // 初始化数据
        long birthdayMillis = getViewModel().getBirthdayMillis();
        // A stored value of 0 or less means there is no saved birthday, so the fields stay empty
        // and no tip is shown.
        if (birthdayMillis > 0L) {

            // 显示在对应的输入框内
            Calendar calendar = Calendar.getInstance();

            calendar.setTimeInMillis(birthdayMillis);
            String year = String.valueOf(calendar.get(Calendar.YEAR));
            binding.etYear.setText(year);

            calendar.setTimeInMillis(birthdayMillis);
            // Calendar.MONTH is zero-based. A January birthday reads 0 and is shown as "1".
            String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
            binding.etMonth.setText(month);

            calendar.setTimeInMillis(birthdayMillis);
            String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
            binding.etDay.setText(day);

            // Called explicitly after filling the fields, so the tip, button state and arrow match
            // the pre-filled date.
            updateBirthdayTip(binding);
        }

        MutableLiveData avatarState = getViewModel().avatarState;
        SwitchedCallback resultHandler = new SwitchedCallback(avatarState, this, (byte) 8);
        // Observed with the view lifecycle as owner.
        avatarState.observe(getViewLifecycleOwner(), new ObserverWrapper(resultHandler, (byte) 11));
    }

    /**
     * 更新生日提示
     */
    public final void updateBirthdayTip(FragmentCompleteAgeBinding binding) {
        String year = StringFormatter.textOf(binding.etYear);
        String month = StringFormatter.textOf(binding.etMonth);
        String day = StringFormatter.textOf(binding.etDay);

        // first holds whether the user may proceed (Boolean), and second holds the message shown
        // in tvTip.
        Pair3 tip;

        // 年份、月份、日期有一项为空时不提示
        if (year.length() == 0 || month.length() == 0 || day.length() == 0) {
            // While any field is empty, no message appears and Next stays off, so partial typing
            // never shows an error.
            tip = new Pair3(Boolean.FALSE, "");
        } else {
            // 检查输入是否为数字
            boolean validInput = true;
            // Any non-digit character in the year, month or day blocks Next. It clears the message
            // instead of showing an error.
            for (int i = 0; i < year.length(); i++) {
                if (!Character.isDigit(year.charAt(i))) {
                    validInput = false;
                    break;
                }
            }
            if (validInput) {
                for (int i = 0; i < month.length(); i++) {
                    if (!Character.isDigit(month.charAt(i))) {
                        validInput = false;
                        break;
                    }
                }
            }
            if (validInput) {
                for (int i = 0; i < day.length(); i++) {
                    if (!Character.isDigit(day.charAt(i))) {
                        validInput = false;
                        break;
                    }
                }
            }

            if (!validInput) {
                tip = new Pair3(Boolean.FALSE, "");
            } else {
                // 检查日期是否有效
                Integer yearValue = StringsKt.toIntOrNull(year);
                Integer monthValue = StringsKt.toIntOrNull(month);
                Integer dayValue = StringsKt.toIntOrNull(day);

                // This is a coarse range check. Day 31 passes for every month here, and impossible
                // dates such as 4/31 are rejected by the strict parse.
                if (yearValue == null || monthValue == null || dayValue == null ||
                        monthValue < 1 || monthValue > 12 || dayValue < 1 || dayValue > 31) {
                    tip = new Pair3(Boolean.FALSE, "*请输入有效的出生日期");
                } else {
                    // 检查日期有效性
                    try {
                        // Leniency is turned off. Single-digit months and days parse, and an
                        // out-of-month day such as 2001-2-30 is rejected.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        sdf.setLenient(false);
                        // The parts are joined without padding, for example "2001-2-5". A
                        // two-digit year such as "99" is read literally as year 99, which gives an
                        // age above 120 and the upper-limit tip.
                        String dateStr = year + "-" + month + "-" + day;
                        // In strict mode an impossible date throws ParseException, and the catch
                        // below turns it into the invalid-date tip.
                        Date date = sdf.parse(dateStr);

                        if (date != null) {
                            // 计算年龄
                            Calendar today = Calendar.getInstance();
                            Calendar birthDate = Calendar.getInstance();
                            birthDate.setTime(date);

                            // Subtracts one when this year's month and day have not reached the birth
                            // month and day. For example, born 2000-12-31 and checked on 2024-06-01
                            // gives 24 - 1 = 23.
                            int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                            if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
                                    || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                                    && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
                                age--;
                            }

                            if (age < MIX_AGE) {
                                // For example, someone who turns 18 tomorrow has age 17 and gets
                                // this tip, with Next disabled.
                                tip = new Pair3(Boolean.FALSE, "*暂不支持" + MIX_AGE + "周岁以下的小朋友注册");
                            } else if (age > MAX_AGE) {
                                tip = new Pair3(Boolean.FALSE, "*暂不支持" + MAX_AGE + "周岁以上的人类注册");
                            } else {
                                // 计算星座
                                int birthMonth = birthDate.get(Calendar.MONTH) + 1;
                                int birthDay = birthDate.get(Calendar.DAY_OF_MONTH);
                                // Each sign spans from a start day in one month to an end day in
                                // the next. For example, 3/21 gives 白羊座 and 3/20 gives 双鱼座.
                                // Capricorn wraps from December 22 to January 19.
                                String constellation =
                                        birthMonth == 1 && birthDay >= 20 || birthMonth == 2 && birthDay <= 18 ? "水瓶座"
                                        : birthMonth == 2 && birthDay >= 19 || birthMonth == 3 && birthDay <= 20 ? "双鱼座"
                                        : birthMonth == 3 && birthDay >= 21 || birthMonth == 4 && birthDay <= 19 ? "白羊座"
                                        : birthMonth == 4 && birthDay >= 20 || birthMonth == 5 && birthDay <= 20 ? "金牛座"
                                        : birthMonth == 5 && birthDay >= 21 || birthMonth == 6 && birthDay <= 21 ? "双子座"
                                        : birthMonth == 6 && birthDay >= 22 || birthMonth == 7 && birthDay <= 22 ? "巨蟹座"
                                        : birthMonth == 7 && birthDay >= 23 || birthMonth == 8 && birthDay <= 22 ? "狮子座"
                                        : birthMonth == 8 && birthDay >= 23 || birthMonth == 9 && birthDay <= 22 ? "处女座"
                                        : birthMonth == 9 && birthDay >= 23 || birthMonth == 10 && birthDay <= 23 ? "天秤座"
                                        : birthMonth == 10 && birthDay >= 24 || birthMonth == 11 && birthDay <= 22 ? "天蝎座"
                                        : birthMonth == 11 && birthDay >= 23 || birthMonth == 12 && birthDay <= 21 ? "射手座"
                                        : birthMonth == 12 && birthDay >= 22 || birthMonth == 1 && birthDay <= 19 ? "摩羯座"
                                        : "未知星座";

                                // The success text reads, for example, "25 岁 白羊座", and only this
                                // branch returns true.
                                tip = new Pair3(Boolean.TRUE, age + " 岁 " + constellation);
                            }
                        } else {
                            tip = new Pair3(Boolean.FALSE, "*请输入有效的出生日期");
                        }
                    } catch (Exception e) {
                        tip = new Pair3(Boolean.FALSE, "*请输入有效的出生日期");
                    }
                }
            }
        }

        boolean canNext = (Boolean) tip.first;
        binding.tvTip.setText((CharSequence) tip.second);
        // The color is primary only when proceeding is allowed. Every false case uses the error
        // color, including the cases with an empty message.
        binding.tvTip.setTextColor(requireActivity().getColor(canNext
                ? com.teltezo.aircraft.common.R.color.md_theme_primary
                : com.teltezo.aircraft.common.R.color.md_theme_error));

        // 按钮禁用
        binding.btnNext.setEnabled(canNext);
        // The arrow icon is dimmed to half opacity whenever Next is disabled.
        binding.ivRight.setAlpha(canNext ? 1.0f : 0.5f);

        if (canNext) {
            // Only a date that passes every check is written to the view model. Invalid input
            // leaves the previously stored entity unchanged.
            getViewModel().updateEntity(new ActionLambda(year, month, day, (byte) 6));
        }
    }
}
