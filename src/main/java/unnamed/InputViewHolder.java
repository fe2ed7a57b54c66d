package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The city picker's manual input row (CityPageDelegate 1): nothing is bound on it, so only the
 * root view is kept.
 */
public final class InputViewHolder extends RecyclerView.ViewHolder {
    public InputViewHolder(View itemView) {
        super(itemView);
    }
}
