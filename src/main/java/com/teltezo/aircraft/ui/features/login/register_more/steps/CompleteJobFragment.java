/*
 * Profile-completion step for school, job, industry, base city and often-visited cities. When the
 * view is built it copies the user's role into the view model and configures the city tag widget
 * with a cap of 5. Field clicks go through 300 ms throttled handlers, and the view model's user
 * state is observed with the view lifecycle. Step 6's skip flag is computed at the end of setup
 * and again on every resume.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.databinding.FragmentCompleteJobBinding;
import com.teltezo.aircraft.i18n.R;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.edit.EditProfileViewModel;

import java.util.Collection;

import unnamed.CompleteJobActions;
import unnamed.FragmentClickHandler;
import unnamed.ObserverWrapper;
import unnamed.ViewClickUtils;
import unnamed.StringResources;
import unnamed.StringUtils4;
import unnamed.TaskDispatcher2;
import unnamed.FragmentViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

/**
 * 完善资料分步 Fragment - 工作与城市
 */
public final class CompleteJobFragment extends Fragment {
    
    /**
     * Created lazily on first getValue, as in the other step fragments here.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class), new FragmentViewModelProvider(this, (byte) 0), new FragmentViewModelProvider(this, (byte) 2), new FragmentViewModelProvider(this, (byte) 1));
    public final CompleteInfoMoreViewModel getViewModel() { return (CompleteInfoMoreViewModel) viewModel.getValue();}

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout ID is fully qualified because the imported R is the i18n module's, which only
        // supplies the string IDs used below.
        return inflater.inflate(com.teltezo.aircraft.R.layout.fragment_complete_job, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentCompleteJobBinding binding = FragmentCompleteJobBinding.bind(view);

        // 记录当前用户角色
        EditProfileViewModel model = getViewModel();
        UserEntity userEntity = getViewModel().getUserEntity();
        // This compiles only because CompleteInfoMoreViewModel can be assigned to
        // EditProfileViewModel. The role becomes null when there is no user entity.
        model.role = userEntity != null ? userEntity.getRole() : null;
        
        // 配置常去城市组件
        binding.infoOftenCity.setTitleBold(false);
        // Often-visited cities are capped at five tags; this 5 has no link to the five-field skip
        // rule below.
        binding.infoOftenCity.setMaxCount(5);
        binding.infoOftenCity.setTitle(StringResources.getString(R.string.edit_profile_city));
        binding.infoOftenCity.setAddBtnText(StringResources.getString(R.string.edit_profile_city_add));
        
        // 点击事件 - 学校
        ViewClickUtils.setThrottledClick(binding.infoSchool, 300L, new CompleteJobActions(this, binding, (byte) 0));
        
        // 点击事件 - 职业
        ViewClickUtils.setThrottledClick(binding.infoJob, 300L, new CompleteJobActions(this, binding, (byte) 1));
        
        // 点击事件 - 行业
        ViewClickUtils.setThrottledClick(binding.infoIndustry, 300L, new CompleteJobActions(this, binding, (byte) 2));
        
        // 点击事件 - 基地城市
        ViewClickUtils.setThrottledClick(binding.infoBase, 300L, new FragmentClickHandler(this, (byte) 2));
        
        // 常去城市事件
        binding.infoOftenCity.setOnRemoveTagClick((Function1) new FragmentClickHandler(this, (byte) 3));
        
        // Adding a city takes a no-argument callback, while removing one takes a one-argument
        // callback.
        binding.infoOftenCity.setOnAddTagClick((Function0) new TaskDispatcher2(this, (byte) 22));
        
        // 观察用户数据
        getViewModel()
                .userEntityState
                .observe(
                        getViewLifecycleOwner(),
                        new ObserverWrapper(new CompleteJobActions(binding, this), (byte) 21)
                );
        // Also run in onResume. On first display onResume follows onViewCreated, so the flag is
        // set twice then.
        updateStepState();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        updateStepState();
    }
    
    /**
     * 更新步骤状态（是否可以跳过）
     */
    public final void updateStepState() {
        CompleteInfoMoreViewModel viewModel = getViewModel();
        // Stays true when there is no user entity, so an empty profile can always skip this step.
        boolean canSkip = true;
        
        // 从ViewModel获取用户实体
        UserEntity userEntity = getViewModel().getUserEntity();

        if (userEntity != null) {
            // A field counts as empty when it is null or isBlank reports true. The null test comes
            // first, so isBlank never receives null.
            boolean isSchoolEmpty = userEntity.getSchool() == null || StringUtils4.isBlank(userEntity.getSchool());
            boolean isJobEmpty = userEntity.getJob() == null || StringUtils4.isBlank(userEntity.getJob());
            boolean isIndustryEmpty = userEntity.getIndustry() == null || StringUtils4.isBlank(userEntity.getIndustry());
            boolean isBaseCityEmpty = userEntity.getBaseCity() == null || StringUtils4.isBlank(userEntity.getBaseCity());
            Collection<String> oftenCities = userEntity.getOftenCities();
            // The city list counts as empty only when it is null or has no elements; a list
            // holding blank strings still counts as filled.
            boolean isOftenCityEmpty = oftenCities == null || oftenCities.isEmpty();
            
            // 如果所有 5 个字段都为空，才允许跳过
            canSkip = isSchoolEmpty && isJobEmpty && isIndustryEmpty 
                    && isBaseCityEmpty && isOftenCityEmpty;
        }
        
        // Example: school "  ", job, industry and base city null, often cities empty gives
        // setCurrentStep(6, true). Filling job alone makes it false.
        viewModel.setCurrentStep(6, canSkip);
    }
}
