package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.ebox.picker.databinding.ViewBeautyDialogBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The camera's beauty panel (美肤 or 美形, CameraActivityCallback 3 and 4): a bottom sheet with
 * the options as icons, a seek bar (0 to 1) for the selected option and a reset button. Every
 * change, a new selection or a new value, goes to onTypeSelected with the selected type and the
 * whole list (CameraFilterCallback stores and applies them). Reset asks first, then puts every
 * option back to its starting value (BeautyDefaults) and keeps the selection.
 */
public final class EffectState extends BottomSheetDialog {
    public final Context context;
    // The panel's title, also named in the reset question.
    public final String text;
    public final Function2 onTypeSelected;
    public final BeautyAdapter adapter = new BeautyAdapter();
    private State state;

    /** The panel's selected option and its option list. */
    public static final class State {
        public final BeautyFilterType selectedType;
        public final List items;

        public State(BeautyFilterType selectedType, List items) {
            this.selectedType = selectedType;
            this.items = items;
        }

        // A copy of the options, for building a changed list.
        public ArrayList subParams() {
            return new ArrayList(this.items);
        }
    }

    public EffectState(Context context, String text, BeautyFilterType selectedType, List items, Function2 onTypeSelected) {
        super(context, R.style.AppTheme_BottomFullscreenSheetDialog);
        this.context = context;
        this.text = text;
        this.onTypeSelected = onTypeSelected;
        this.state = new State(selectedType, items);
    }

    public final State currentState() {
        return this.state;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBeautyDialogBinding binding = ViewBeautyDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvDialogTitle.setText(this.text);
        binding.seekBarTwoWay.setMode(PrintSides.SINGLE_SIDE);
        binding.rvItems.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvItems.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            BeautyItem item = (BeautyItem) adapter.getItem(position);
            if (item != null) {
                applyParams(binding, this.state.items, item.type);
            }
        });
        ViewClickUtils.setThrottledClick(binding.btnClose, 300L, view -> {
            dismiss();
            return Unit.INSTANCE;
        });
        // Only an enabled (fully opaque) reset button asks.
        ViewClickUtils.setThrottledClick(binding.btnReset, 300L, view -> {
            if (view.getAlpha() == 1.0f) {
                DialogUtils.showDialog(this.context, "确定把所有" + this.text + "设置恢复到默认效果吗？", null, null, null, 0, 0, "取消", 0, "确定恢复", this.context.getColor(R.color.md_theme_primary), null, 0, null, null, null, dialog -> {
                    reset(binding);
                    return Unit.INSTANCE;
                }, null, 58713854);
            }
            return Unit.INSTANCE;
        });
        bind(binding);
    }

    // Every option back to its starting value; the selection stays.
    private void reset(ViewBeautyDialogBinding binding) {
        ArrayList items = new ArrayList();
        for (Object item : this.state.items) {
            BeautyItem option = (BeautyItem) item;
            items.add(withValue(option, BeautyDefaults.defaultValue(option.type)));
        }
        applyParams(binding, items, this.state.selectedType);
    }

    /** Takes the list and selection, redraws the panel and reports them to onTypeSelected. */
    public final void applyParams(ViewBeautyDialogBinding binding, List items, BeautyFilterType selectedType) {
        this.state = new State(selectedType, items);
        bind(binding);
        this.onTypeSelected.invoke(selectedType, items);
    }

    // Draws the options, the reset button and the seek bar of the selected option from the state.
    private void bind(ViewBeautyDialogBinding binding) {
        this.adapter.selectedType = this.state.selectedType;
        this.adapter.submitList(new ArrayList(this.state.items));
        this.adapter.notifyDataSetChanged();
        updateResetButton(binding);
        BeautyItem selected = null;
        for (Object item : this.state.items) {
            if (this.state.selectedType != null && ((BeautyItem) item).type == this.state.selectedType) {
                selected = (BeautyItem) item;
            }
        }
        // The listener is detached while the value is set, so setting it is not reported back.
        binding.seekBarTwoWay.setOnValueChanged(null);
        if (selected == null) {
            binding.seekBarTwoWay.setVisibility(View.GONE);
            return;
        }
        binding.seekBarTwoWay.setVisibility(View.VISIBLE);
        binding.seekBarTwoWay.setValue(selected.value);
        BeautyFilterType type = selected.type;
        binding.seekBarTwoWay.setOnValueChanged(value -> {
            ArrayList items = new ArrayList();
            for (Object item : this.state.items) {
                BeautyItem option = (BeautyItem) item;
                items.add(option.type == type ? withValue(option, (Float) value) : option);
            }
            this.state = new State(type, items);
            this.adapter.submitList(new ArrayList(items));
            updateResetButton(binding);
            this.onTypeSelected.invoke(type, items);
            return Unit.INSTANCE;
        });
    }

    /** Reset is enabled (opaque) only while some option is away from its starting value. */
    public final void updateResetButton(ViewBeautyDialogBinding binding) {
        boolean changed = false;
        for (Object item : this.state.items) {
            BeautyItem option = (BeautyItem) item;
            if (option.value != BeautyDefaults.defaultValue(option.type)) {
                changed = true;
            }
        }
        binding.btnReset.setAlpha(changed ? 1.0f : 0.5f);
    }

    // The option with a new value.
    public static BeautyItem withValue(BeautyItem item, float value) {
        return new BeautyItem(item.type, item.title, item.icon, value);
    }
}
