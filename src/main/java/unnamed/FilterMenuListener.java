/*
 * Handles the two events of the like filter screen, with the type byte choosing the branch. Type 0
 * takes the clicked View and, only when the activity has a page fragment, opens the fragment's
 * filter popup anchored on the ivFilterMenu image. It passes a new listener of type 1 as the
 * popup's callback. Any other type takes a Boolean, stores it as the activity's filterActive flag
 * and refreshes the filter menu. Both branches return Unit.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.teltezo.aircraft.databinding.ActivityLikeFilterBinding;
import com.teltezo.aircraft.ui.home_tab.profile.like.filter.LikeFilterActivity;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageFragment;
import kotlin.Unit;

public final class FilterMenuListener implements Callback6
{
	public final byte type;
	public final LikeFilterActivity activity;
	
	public FilterMenuListener(LikeFilterActivity activity, byte type)
	{
		this.type = type;
		this.activity = activity;
	}
	
	@Override
	public final Object invoke(Object obj)
	{
		byte b = this.type;
		final Unit unit = Unit.INSTANCE;
		LikeFilterActivity likeFilterActivity = this.activity;
		switch (b)
		{
			case 0:
				View view = (View) obj;
				
				int i = LikeFilterActivity.DEFAULT_SORT;
				// Calling getClass on the argument makes a null View fail with a
				// NullPointerException before anything else runs.
				view.getClass();
				LikePageFragment pageFragment = likeFilterActivity.pageFragment;
				if (pageFragment != null)
				{
					AppCompatImageView imageView = ((ActivityLikeFilterBinding) likeFilterActivity.getBinding()).ivFilterMenu;
					imageView.getClass();
					// The type 1 listener created here is what later receives the popup's Boolean
					// result and updates the activity.
					pageFragment.showFilterPopup(imageView, new FilterMenuListener(likeFilterActivity, (byte) 1));
				}
				return unit;
			default:
				likeFilterActivity.filterActive = (Boolean) obj;
				likeFilterActivity.updateFilterMenu();
				return unit;
		}
	}
}
