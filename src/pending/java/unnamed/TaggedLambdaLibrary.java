package unnamed;

import java.util.NoSuchElementException;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import com.blankj.utilcode.util.KeyboardUtils;

import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.common.ui.photo.ResultInfo;
import com.netease.yunxin.kit.common.ui.utils.Permission;
import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.base.BaseActivity;
import com.teltezo.aircraft.common.base.BaseViewModel;
import com.teltezo.aircraft.common.base.binder.BaseQuickBindingHolder;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.data.entity.UserEntityHelper;
import com.teltezo.aircraft.common.databinding.ViewDialogInputPasswordBinding;
import com.teltezo.aircraft.common.databinding.ViewInputBinding;
import com.teltezo.aircraft.common.databinding.ViewInputInviteCodeBinding;
import com.teltezo.aircraft.common.databinding.ViewInputQuestionAnswerBinding;
import com.teltezo.aircraft.common.http.request.ModifyDateBody;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.MeetResponse;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.common.http.response.QuizResultItem;
import com.teltezo.aircraft.common.http.response.SessionUserResponse;
import com.teltezo.aircraft.common.manager.ConfigManager;
import com.teltezo.aircraft.common.views.card.travel.TravelCommentInputView;
import com.teltezo.aircraft.common.views.dialog.JourneyVisibilityAdapter;
import com.teltezo.aircraft.common.views.tag.question.QuestionView;
import com.teltezo.aircraft.databinding.ActivityLoginPhoneBinding;
import com.teltezo.aircraft.databinding.ViewDialogMembershipProductsBinding;
import com.teltezo.aircraft.im.databinding.ChatBaseMessageViewHolderBinding;
import com.teltezo.aircraft.im.extension.EmojiReply;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyAdapter;
import com.teltezo.aircraft.ui.features.deal.GiftDealAdapter;
import com.teltezo.aircraft.ui.features.friends.FriendActivity;
import com.teltezo.aircraft.ui.features.friends.FriendAdapter;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel;
import com.teltezo.aircraft.ui.features.login.phone.LoginPhoneActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.add.preview.JourneyAddPreviewPageFragment;
import com.teltezo.aircraft.ui.home_tab.journey.like.JourneyLikeAdapter;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileFragment;
import com.teltezo.aircraft.ui.home_tab.profile.ProfileViewModel;
import com.teltezo.aircraft.ui.home_tab.profile.like.page.LikePageCardAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.ActivityUtils;
import kotlin.Unit;

/**
 * The library cases R8 merged into TaggedLambda: kotlinx's Handler dispatcher cancel hook (3),
 * androidx navigation's pop-up options and back-stack navigate lambdas (20, 21) and kotlinx's
 * waiter completion (the default), and the membership
 * privilege gift case (27) nothing builds (GiftSource and the dialog's giftSource exist nowhere).
 * They wait here, lines unchanged; TaggedLambda keeps the app cases and ends in Unit.
 * They stay: they call navigation's RouteNode, NavGraphNode and kotlinx's HandlerDispatcher,
 * DeferredJob, which no file or served library declares.
 */
