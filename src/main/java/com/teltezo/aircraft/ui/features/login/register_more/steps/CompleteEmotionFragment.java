/*
 * Step 4 of the flow. It shows an emotion tag list and a two-column, multiple-choice demand list,
 * preselects both from the view model's user entity, and reports whether the step is still empty.
 * Both option lists come from lazily built settings values, which serve for display and for
 * matching saved keys back to positions. validateEmotionStep runs on every onResume, so the step
 * state reflects edits made while the fragment was away. Selection changes go to SelectionListener
 * instances keyed 0 and 1.
 */
package com.teltezo.aircraft.ui.features.login.register_more.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.views.tag.life.LifeTagView;
import com.teltezo.aircraft.databinding.FragmentCompleteEmotionBinding;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.FragmentViewModelSupplier2;
import unnamed.LazyValue;
import unnamed.SelectionListener;
import unnamed.SettingsSupplier;
import unnamed.StringUtils4;
import unnamed.KotlinIntrinsics;
import androidx.lifecycle.ViewModelLazy;

public final class CompleteEmotionFragment extends Fragment {
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class),
            new FragmentViewModelSupplier2(this, (byte) 0),
            new FragmentViewModelSupplier2(this, (byte) 2),
            new FragmentViewModelSupplier2(this, (byte) 1));

    /**
     * Read several times in onViewCreated. The index search there assumes every read gives the
     * list in the same order as the one passed to setValues.
     */
    public final LazyValue emotionOptions = new LazyValue(new SettingsSupplier((byte) 26));

    public final LazyValue demandOptions = new LazyValue(new SettingsSupplier((byte) 27));

    // Flags the step as empty when neither an emotion nor any demand is set.
    public final void validateEmotionStep() {
        CompleteInfoMoreViewModel completeInfoMoreViewModel = (CompleteInfoMoreViewModel) this.viewModel.getValue();
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        boolean isEmpty = true;
        if (userEntity != null) {
            String emotion = userEntity.getEmotion();
            // Emotion counts as unset when it is null, blank or the literal "none". In that case
            // the demands decide. For example, emotion "none" with one demand still clears
            // isEmpty.
            if (emotion == null || StringUtils4.isBlank(emotion) || KotlinIntrinsics.areEqual(userEntity.getEmotion(), "none")) {
                Collection<?> demands = userEntity.getDemands();
                if (demands != null && !demands.isEmpty()) {
                    isEmpty = false;
                }
            } else {
                isEmpty = false;
            }
        }
        // A null user entity leaves isEmpty true, so step 4 is reported empty.
        completeInfoMoreViewModel.setCurrentStep(4, isEmpty);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complete_emotion, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        validateEmotionStep();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentCompleteEmotionBinding binding = FragmentCompleteEmotionBinding.bind(view);
        binding.lifeEmotion.setTitle("\u611F\u60C5\u72B6\u6001");
        binding.lifeEmotion.setTitleIcon(com.teltezo.aircraft.common.R.drawable.ic_like_white);
        LifeTagView lifeTagView = binding.lifeEmotion;
        LazyValue emotionLazy = this.emotionOptions;
        lifeTagView.setValues((List) emotionLazy.getValue());
        LifeTagView lifeTagView2 = binding.lifeEmotion;
        Iterable iterable = (Iterable) emotionLazy.getValue();
        // One icon per emotion option, built in option order, so icon i belongs to value i.
        ArrayList icons = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            icons.add(Integer.valueOf(((KeyValue) it.next()).getDisplayEmotionIcon()));
        }
        lifeTagView2.setIcons(icons);
        binding.lifeDemand.setSpanCount(2);
        binding.lifeDemand.setMultiple(true);
        binding.lifeDemand.setTitle("\u6211\u5728\u5BFB\u627E\uFF08\u53EF\u591A\u9009\uFF09");
        binding.lifeDemand.setTitleIcon(com.teltezo.aircraft.common.R.drawable.ic_unlike);
        LifeTagView lifeTagView3 = binding.lifeDemand;
        LazyValue demandLazy = this.demandOptions;
        lifeTagView3.setValues((List) demandLazy.getValue());
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        if (userEntity != null) {
            String emotion = userEntity.getEmotion();
            if (emotion != null && !StringUtils4.isBlank(emotion)) {
                LifeTagView lifeTagView4 = binding.lifeEmotion;
                Iterable iterable2 = (Iterable) emotionLazy.getValue();
                Iterator it2 = iterable2.iterator();
                // Linear search for the option whose key equals the saved emotion. A match at the
                // third position gives index 2, and no match gives -1, which is passed to
                // toggleItem unchanged.
                int selectedIndex = 0;
                while (true) {
                    if (it2.hasNext()) {
                        if (KotlinIntrinsics.areEqual(((KeyValue) it2.next()).getKey(), userEntity.getEmotion())) {
                            break;
                        }
                        selectedIndex++;
                    } else {
                        selectedIndex = -1;
                        break;
                    }
                }
                lifeTagView4.toggleItem(selectedIndex, true);
            }
            Collection<?> currentDemands = userEntity.getDemands();
            if (currentDemands != null && !currentDemands.isEmpty()) {
                LifeTagView lifeTagView5 = binding.lifeDemand;
                Iterable iterable3 = (Iterable) demandLazy.getValue();
                // Keeps the options in option order, not the order the user saved. Saved demand
                // keys that match no option are dropped.
                ArrayList selectedDemands = new ArrayList();
                for (Object option : iterable3) {
                    KeyValue keyValue = (KeyValue) option;
                    List demands = userEntity.getDemands();
                    if (demands == null) {
                        demands = CollectionsKt.emptyList();
                    }
                    if (CollectionsKt.contains((Iterable<? extends Object>) demands, keyValue.getKey())) {
                        selectedDemands.add(option);
                    }
                }
                LifeTagView.updateItems(lifeTagView5, selectedDemands);
            }
        }
        // Listeners are attached after the preselection calls above, so toggleItem and updateItems
        // run before any listener exists.
        binding.lifeEmotion.setOnSelectedChange(new SelectionListener(this, (byte) 0));
        binding.lifeDemand.setOnSelectedChange(new SelectionListener(this, (byte) 1));
    }

}
