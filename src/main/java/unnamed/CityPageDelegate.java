/*
 * Drives one row kind of a recycler list, picked by the type byte: 0 is a header showing a title,
 * 1 is an input row with nothing to bind, and any other value is a title row with a divider.
 * createViewHolder inflates the matching layout and wraps it in a holder. Both bind methods cast
 * the holder and the item to that kind's classes, so a delegate must only receive holders it
 * created and items of its own kind. Payload binds always fall back to a full bind, and
 * hasStickyHeader reports true for every type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;


import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageHeaderBinding;
import com.teltezo.aircraft.common.databinding.ViewDialogBottomCityPageInputBinding;
import com.teltezo.aircraft.databinding.ItemSystemAvatarTitleBinding;

import java.util.List;
import java.util.Objects;

public final class CityPageDelegate implements ItemDelegate {
    /**
     * Fixed at construction, and every switch in the class reads it, so one instance never changes
     * kind.
     */
    public final byte type;

    public CityPageDelegate(byte type) {
        this.type = type;
    }
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        switch(this.type) {
            case 0: {
                HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
                BaseItem cityItem = (BaseItem)item;
                TextView tvHeaderTitle = headerHolder.binding.tvHeaderTitle;
                // An item that is not a HeaderItem yields a null title, which clears any text left
                // over from a recycled view.
                HeaderItem headerItem = cityItem instanceof HeaderItem ? (HeaderItem)cityItem : null;
                tvHeaderTitle.setText(headerItem != null ? headerItem.getTitle() : null);
                return;
            }
            case 1: {
                // the input row has nothing to bind
                return;
            }
            default: {
                SystemAvatarTitleHolder avatarHolder = (SystemAvatarTitleHolder)holder;
                SystemAvatarItem avatarItem = (SystemAvatarItem)item;
                ItemSystemAvatarTitleBinding binding = avatarHolder.binding;
                View vDivider = binding.vDivider;
                // 0 and 8 are View.VISIBLE and View.GONE, so the row at position 0 gets no divider
                // and every later row shows one.
                vDivider.setVisibility(position > 0 ? 0 : 8);
                TextView tvTitle = binding.tvTitle;
                SystemAvatarTitleItem titleItem = avatarItem instanceof SystemAvatarTitleItem ? (SystemAvatarTitleItem)avatarItem : null;
                tvTitle.setText(titleItem != null ? titleItem.title : null);
                return;
            }
        }
    }

    @Override
    public final void bindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
        switch(this.type) {
            case 0: {
                // Payloads are ignored, and each type forwards to the full bind with the same
                // position and item.
                this.bindViewHolder((HeaderViewHolder)holder, position, (BaseItem)item);
                return;
            }
            case 1: {
                this.bindViewHolder((InputViewHolder)holder, position, (BaseItem)item);
                return;
            }
            default: {
                this.bindViewHolder((SystemAvatarTitleHolder)holder, position, (SystemAvatarItem)item);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent) {
        switch(this.type) {
            case 0: {
                ViewDialogBottomCityPageHeaderBinding binding = ViewDialogBottomCityPageHeaderBinding.inflate(LayoutInflater.from(context), parent, false);
                Objects.requireNonNull(binding);
                return new HeaderViewHolder(binding);
            }
            case 1: {
                ViewDialogBottomCityPageInputBinding binding = ViewDialogBottomCityPageInputBinding.inflate(LayoutInflater.from(context), parent, false);
                Objects.requireNonNull(binding);
                // Only the root view is kept, since the input row is never bound.
                return new InputViewHolder(binding.getRoot());
            }
            default: {
                ItemSystemAvatarTitleBinding binding = ItemSystemAvatarTitleBinding.inflate(LayoutInflater.from(context), parent, false);
                Objects.requireNonNull(binding);
                return new SystemAvatarTitleHolder(binding);
            }
        }
    }

    @Override
    public final boolean hasStickyHeader() {
        return true;
    }
}
