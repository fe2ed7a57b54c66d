/*
 * Collects unrelated callbacks behind one mode byte: a list item-type resolver, an activity-result
 * handler, a window-insets listener, and static helpers that build a message and throw. MODE_8 to
 * MODE_12 are shared instances with modes 8 to 12. Only getItemType reads the mode; the two
 * listener methods ignore it. Every throw helper ends in a throw and never returns normally, so it
 * can close a failing branch.
 */
package unnamed;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.alibaba.fastjson2.JSONException;
import com.teltezo.aircraft.ui.home_tab.stage.ball.BallFragment;
import com.teltezo.aircraft.ui.home_tab.stage.feed.FeedFragment;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;

import java.util.List;
import java.util.NoSuchElementException;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class ModeDispatcher2 implements Callback3, OnApplyWindowInsetsListener {

	public static final ModeDispatcher2 MODE_8 = new ModeDispatcher2((byte)8);

	public static final ModeDispatcher2 MODE_9 = new ModeDispatcher2((byte)9);

	public static final ModeDispatcher2 MODE_10 = new ModeDispatcher2((byte)10);

	public static final ModeDispatcher2 MODE_11 = new ModeDispatcher2((byte)11);

	public static final ModeDispatcher2 MODE_12 = new ModeDispatcher2((byte)12);

	public final byte mode;

	public static void throwNoSuchElement() {

		throw new NoSuchElementException();
	}

	public static void throwIllegalArgument(Object value) {

		throw new IllegalArgumentException(value.toString());
	}

	/**
	 * Appends to the caller's builder, so any text already in sb comes first, then prefix and
	 * suffix.
	 */
	public static void throwIllegalArgumentFromBuilder(Object prefix, Object suffix, StringBuilder sb) {

		sb.append(prefix);
		sb.append(suffix);
		String str = sb.toString();
		throw new IllegalArgumentException(str);
	}

	/**
	 * The message is prefix then value, e.g. (7, "bad: ") gives "bad: 7".
	 */
	public static void throwIllegalArgumentWithPrefix(Object value, String prefix) {

		throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
	}

	/**
	 * The middle argument leads: (a, b, c) builds b + a + c.
	 */
	public static void throwIllegalArgumentWithPrefixAndSuffix(Object a, String b, Object c) {

		String str = new StringBuilder(b).append(a).append(c).toString();
		throw new IllegalArgumentException(str.toString());
	}

	public static void throwJsonException(String prefix, Object a, Object b, Object c) {

		String str = new StringBuilder(prefix).append(a).append(b).append(c).toString();
		throw new JSONException(str);
	}

	public static void throwIllegalArgumentOfFour(String prefix, Object a, Object b, Object c, Object d) {

		String str = new StringBuilder(prefix).append(a).append(b).append(c).append(d).toString();
		throw new IllegalArgumentException(str);
	}

	public static void throwIllegalArgumentOfFive(String prefix, Object a, Object b, Object c, Object d, Object e) {

		throw new IllegalArgumentException(new StringBuilder(prefix).append(a).append(b).append(c).append(d).append(e).toString());
	}

	public static void throwIllegalArgumentWithCause(String msg, Throwable cause) {

		throw new IllegalArgumentException(msg, cause);
	}

	public static void throwIllegalStateWithPrefix(Object value, String prefix) {

		String str = new StringBuilder(prefix).append(value).toString();
		throw new IllegalStateException(str);
	}

	public static void throwIllegalArgumentOfThree(String a, Object b, Object c, Object d) {

		throw new IllegalArgumentException(new StringBuilder(a).append(b).append(c).append(d).toString());
	}

	public static void throwIllegalStateWithCause(String msg, Throwable cause) {

		throw new IllegalStateException(msg, cause);
	}

	/**
	 * The second argument leads the message despite its name, then the value follows.
	 */
	public static void throwInvalidArgument(Object value, String suffix) {

		String str = new StringBuilder(suffix).append(value).toString();
		throw new IllegalArgumentException(str);
	}

	/**
	 * Mode 3 returns the type field of a SwipeItemData. Any other mode casts to SystemAvatarItem,
	 * mapping title items to 1 and icon items to 2. Other subclasses go to
	 * ThrowingDispatcher.throwUnsupported, and 0 is returned if that call comes back. A wrong
	 * element class fails in the cast.
	 */
	public int getItemType(int position, List items) {

		int type = 0;
		switch (mode) {
			case 3:
				return ((SwipeItemData)items.get(position)).type;
			default:
				SystemAvatarItem data = (SystemAvatarItem)items.get(position);
				if (data instanceof SystemAvatarTitleItem) {
					type = 1;
				} else if (data instanceof SystemAvatarIconItem) {
					type = 2;
				} else {
					ThrowingDispatcher.throwUnsupported();
				}
				return type;
		}
	}

	@Override
	public void onActivityResult(Object value) {

		ActivityResult result = (ActivityResult)value;
		result.getClass();
		// -1 is Activity.RESULT_OK. Only then are the static refresh flags of the swipe, feed and
		// ball fragments raised; any other result leaves them as they were.
		if (result.getResultCode() == -1) {
			SwipeFragment.shouldRefreshNearby = true;
			FeedFragment.needsRefresh = true;
			BallFragment.needRefresh = true;
		}
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

		view.getClass();
		// Only the bottom inset of type mask 2 becomes bottom padding; left, top and right padding
		// stay as they are.
		Insets control = insets.getInsets(2);
		int bottom = control.bottom;
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
		// Returns the insets unconsumed, so child views still receive them.
		return insets;
	}

	public ModeDispatcher2(byte parameter) {

		this.mode = parameter;
	}
}
