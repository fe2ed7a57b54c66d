package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.teltezo.aircraft.common.http.response.DirectBallDisplayLabel;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.databinding.ItemBallCardGiftBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Fills the ball cards' flexbox rows (gift wall, impression labels) and tints their text rows.
public final class FlexboxBinder {
    private FlexboxBinder() {
    }

    // One icon-and-name chip per gift, replacing the previous row; a tap hands the gift to onClick when given.
    public static void bindGifts(FlexboxLayout layout, List<ProductResponse> gifts, Function1 onClick) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (ProductResponse gift : gifts) {
            ItemBallCardGiftBinding chip = ItemBallCardGiftBinding.inflate(inflater, layout, false);
            ImageLoader.load(chip.ivGiftIcon, gift.getIcon());
            chip.tvGiftName.setText(gift.getName());
            if (onClick != null) {
                ViewClickUtils.setThrottledClick(chip.getRoot(), 300L, view -> onClick.invoke(gift));
            }
            layout.addView(chip.getRoot());
        }
    }

    // One text chip per impression label, replacing the previous row.
    public static void bindTags(FlexboxLayout layout, List<DirectBallDisplayLabel> labels) {
        layout.removeAllViews();
        for (DirectBallDisplayLabel label : labels) {
            TextView chip = new TextView(layout.getContext());
            chip.setText(label.getLabel());
            layout.addView(chip);
        }
    }

    // The text and its compound icons take the same colour (the gender colour of the info row).
    public static void bindTextColor(TextView view, ColorStateList color) {
        view.setTextColor(color);
        TextViewCompat.setCompoundDrawableTintList(view, color);
    }
}
