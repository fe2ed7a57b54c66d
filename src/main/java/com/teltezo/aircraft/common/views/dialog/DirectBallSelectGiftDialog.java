/*
 * Bottom sheet that shows a four-column grid of gift products and a preview panel for a single
 * gift. The constructor stores the gift list, the ids already chosen and the confirm handler, and
 * starts the selection at the first gift or at -1 when there are none. onCreate inflates the
 * binding and seeds productsById from the preselected gifts. It then builds the grid adapter with
 * two callbacks, submits the gifts and runs a binding-bound runnable. Last, it wires the done
 * button through a 300 ms throttle. onStart then adjusts the sheet's window through
 * BottomSheetHelper.
 */
package com.teltezo.aircraft.common.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teltezo.aircraft.common.databinding.ViewDialogDirectBallSelectGiftBinding;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.views.pag.PagAnimationView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import com.chad.library.adapter4.BaseQuickAdapter;
import unnamed.BallStartActionHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import unnamed.BottomSheetHelper;
import unnamed.MoneyTextKt;
import unnamed.DialogActionHandler2;
import unnamed.DispatchFunction2;
import unnamed.DispatchRunnable2;
import unnamed.MultiActionLambda;
import unnamed.TextFormatter;
import unnamed.ViewClickUtils;

public final class DirectBallSelectGiftDialog extends BottomSheetDialog {
    public DirectBallSelectGiftDialog$DirectBallGiftGridAdapter adapter;
    public final List gifts;
    public final ArrayList selectedIds;
    public final BallStartActionHandler onConfirm;
    /**
     * Keys are product ids and values are the ProductResponse objects. Insertion order follows the
     * gift list, because the map is filled only from the filtered gifts in onCreate.
     */
    public final LinkedHashMap productsById = new LinkedHashMap();
    public int selectedIndex;

    public DirectBallSelectGiftDialog(Context context, List gifts, ArrayList selectedIds, BallStartActionHandler onConfirm) {
        super(context);
        this.gifts = gifts;
        this.selectedIds = selectedIds;
        this.onConfirm = onConfirm;
        // For example, three gifts give an index of 0 and an empty list gives -1, so -1 marks that
        // no gift can be selected.
        this.selectedIndex = !((Collection) gifts).isEmpty() ? 0 : -1;
    }

    /**
     * Each null text field, and a null effect, becomes "" before it is applied. Calling this again
     * for another gift therefore overwrites every preview view and leaves none of the earlier
     * gift's content behind.
     */
    public static void bindPreview(ViewDialogDirectBallSelectGiftBinding binding, ProductResponse gift) {
        PagAnimationView pagAnimation = binding.ivPreview;
        String effect = gift.getGiftEffect();
        if (effect == null) {
            effect = "";
        }
        pagAnimation.loadPag(effect);
        TextView textView = binding.tvPreviewName;
        String name = gift.getName();
        if (name == null) {
            name = "";
        }
        textView.setText(name);
        AppCompatTextView appCompatTextView = binding.tvPreviewExchange;
        // The accept fee goes through MoneyTextKt.unsetIfZero and becomes the single argument of
        // the "可兑换%s" pattern on the exchange label.
        TextFormatter.setFormattedText(new Object[]{MoneyTextKt.unsetIfZero(gift.getAcceptFee())}, 1, "可兑换%s", appCompatTextView);
        TextView textView2 = binding.tvPreviewDesc;
        String desc = gift.getDesc();
        if (desc == null) {
            desc = "";
        }
        textView2.setText(desc);
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        ViewDialogDirectBallSelectGiftBinding viewBinding;
        viewBinding = ViewDialogDirectBallSelectGiftBinding.inflate(this.getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // With no item animator, rebinding cells when the selection changes updates them in place
        // with no change animation.
        viewBinding.rvGifts.setItemAnimator(null);

        // Collect the gifts that are already selected and index them by id
        Iterable allGifts = gifts;
        // The gift list's order is kept here, not the order of selectedIds. Ids in selectedIds
        // that match no gift are dropped.
        ArrayList preselected = new ArrayList();
        for (Object element : allGifts) {
            ProductResponse it = (ProductResponse) element;
            if (this.selectedIds.contains(it.getId())) {
                preselected.add(element);
            }
        }

        int size = preselected.size();
        int i = 0;
        while (i < size) {
            Object item = preselected.get(i);
            i++;
            ProductResponse gift = (ProductResponse) item;
            // If two gifts share an id, the later one replaces the earlier one in the map.
            this.productsById.put(gift.getId(), gift);
        }

        // The first callback captures viewBinding, so the adapter can only be built after the
        // inflate above.
        DirectBallSelectGiftDialog$DirectBallGiftGridAdapter giftGridAdapter =
                new DirectBallSelectGiftDialog$DirectBallGiftGridAdapter(
                        this,
                        new MultiActionLambda(this, viewBinding, (byte) 1),
                        new DispatchFunction2(
                                this,
                                (byte) 9
                        )
                );

        this.adapter = giftGridAdapter;
        // Four cells per row, so, for example, ten gifts take three rows with two cells in the
        // last one.
        viewBinding.rvGifts.setLayoutManager(new GridLayoutManager(this.getContext(), 4));

        RecyclerView rvGifts = viewBinding.rvGifts;
        DirectBallSelectGiftDialog$DirectBallGiftGridAdapter gridAdapter = this.adapter;

        rvGifts.setAdapter(gridAdapter);

        BaseQuickAdapter listAdapter = this.adapter;

        // The runnable runs only after the adapter is attached and the gift list is submitted, so
        // it sees the full item list.
        listAdapter.submitList(this.gifts); new DispatchRunnable2(this, viewBinding, (byte) 15).run();


        AppCompatTextView btnDone = viewBinding.btnDone;

        DialogActionHandler2 onDoneAction = new DialogActionHandler2(this, (byte) 6);

        // Taps on the done button that come within 300 ms of the previous handled tap are
        // throttled.
        ViewClickUtils.setThrottledClick(btnDone, 300L, onDoneAction);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs after super.onStart, so the dialog's window is set up before it is adjusted here.
        BottomSheetHelper.setupWindow(this, 0.0f, 10);
    }
}
