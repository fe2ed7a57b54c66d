/*
 * Lists playback speed labels in a RecyclerView and marks the row at selectedIndex with a selected
 * state and a visible check. Rows are inflated from a media3 settings layout using the host view's
 * context, and each row gets a click listener bound to its position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.R;
import androidx.recyclerview.widget.RecyclerView;

public final class PlaybackSpeedAdapter
extends RecyclerView.Adapter {

    /**
     * Row shown as chosen; it starts at 0, so the first row is marked until the index changes.
     */
    public int selectedIndex;
    public final String[] labels;
    public final float[] speeds;
    public final PlayerControlsView host;

    public PlaybackSpeedAdapter(PlayerControlsView controlsView, String[] labels, float[] speeds) {
        super();
        this.host = controlsView;
        this.labels = labels;
        this.speeds = speeds;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        SettingItemHolder itemHolder = (SettingItemHolder) holder;
        if (n < this.labels.length) {
            itemHolder.textView.setText(this.labels[n]);
        }
        // Rows that are not selected use INVISIBLE (4) rather than GONE, so the check keeps its
        // space in the layout.
        if (n == this.selectedIndex) {
            itemHolder.itemView.setSelected(true);
            itemHolder.checkView.setVisibility(0);
        } else {
            itemHolder.itemView.setSelected(false);
            itemHolder.checkView.setVisibility(4);
        }
        // The listener captures the position passed to this bind call and replaces any listener
        // set by an earlier bind of the recycled view.
        itemHolder.itemView.setOnClickListener(new ItemClickListener(this, n, (byte) 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = LayoutInflater.from(this.host.getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, viewGroup, false);
        return new SettingItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.labels.length;
    }
}
