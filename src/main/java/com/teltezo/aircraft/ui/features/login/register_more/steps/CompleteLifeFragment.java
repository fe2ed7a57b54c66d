/*
 * Profile-completion step for fitness, drinking and smoking habits. Three option lists, each built
 * once on first use, feed three tag widgets. When the view is built, each widget gets its title,
 * icon and options. Next, the user's stored key for each habit is looked up by position in the
 * matching list and pre-selected, and only then are selection-change handlers attached. On each
 * resume, step 2's skip flag is recomputed from the same three entity fields.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.databinding.FragmentCompleteLifeBinding;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;

import java.util.List;
import kotlin.jvm.internal.Reflection;

import unnamed.ClickHandler3;
import unnamed.FragmentViewModelProvider;
import unnamed.LazyValue;
import unnamed.SelectionChangeHandler;
import unnamed.SettingsSupplier;
import unnamed.StringUtils4;
import unnamed.KotlinIntrinsics;
import androidx.lifecycle.ViewModelLazy;

/**
 * 完善资料分步 Fragment - 运动与生活
 */
public final class CompleteLifeFragment extends Fragment {
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class), new FragmentViewModelProvider(this, (byte) 0), new FragmentViewModelProvider(this, (byte) 2), new FragmentViewModelProvider(this, (byte) 1));
    public final CompleteInfoMoreViewModel getViewModel() { return (CompleteInfoMoreViewModel) viewModel.getValue();}
    
    /**
     * Each LazyValue builds its list on the first getValue and then reuses it. The index searches
     * in onViewCreated therefore walk the same list instances that setValues received.
     */
    public final LazyValue fitnessOptions = new LazyValue(new SettingsSupplier((byte) 29));
    public final LazyValue drinkOptions = new LazyValue(new ClickHandler3((byte) 0));
    public final LazyValue smokeOptions = new LazyValue(new ClickHandler3((byte) 1));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout ID is fully qualified because the imported R is the common module's, which
        // provides the drawable icons.
        return inflater.inflate(com.teltezo.aircraft.R.layout.fragment_complete_life, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentCompleteLifeBinding binding = FragmentCompleteLifeBinding.bind(view);
        
        // 设置健身标签
        binding.lifeFitness.setTitle("锻炼");
        // The icon comes from the common module's R, not the app's.
        binding.lifeFitness.setTitleIcon(R.drawable.ic_fitness);
        binding.lifeFitness.setValues((List<KeyValue>) fitnessOptions.getValue());
        
        // 设置喝酒标签
        binding.lifeDrink.setTitle("喝酒");
        binding.lifeDrink.setTitleIcon(R.drawable.ic_beer);
        binding.lifeDrink.setValues((List<KeyValue>) drinkOptions.getValue());
        
        // 设置抽烟标签
        binding.lifeSmoke.setTitle("吸烟");
        binding.lifeSmoke.setTitleIcon(R.drawable.ic_smoke);
        binding.lifeSmoke.setValues((List<KeyValue>) smokeOptions.getValue());
        
        // 回显数据
        UserEntity userEntity = getViewModel().getUserEntity();
        if (userEntity != null) {
            // Remains -1 when no option key equals the stored fitness. Example: with three options
            // whose second key equals it, the loop breaks with index 1.
            int fitnessIndex = -1;
            int index = 0;
            for (KeyValue option : (List<KeyValue>) fitnessOptions.getValue()) {
                if (KotlinIntrinsics.areEqual(option.getKey(), userEntity.getFitness())) {
                    fitnessIndex = index;
                    break;
                }
                index++;
            }
            // The found index, or -1 when nothing matched, is passed unchanged with true.
            binding.lifeFitness.toggleItem(fitnessIndex, true);

            int drinkIndex = -1;
            // index is reset because the same counter was used by the fitness search.
            index = 0;
            for (KeyValue option : (List<KeyValue>) drinkOptions.getValue()) {
                if (KotlinIntrinsics.areEqual(option.getKey(), userEntity.getDrink())) {
                    drinkIndex = index;
                    break;
                }
                index++;
            }
            // Same lookup as fitness, against the drink options and the entity's drink value.
            binding.lifeDrink.toggleItem(drinkIndex, true);

            int smokeIndex = -1;
            index = 0;
            for (KeyValue option : (List<KeyValue>) smokeOptions.getValue()) {
                if (KotlinIntrinsics.areEqual(option.getKey(), userEntity.getSmoke())) {
                    smokeIndex = index;
                    break;
                }
                index++;
            }
            // Same lookup against the smoke options and the entity's smoke value.
            binding.lifeSmoke.toggleItem(smokeIndex, true);
        }
        
        // 监听选择变化
        binding.lifeFitness.setOnSelectedChange(new SelectionChangeHandler(this, (byte) 0));
        // All three handlers are attached after the stored choices are restored above, so that
        // restoration does not pass through them.
        binding.lifeDrink.setOnSelectedChange(new SelectionChangeHandler(this, (byte) 1));
        binding.lifeSmoke.setOnSelectedChange(new SelectionChangeHandler(this, (byte) 2));
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Unlike the job step, this step does not also compute the flag in onViewCreated; resume
        // is the only place it is set.
        updateStepState();
    }
    
    /**
     * 更新步骤状态（是否可以跳过）
     */
    public final void updateStepState() {
        CompleteInfoMoreViewModel viewModel = getViewModel();
        // Stays true when there is no user entity.
        boolean canSkip = true;
        
        // 从ViewModel获取用户实体
        UserEntity userEntity = getViewModel().getUserEntity();
        if (userEntity != null) {
            // Besides null and blank, the literal "secret" also counts as empty, so choosing that
            // value does not block skipping.
            boolean isFitnessEmpty = userEntity.getFitness() == null || StringUtils4.isBlank(userEntity.getFitness()) || KotlinIntrinsics.areEqual(userEntity.getFitness(), "secret");
            boolean isSmokeEmpty = userEntity.getSmoke() == null || StringUtils4.isBlank(userEntity.getSmoke()) || KotlinIntrinsics.areEqual(userEntity.getSmoke(), "secret");
            boolean isDrinkEmpty = userEntity.getDrink() == null || StringUtils4.isBlank(userEntity.getDrink()) || KotlinIntrinsics.areEqual(userEntity.getDrink(), "secret");
            
            // 如果所有 3 个选项都为空或不选择，才允许跳过
            canSkip = isFitnessEmpty && isSmokeEmpty && isDrinkEmpty;
        }
        
        // 2 is the step index this screen reports to the view model.
        viewModel.setCurrentStep(2, canSkip);
    }
}