final class TaggedLambdaLibrary implements ActionCallback2 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaggedLambdaLibrary(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 3: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) first;
                ResumeTask task = (ResumeTask) second;
                Throwable e = (Throwable) p0;
                // The task is removed whether or not a Throwable was passed, so it never runs
                // after this completion.
                dispatcher.handler.removeCallbacks(task);
                return Unit.INSTANCE;
            }
            case 20: {
                RouteNode node = (RouteNode) first;
                RouteController controller = ((RouteNavigator) second).controller;
                RouteOptionsBuilder builder = (RouteOptionsBuilder) p0;
                builder.getClass();
                TransitionSpec transition = builder.transition;
                // Enter and exit animations are cleared for every node, graph or not.
                transition.enterAnim = 0;
                transition.exitAnim = 0;
                // Non-graph nodes get only the animation change, with no pop-up target.
                if (node instanceof NavGraphNode) {
                    int rootDepth = RouteNode.ROOT_DEPTH;
                    Iterator iterator = SequenceUtils.generate(new ApiCall((byte) 22), node).iterator();
                    RouteNode ancestor;
                    RouteNode current;
                    // Unless the current destination's parent lies in the node's hierarchy,
                    // pop up to the last node of the graph's sequence (inclusive).
                    do {
                        if (!iterator.hasNext()) {
                            int startIndex = NavGraphNode.START_INDEX;
                            NavGraphNode graph = controller.getGraph();
                            Iterator graphIterator = SequenceUtils.generate(new ApiCall((byte) 23), graph).iterator();
                            if (graphIterator.hasNext()) {
                                Object last = graphIterator.next();
                                while (graphIterator.hasNext()) {
                                    last = graphIterator.next();
                                }
                                // No element of the node's sequence matched the current
                                // destination's parent, so the options pop up to the last element
                                // of the graph's sequence, inclusive.
                                builder.popUpToId = ((RouteNode) last).identity.id;
                                builder.inclusive = true;
                                break;
                            }
                            throw new NoSuchElementException("Sequence is empty.");
                        }
                        ancestor = (RouteNode) iterator.next();
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.parent : null));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RouteNavigatorBase navigator = (RouteNavigatorBase) first;
                NavigateOptions navigateOptions = (NavigateOptions) second;
                BackStackEntry entry = (BackStackEntry) p0;
                entry.getClass();
                RouteNode destination = entry.destination;
                if (destination == null) {
                    destination = null;
                }
                if (destination != null) {
                    // A null result from navigate yields null, meaning no entry.
                    RouteNode target = navigator.navigate(destination, entry.getArguments(), navigateOptions);
                    if (target != null) {
                        // When navigation lands on the same destination, the existing entry is
                        // reused.
                        if (target.equals(destination)) {
                            return entry;
                        }
                        // Otherwise a new entry is created for the target, with the target's
                        // default arguments added to the original arguments.
                        return navigator.getState().createEntry(target, target.addInDefaultArgs(entry.getArguments()));
                    }
                }
                return null;
            }
            // Every kind not handled above lands here, including negative byte values.
            default: {
                List<DeferredJob> list = (List<DeferredJob>) first;
                ScoringDelegate delegate = (ScoringDelegate) second;
                Throwable cause = (Throwable) p0;
                // A non-null cause fails every waiting job; a null cause completes each with Unit.
                if (cause != null) {
                    for (DeferredJob job : list) {
                        job.completeExceptionally(cause);
                    }
                } else {
                    for (DeferredJob job : list) {
                        job.complete(Unit.INSTANCE);
                    }
                }
                // Jobs are completed outside the lock. Only the removal from `waiters` is
                // synchronized on `delegate.lock`.
                Object lock = delegate.lock;
                synchronized (lock) {
                    delegate.waiters.removeAll((Collection) list);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                MembershipProductsDialog productsDialog = (MembershipProductsDialog) first;
                ProductResponse product = (ProductResponse) second;
                View v2 = (View) p0;
                v2.getClass();
                // The level check comes first, so a user below SUPER gets this toast even when no
                // gifts remain.
                if (ColorStateUtils.getMembershipLevel(UserSession.currentUser()) != MembershipLevel.SUPER) {
                    Context context = productsDialog.getContext();
                    context.getClass();
                    ToastUtils2.showToast(context, "仅超级人类会员可使用此特权");
                } else if (product.getGiftCount() > 0.0d) {
                    Context context = productsDialog.getContext();
                    context.getClass();
                    GiftSource giftSource = productsDialog.giftSource;
                    CommentClickCallback commentClickCallback = new CommentClickCallback(productsDialog, product, (byte) 2);
                    MediaUtils2.showGiftDialog(context, product, giftSource, new PnsListener((byte) 29), new ActionDispatcher3((byte) 16), new LazyFactory((byte) 0), commentClickCallback);
                } else {
                    Context context = productsDialog.getContext();
                    context.getClass();
                    ToastUtils2.showToast(context, "今天的特权次数已用完了");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
