/*
 * Click callback for an entry in a like-list adapter that acts on the bound user. Mode 0 opens
 * that user's profile by id; every other mode shows a profile dialog in the adapter's context.
 * Both paths return Unit.
 */
package unnamed;

import android.view.View;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LikeItemClickListener implements Function1 {
    public final byte mode;
    public final LikePageListAdapter adapter;
    public final UserEntity entity;

    public LikeItemClickListener(LikePageListAdapter likePageListAdapter, UserEntity userEntity, byte mode) {
        this.mode = mode;
        this.adapter = likePageListAdapter;
        this.entity = userEntity;
    }

    @Override
    public final Object invoke(Object clickedView) {
        byte clickMode = this.mode;
        Unit unit = Unit.INSTANCE;
        UserEntity userEntity = this.entity;
        LikePageListAdapter likePageListAdapter = this.adapter;
        View it = (View) clickedView;
        switch (clickMode) {
            case 0:
                // getClass() makes a null view fail with a NullPointerException; the view is not
                // used otherwise.
                it.getClass();
                ActivityNavigator.openUserProfile(0, null, userEntity.getId());
                return unit;
            default:
                it.getClass();
                MediaUtils2.showUserProfileDialog(likePageListAdapter.getContext(), userEntity);
                return unit;
        }
    }
}
