package com.teltezo.aircraft.ui.features.login.register_more.steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.data.entity.KeyValue;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.views.tag.height.HeightView;
import com.teltezo.aircraft.databinding.FragmentCompleteHeightBinding;
import com.teltezo.aircraft.ui.features.login.register_more.CompleteInfoMoreViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityViewModelProvider;
import kotlin.collections.CollectionsKt;
import unnamed.HeightScrollTask;
import unnamed.HeightEntityAction;
import unnamed.HeightSelectionHandler;
import unnamed.KotlinIntrinsics;
import androidx.lifecycle.ViewModelLazy;

/**
 * Step 3 of the flow, with seven rows of height choices. Only one row may hold a selection at a
 * time.
 */
public final class CompleteHeightFragment extends Fragment {
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class), new ActivityViewModelProvider(this, (byte) 0), new ActivityViewModelProvider(this, (byte) 2), new ActivityViewModelProvider(this, (byte) 1));

    // Ten options starting at the given height; below 150 a single "<150" option, and 200 also gets "210+".
    public static List buildHeightOptions(int height) {
        if (height < 150) {
            // The key "-1" stands for any height under 150. onViewCreated maps a stored -1 back to
            // index 0 of height150M.
            return CollectionsKt.listOf(new KeyValue("-1", "<150"));
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i++) {
            int i2 = height + i;
            arrayList.add(new KeyValue(String.valueOf(i2), String.valueOf(i2)));
        }
        if (height == 200) {
            // Appended after the ten regular items, so "300" always sits at index 10 of the 200
            // row.
            arrayList.add(new KeyValue("300", "210+"));
        }
        return arrayList;
    }

    /**
     * Every row other than the tapped one is cleared with selectIndex(-1, false). Only the tapped
     * row writes its KeyValue into the entity.
     */
    public final void onHeightSelected(HeightView heightView, List list, KeyValue keyValue) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HeightView heightView2 = (HeightView) it.next();
            if (KotlinIntrinsics.areEqual(heightView2, heightView)) {
                ((CompleteInfoMoreViewModel) this.viewModel.getValue()).updateEntity(new HeightEntityAction(keyValue, (byte) 0));
            } else {
                heightView2.selectIndex(-1, false);
            }
        }
        updateNextState();
    }

    public final void updateNextState() {
        CompleteInfoMoreViewModel completeInfoMoreViewModel = (CompleteInfoMoreViewModel) this.viewModel.getValue();
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        boolean z = true;
        // The flag is true for no entity, a null height or a height of 0. Any other value,
        // including -1 and 300, counts as filled.
        if (userEntity != null && userEntity.getHeight() != null) {
            Integer height = userEntity.getHeight();
            if (height == null || height.intValue() != 0) {
                z = false;
            }
        }
        completeInfoMoreViewModel.setCurrentStep(3, z);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewInflate = inflater.inflate(R.layout.fragment_complete_height, container, false);
        return viewInflate;
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateNextState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentCompleteHeightBinding fragmentCompleteHeightBindingBind = FragmentCompleteHeightBinding.bind(view);
        fragmentCompleteHeightBindingBind.height150M.setTitle(null);
        // 149 is used only to fall below 150, which gives the single "<150" option. This row has
        // no title.
        fragmentCompleteHeightBindingBind.height150M.setValues(buildHeightOptions(149));
        fragmentCompleteHeightBindingBind.height150.setTitle("150");
        fragmentCompleteHeightBindingBind.height150.setValues(buildHeightOptions(150));
        fragmentCompleteHeightBindingBind.height160.setTitle("160");
        fragmentCompleteHeightBindingBind.height160.setValues(buildHeightOptions(160));
        fragmentCompleteHeightBindingBind.height170.setTitle("170");
        fragmentCompleteHeightBindingBind.height170.setValues(buildHeightOptions(170));
        fragmentCompleteHeightBindingBind.height180.setTitle("180");
        fragmentCompleteHeightBindingBind.height180.setValues(buildHeightOptions(180));
        fragmentCompleteHeightBindingBind.height190.setTitle("190");
        fragmentCompleteHeightBindingBind.height190.setValues(buildHeightOptions(190));
        fragmentCompleteHeightBindingBind.height200.setTitle("200");
        fragmentCompleteHeightBindingBind.height200.setValues(buildHeightOptions(200));
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        if (userEntity != null) {
            Integer height = userEntity.getHeight();
            if (height != null) {
                int iIntValue = height.intValue();
                // A stored 175 selects index 5 of height170. Values under 150 other than -1, 210
                // to 299, and above 300 select nothing.
                if (iIntValue == -1) {
                    fragmentCompleteHeightBindingBind.height150M.selectIndex(0, true);
                } else if (iIntValue == 300) {
                    fragmentCompleteHeightBindingBind.height200.selectIndex(10, true);
                } else if (150 <= iIntValue && iIntValue < 160) {
                    // Taking the value modulo 10 gives the index only because each row starts at a
                    // multiple of ten.
                    fragmentCompleteHeightBindingBind.height150.selectIndex(iIntValue % 10, true);
                } else if (160 <= iIntValue && iIntValue < 170) {
                    fragmentCompleteHeightBindingBind.height160.selectIndex(iIntValue % 10, true);
                } else if (170 <= iIntValue && iIntValue < 180) {
                    fragmentCompleteHeightBindingBind.height170.selectIndex(iIntValue % 10, true);
                } else if (180 <= iIntValue && iIntValue < 190) {
                    fragmentCompleteHeightBindingBind.height180.selectIndex(iIntValue % 10, true);
                } else if (190 <= iIntValue && iIntValue < 200) {
                    fragmentCompleteHeightBindingBind.height190.selectIndex(iIntValue % 10, true);
                } else if (200 <= iIntValue && iIntValue < 210) {
                    fragmentCompleteHeightBindingBind.height200.selectIndex(iIntValue % 10, true);
                }
            }
        }
        // Every handler receives all seven rows, so a pick in one row can clear the others.
        List listAsList = CollectionsKt.listOf(new HeightView[]{fragmentCompleteHeightBindingBind.height150M, fragmentCompleteHeightBindingBind.height150, fragmentCompleteHeightBindingBind.height160, fragmentCompleteHeightBindingBind.height170, fragmentCompleteHeightBindingBind.height180, fragmentCompleteHeightBindingBind.height190, fragmentCompleteHeightBindingBind.height200});
        fragmentCompleteHeightBindingBind.height150M.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, fragmentCompleteHeightBindingBind, listAsList, (byte) 0));
        fragmentCompleteHeightBindingBind.height150.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, fragmentCompleteHeightBindingBind, listAsList, (byte) 1));
        fragmentCompleteHeightBindingBind.height160.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, fragmentCompleteHeightBindingBind, listAsList, (byte) 2));
        fragmentCompleteHeightBindingBind.height170.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, fragmentCompleteHeightBindingBind, listAsList, (byte) 3));
        fragmentCompleteHeightBindingBind.height180.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, fragmentCompleteHeightBindingBind, listAsList, (byte) 4));
        fragmentCompleteHeightBindingBind.height190.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, fragmentCompleteHeightBindingBind, listAsList, (byte) 5));
        fragmentCompleteHeightBindingBind.height200.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, fragmentCompleteHeightBindingBind, listAsList, (byte) 6));
        // Posted to the scroll view, so it runs after this method returns and the rows above are
        // configured.
        fragmentCompleteHeightBindingBind.nscScroll.post(new HeightScrollTask(fragmentCompleteHeightBindingBind, (byte) 29));
    }

}
