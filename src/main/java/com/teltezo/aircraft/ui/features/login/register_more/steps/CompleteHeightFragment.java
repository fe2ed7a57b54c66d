/*
 * Step 3 of the flow. Seven HeightView rows offer heights: one "<150" row, then rows of ten values
 * starting at 150, 160 and so on up to 200, with an extra 210+ option on the 200 row. The rows
 * restore the saved height. A selection passes through a HeightSelectionHandler to
 * onHeightSelected, which writes the chosen KeyValue to the entity, clears every other row and
 * re-evaluates the step. updateNextState runs on each resume and after each selection to report,
 * through setCurrentStep, whether a height is still missing.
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

public final class CompleteHeightFragment extends Fragment {
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(CompleteInfoMoreViewModel.class), new ActivityViewModelProvider(this, (byte) 0), new ActivityViewModelProvider(this, (byte) 2), new ActivityViewModelProvider(this, (byte) 1));

    // Ten options starting at the given height; below 150 a single "<150" option, and 200 also gets "210+".
    public static List buildHeightOptions(int height) {
        // Any height below 150 yields the single option keyed "-1". onViewCreated maps a stored -1
        // back to index 0 of the first row.
        if (height < 150) {
            return CollectionsKt.listOf(new KeyValue("-1", "<150"));
        }
        ArrayList options = new ArrayList();
        // Key and label are the same number. For example, 170 gives options 170 through 179 at
        // indices 0 to 9.
        for (int i = 0; i < 10; i++) {
            int optionHeight = height + i;
            options.add(new KeyValue(String.valueOf(optionHeight), String.valueOf(optionHeight)));
        }
        if (height == 200) {
            // Key "300" stands for the 210+ option. It lands at index 10, after the ten numeric
            // options, and onViewCreated matches a stored 300 back to that index.
            options.add(new KeyValue("300", "210+"));
        }
        return options;
    }

    public final void onHeightSelected(HeightView heightView, List rows, KeyValue keyValue) {
        Iterator it = rows.iterator();
        while (it.hasNext()) {
            HeightView row = (HeightView) it.next();
            // The chosen row keeps its selection and only the entity is updated. Every other row
            // is reset to index -1.
            if (KotlinIntrinsics.areEqual(row, heightView)) {
                ((CompleteInfoMoreViewModel) this.viewModel.getValue()).updateEntity(new HeightEntityAction(keyValue, (byte) 0));
            } else {
                row.selectIndex(-1, false);
            }
        }
        updateNextState();
    }

    public final void updateNextState() {
        CompleteInfoMoreViewModel completeInfoMoreViewModel = (CompleteInfoMoreViewModel) this.viewModel.getValue();
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        boolean heightMissing = true;
        if (userEntity != null && userEntity.getHeight() != null) {
            Integer height = userEntity.getHeight();
            // Both null and a stored 0 count as missing. The sentinels -1 (under 150) and 300
            // (210+) count as set.
            if (height == null || height.intValue() != 0) {
                heightMissing = false;
            }
        }
        completeInfoMoreViewModel.setCurrentStep(3, heightMissing);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_complete_height, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateNextState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentCompleteHeightBinding binding = FragmentCompleteHeightBinding.bind(view);
        binding.height150M.setTitle(null);
        // 149 is just a value below 150, passed to get the single "<150" option.
        binding.height150M.setValues(buildHeightOptions(149));
        binding.height150.setTitle("150");
        binding.height150.setValues(buildHeightOptions(150));
        binding.height160.setTitle("160");
        binding.height160.setValues(buildHeightOptions(160));
        binding.height170.setTitle("170");
        binding.height170.setValues(buildHeightOptions(170));
        binding.height180.setTitle("180");
        binding.height180.setValues(buildHeightOptions(180));
        binding.height190.setTitle("190");
        binding.height190.setValues(buildHeightOptions(190));
        binding.height200.setTitle("200");
        binding.height200.setValues(buildHeightOptions(200));
        UserEntity userEntity = ((CompleteInfoMoreViewModel) this.viewModel.getValue()).getUserEntity();
        if (userEntity != null) {
            Integer height = userEntity.getHeight();
            if (height != null) {
                int heightValue = height.intValue();
                // Maps the stored height back to a row and a position. -1 and 300 are sentinels;
                // otherwise the tens choose the row and the units digit the index, so 173 selects
                // index 3 of the 170 row. Values outside 150 to 209, other than the two sentinels,
                // select nothing.
                if (heightValue == -1) {
                    binding.height150M.selectIndex(0, true);
                } else if (heightValue == 300) {
                    binding.height200.selectIndex(10, true);
                } else if (150 <= heightValue && heightValue < 160) {
                    binding.height150.selectIndex(heightValue % 10, true);
                } else if (160 <= heightValue && heightValue < 170) {
                    binding.height160.selectIndex(heightValue % 10, true);
                } else if (170 <= heightValue && heightValue < 180) {
                    binding.height170.selectIndex(heightValue % 10, true);
                } else if (180 <= heightValue && heightValue < 190) {
                    binding.height180.selectIndex(heightValue % 10, true);
                } else if (190 <= heightValue && heightValue < 200) {
                    binding.height190.selectIndex(heightValue % 10, true);
                } else if (200 <= heightValue && heightValue < 210) {
                    binding.height200.selectIndex(heightValue % 10, true);
                }
            }
        }
        // The same list goes to every handler so that onHeightSelected can clear all rows except
        // the chosen one.
        List rows = CollectionsKt.listOf(new HeightView[]{binding.height150M, binding.height150, binding.height160, binding.height170, binding.height180, binding.height190, binding.height200});
        binding.height150M.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, binding, rows, (byte) 0));
        binding.height150.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, binding, rows, (byte) 1));
        binding.height160.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, binding, rows, (byte) 2));
        binding.height170.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, binding, rows, (byte) 3));
        binding.height180.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, binding, rows, (byte) 4));
        binding.height190.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, binding, rows, (byte) 5));
        binding.height200.setOnSelectedChange((kotlin.jvm.functions.Function1) new HeightSelectionHandler(this, binding, rows, (byte) 6));
        // Posted to the scroll view's queue, so the task runs after this method returns rather
        // than during view setup.
        binding.nscScroll.post(new HeightScrollTask(binding, (byte) 29));
    }

}
