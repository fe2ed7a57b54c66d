/*
 * Wraps an owner object, an item, an int and a one-byte selector into a single
 * View.OnClickListener, so one class serves fifteen different click handlers. The constructor only
 * stores the four values. On each click, onClick casts the owner and item to the types the
 * selector implies and passes them, the int and the clicked View to that class's static handler.
 * No logic lives here beyond the choice of target.
 */
package unnamed;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.FunReaderViewHolder;
import com.netease.yunxin.kit.chatkit.ui.fun.viewholder.FunSearchMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.model.ChatReadUserBean;
import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.ReadUserViewHolder;
import com.netease.yunxin.kit.chatkit.ui.normal.viewholder.SearchMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.input.ActionsPanelAdapter;
import com.netease.yunxin.kit.chatkit.ui.view.input.InputActionAdapter;
import com.netease.yunxin.kit.common.ui.action.ActionItem;
import com.netease.yunxin.kit.common.ui.activities.adapter.CommonMoreAdapter;
import com.netease.yunxin.kit.contactkit.ui.fun.search.viewholder.FunSearchFriendViewHolder;
import com.netease.yunxin.kit.contactkit.ui.fun.search.viewholder.FunSearchTeamViewHolder;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunContactViewHolder;
import com.netease.yunxin.kit.contactkit.ui.fun.view.viewholder.FunEntranceViewHolder;
import com.netease.yunxin.kit.contactkit.ui.model.BaseContactBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchFriendBean;
import com.netease.yunxin.kit.contactkit.ui.model.SearchTeamBean;
import com.netease.yunxin.kit.contactkit.ui.normal.search.viewholder.FriendViewHolder;
import com.netease.yunxin.kit.contactkit.ui.normal.search.viewholder.TeamViewHolder;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.ContactViewHolder;
import com.netease.yunxin.kit.contactkit.ui.normal.view.viewholder.EntranceViewHolder;

public final class ViewClickListener implements View.OnClickListener
{
    /**
     * Values 0 to 13 pick a specific handler; every other byte value, negatives included, falls
     * through to the TeamViewHolder handler.
     */
    public final byte mOp;
    /**
     * Must be an instance of the class the selector names. It is cast only at click time, so a
     * mismatch throws ClassCastException when the view is clicked, not when the listener is built.
     */
    public final Object mOwner;
    /**
     * Cast to the bean type of the selected case, except in case 1, which forwards it uncast as a
     * plain Object.
     */
    public final Object mParam1;
    /**
     * Forwarded unchanged as the third argument of every handler.
     */
    public final int mParam2;
    
    /**
     * The selector comes last here although it is the first field. For example, new
     * ViewClickListener(holder, bean, 3, (byte) 2) routes to ContactViewHolder with the int 3.
     */
    public ViewClickListener(final Object mOwner, final Object mParam1, final int mParam2, final byte mOp) {
        this.mOp = mOp;
        this.mOwner = mOwner;
        this.mParam1 = mParam1;
        this.mParam2 = mParam2;
    }
    
    // mOp selects which click handler receives the owner, item and position
    @Override
    public final void onClick(final View view) {
        // All fields are final, so a given instance dispatches to the same handler with the same
        // arguments on every click.
        switch (this.mOp) {
            case 0: {
                ActionsPanelAdapter.c((ActionsPanelAdapter)this.mOwner, (ActionItem)this.mParam1, this.mParam2, view);
                break;
            }
            case 1: {
                CommonMoreAdapter.c((CommonMoreAdapter.ItemClickListener)this.mOwner, this.mParam1, this.mParam2, view);
                break;
            }
            case 2: {
                ContactViewHolder.a((ContactViewHolder)this.mOwner, (BaseContactBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 3: {
                EntranceViewHolder.a((EntranceViewHolder)this.mOwner, (BaseContactBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 4: {
                FriendViewHolder.a((FriendViewHolder)this.mOwner, (SearchFriendBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 5: {
                FunContactViewHolder.a((FunContactViewHolder)this.mOwner, (BaseContactBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 6: {
                FunEntranceViewHolder.a((FunEntranceViewHolder)this.mOwner, (BaseContactBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 7: {
                FunReaderViewHolder.a((FunReaderViewHolder)this.mOwner, (ChatReadUserBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 8: {
                FunSearchFriendViewHolder.a((FunSearchFriendViewHolder)this.mOwner, (SearchFriendBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 9: {
                FunSearchMessageViewHolder.a((FunSearchMessageViewHolder)this.mOwner, (ChatSearchBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 10: {
                FunSearchTeamViewHolder.a((FunSearchTeamViewHolder)this.mOwner, (SearchTeamBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 11: {
                InputActionAdapter.c((InputActionAdapter)this.mOwner, (ActionItem)this.mParam1, this.mParam2, view);
                break;
            }
            case 12: {
                ReadUserViewHolder.a((ReadUserViewHolder)this.mOwner, (ChatReadUserBean)this.mParam1, this.mParam2, view);
                break;
            }
            case 13: {
                SearchMessageViewHolder.a((SearchMessageViewHolder)this.mOwner, (ChatSearchBean)this.mParam1, this.mParam2, view);
                break;
            }
            default: {
                TeamViewHolder.a((TeamViewHolder)this.mOwner, (SearchTeamBean)this.mParam1, this.mParam2, view);
                break;
            }
        }
    }
}
