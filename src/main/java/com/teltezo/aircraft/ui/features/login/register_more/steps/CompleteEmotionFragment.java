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

/**
 * Step 4 of the flow covers one emotion, chosen singly, and any number of demands, shown in two
 * columns.
 */
public final class CompleteEmotionFragment extends Fragment {
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class),
            new FragmentViewModelSupplier2(this, (byte) 0),
            new FragmentViewModelSupplier2(this, (byte) 2),
            new FragmentViewModelSupplier2(this, (byte) 1));

    /**
     * This list is built once on first use and then reused. The values shown, the icons and the
     * preselection index all come from this one list, so their positions line up.
     */
    public final LazyValue emotionOptions = new LazyValue(new SettingsSupplier((byte) 26));

    public final LazyValue demandOptions = new LazyValue(new SettingsSupplier((byte) 27));

    // Flags the step as empty when neither an emotion nor any demand is set.
    public final void validateEmotionStep() {
        CompleteInfoMoreViewModel completeInfoMoreViewModel = (CompleteInfoMoreViewModel) this.viewModel.getValue();
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        boolean z = true;
        if (userEntity != null) {
            String emotion = userEntity.getEmotion();
            // The value "none" counts as unset, just like null or blank. In that case only a
            // non-empty demands collection clears the flag.
            if (emotion == null || StringUtils4.isBlank(emotion) || KotlinIntrinsics.areEqual(userEntity.getEmotion(), "none")) {
                Collection<?> demands = userEntity.getDemands();
                if (demands != null && !demands.isEmpty()) {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        // The flag is true when the step is empty. A null user entity counts as empty.
        completeInfoMoreViewModel.setCurrentStep(4, z);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_complete_emotion, container, false);
        return viewInflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is re-evaluated on every resume, so returning to the step refreshes the indicator
        // from the current entity.
        validateEmotionStep();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentCompleteEmotionBinding fragmentCompleteEmotionBindingBind = FragmentCompleteEmotionBinding.bind(view);
        fragmentCompleteEmotionBindingBind.lifeEmotion.setTitle("\u611F\u60C5\u72B6\u6001");
        fragmentCompleteEmotionBindingBind.lifeEmotion.setTitleIcon(com.teltezo.aircraft.common.R.drawable.ic_like_white);
        LifeTagView lifeTagView = fragmentCompleteEmotionBindingBind.lifeEmotion;
        LazyValue lazyValue = this.emotionOptions;
        lifeTagView.setValues((List) lazyValue.getValue());
        LifeTagView lifeTagView2 = fragmentCompleteEmotionBindingBind.lifeEmotion;
        Iterable iterable = (Iterable) lazyValue.getValue();
        // Icons are added in option order, so icon n belongs to value n set just above.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((KeyValue) it.next()).getDisplayEmotionIcon()));
        }
        lifeTagView2.setIcons(arrayList);
        fragmentCompleteEmotionBindingBind.lifeDemand.setSpanCount(2);
        fragmentCompleteEmotionBindingBind.lifeDemand.setMultiple(true);
        fragmentCompleteEmotionBindingBind.lifeDemand.setTitle("\u6211\u5728\u5BFB\u627E\uFF08\u53EF\u591A\u9009\uFF09");
        fragmentCompleteEmotionBindingBind.lifeDemand.setTitleIcon(com.teltezo.aircraft.common.R.drawable.ic_unlike);
        LifeTagView lifeTagView3 = fragmentCompleteEmotionBindingBind.lifeDemand;
        LazyValue lazyValue2 = this.demandOptions;
        lifeTagView3.setValues((List) lazyValue2.getValue());
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        if (userEntity != null) {
            String emotion = userEntity.getEmotion();
            // Only a null or blank emotion skips preselection. "none" is looked up like any other
            // key here.
            if (emotion != null && !StringUtils4.isBlank(emotion)) {
                LifeTagView lifeTagView4 = fragmentCompleteEmotionBindingBind.lifeEmotion;
                Iterable iterable2 = (Iterable) lazyValue.getValue();
                Iterator it2 = iterable2.iterator();
                int i = 0;
                while (true) {
                    if (it2.hasNext()) {
                        if (KotlinIntrinsics.areEqual(((KeyValue) it2.next()).getKey(), userEntity.getEmotion())) {
                            break;
                        }
                        i++;
                    } else {
                        // An emotion that matches no option key reaches toggleItem as index -1.
                        i = -1;
                        break;
                    }
                }
                lifeTagView4.toggleItem(i, true);
            }
            Collection<?> currentDemands = userEntity.getDemands();
            if (currentDemands != null && !currentDemands.isEmpty()) {
                LifeTagView lifeTagView5 = fragmentCompleteEmotionBindingBind.lifeDemand;
                Iterable iterable3 = (Iterable) lazyValue2.getValue();
                ArrayList arrayList2 = new ArrayList();
                // Selected demands follow the option order, not the user's order. A key the user
                // lists twice still selects its option once.
                for (Object obj : iterable3) {
                    KeyValue keyValue = (KeyValue) obj;
                    List demands = userEntity.getDemands();
                    if (demands == null) {
                        demands = CollectionsKt.emptyList();
                    }
                    if (CollectionsKt.contains((Iterable<? extends Object>) demands, keyValue.getKey())) {
                        arrayList2.add(obj);
                    }
                }
                LifeTagView.updateItems(lifeTagView5, arrayList2);
            }
        }
        // Listeners are attached only after the stored values have been applied, so the
        // preselection above is not passed to them.
        fragmentCompleteEmotionBindingBind.lifeEmotion.setOnSelectedChange(new SelectionListener(this, (byte) 0));
        fragmentCompleteEmotionBindingBind.lifeDemand.setOnSelectedChange(new SelectionListener(this, (byte) 1));
    }

}
