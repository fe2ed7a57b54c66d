/*
 * Runs one of several callback bodies, chosen by the stored arity byte. Each body treats the
 * receiver held by the ReflectiveCallable base, and the single argument, as different types. Arity
 * 1 toggles a user in a friend view model's selection map, capped at 100 entries, and bumps a
 * counter LiveData after each change. Arities 5, 6 and 7 forward a tag to the scoring screen's
 * click handler, and any other arity redraws the whole scoring screen from a ScoringUiState. Every
 * body returns Unit, and any throwable leaves through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;

import androidx.viewbinding.ViewBinding;
import com.blankj.utilcode.util.SpanUtils;

import com.canhub.cropper.CropImageActivity;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.databinding.ActivityScoringBinding;
import com.teltezo.aircraft.ui.features.friends.FriendViewModel;
import com.teltezo.aircraft.ui.features.scoring.ScoringActivity;
import com.teltezo.aircraft.ui.features.scoring.ScoringTagAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.ListIterator;
import java.util.Set;

/**
 * One function object whose body is picked by arity at invoke time. The receiver is cast to a
 * different type in each case, so it must match the arity it was built with.
 */
public final class DispatchFunction extends ReflectiveCallable implements Callback6 {
  // Selects which of the bundled function bodies invoke() runs
  public final byte arity;

  /**
   * The first six arguments go unchanged to ReflectiveCallable. The arity must match the
   * receiver's type, because a mismatch only shows up as a ClassCastException when invoke() casts
   * the receiver.
   */
  public DispatchFunction(int number, Object receiver, Class owner, String name, String sig, int flags, byte arity) {
    super(number, receiver, owner, name, sig, flags);
    this.arity = arity;
  }

  @Override
  public final Object invoke(Object argument) {
    // Wraps every case, so a failure, checked or unchecked, is rethrown as is rather than wrapped
    // in another exception.
    try {
      byte kind = this.arity;
      // Starting value for the counter when offsetState holds null.
      int count = 0;
      Unit done = Unit.INSTANCE;
      switch (kind) {
        case 1: {
          UserEntity item = (UserEntity) argument;
          // Dereferences the argument so that a null argument fails at once with a
          // NullPointerException; the same pattern recurs on each getClass() call below.
          item.getClass();
          FriendViewModel viewModel = (FriendViewModel) this.receiver;
          Map friendsMap = viewModel.getUserMap();
          // Only items with a positive id that is not the session user's own, that are not
          // anonymous and that have a profile enabled are selectable. Any other item returns Unit
          // with no change to the map or the counter.
          if (item.getId() > 0L && item.getId().longValue() != UserSession.getUserId() && !item.getAnonymous()
              && item.getProfileEnabled()) {
            // Toggle: an id already in the map is removed, so picking a selected user again
            // deselects it.
            if (friendsMap.containsKey(item.getId())) {
              friendsMap.remove(item.getId());
            } else {
              // The cap is checked only when adding, so removals always go through. With 100
              // entries already present, the message is posted to viewModel.message and the method
              // returns before the counter moves.
              if (friendsMap.size() >= 100) {
                CancelUtils.post(viewModel.message, "\u6700\u591a\u53ea\u80fd\u9009100\u4e2a\u597d\u53cb");
                return done;
              }
              // Stores a reduced copy built by friendEntry rather than the item itself.
              friendsMap.put(item.getId(), friendEntry(item));
            }
            // The counter rises on every add and every remove and never falls, so observers see
            // any selection change. For example, a stored 3 becomes 4, and a null becomes 1.
            MutableLiveData offsetState = viewModel.getOffsetState();
            Integer current = (Integer) offsetState.getValue();
            if (current != null) {
              count = current;
            }
            count++;
            offsetState.setValue(count);
          }
          return done;
        }
        // Arities 5, 6 and 7 run the same body: the tag is passed to the activity's onTagClick.
        case 5: {
          ScoringTag tag = (ScoringTag) argument;
          tag.getClass();
          ScoringActivity activity = (ScoringActivity) this.receiver;
          activity.onTagClick(tag);
          return done;
        }
        case 6: {
          ScoringTag tag = (ScoringTag) argument;
          tag.getClass();
          ScoringActivity activity = (ScoringActivity) this.receiver;
          activity.onTagClick(tag);
          return done;
        }
        case 7: {
          ScoringTag tag = (ScoringTag) argument;
          tag.getClass();
          ScoringActivity activity = (ScoringActivity) this.receiver;
          activity.onTagClick(tag);
          return done;
        }
        default: {
          // Every view touched below is set again on each call, so the screen reflects only the
          // latest state, with no leftovers from an earlier one.
          ScoringUiState state = (ScoringUiState) argument;
          state.getClass();
          ScoringActivity activity = (ScoringActivity) this.receiver;
          ViewBinding binding = activity.getBinding();
          LazyValue mismatchAdapter = activity.mismatchAdapter;
          LazyValue heartAdapter = activity.heartAdapter;
          View toolbar = ((ActivityScoringBinding) binding).toolbar;
          toolbar.getClass();
          boolean visible = state.loaded;
          boolean submitted = state.submitted;
          String titleName = state.genderTa;
          boolean isSelf = state.isDirectBallMode;
          List mismatchTags = state.mismatchTags;
          List heartTags = state.heartTags;
          List selectedTags = state.selected;
          // The toolbar stays hidden until the state reports loaded; the editing group follows the
          // same flag in the non-empty paths.
          toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
          // isDirectBallMode picks between two pages. In the viewer's own page, the refresh links
          // and the result card are hidden. The other page is for leaving impressions on someone
          // else.
          if (isSelf) {
            ((ActivityScoringBinding) activity.getBinding()).toolbar
                .setTitle("\u5927\u5bb6\u773c\u4e2d\u7684\u4f60");
            View tvTagHeaderTitle = ((ActivityScoringBinding) activity.getBinding()).tvTagHeaderTitle;
            tvTagHeaderTitle.getClass();
            tvTagHeaderTitle.setVisibility(View.VISIBLE);
            ((ActivityScoringBinding) activity.getBinding()).tvTagHeaderTitle
                .setText("\u8fd9\u662f\u7ed9\u4f60\u9001\u8fc7\u793c\u7269\u7684\u7528\u6237\u5bf9\u4f60\u7684\u5370\u8c61");
            ((ActivityScoringBinding) activity.getBinding()).tvTagTip
                .setText("\u4f60\u53ef\u4ee5\u9009\u62e9\u5370\u8c61\u6807\u7b7e\u663e\u793a\u5728\u63a5\u7403\u4fe1\u606f\u4e0a");
            View tvHeartRefresh = ((ActivityScoringBinding) activity.getBinding()).tvHeartRefresh;
            tvHeartRefresh.getClass();
            tvHeartRefresh.setVisibility(View.GONE);
            View tvMismatchRefresh = ((ActivityScoringBinding) activity.getBinding()).tvMismatchRefresh;
            tvMismatchRefresh.getClass();
            tvMismatchRefresh.setVisibility(View.GONE);
            ((ActivityScoringBinding) activity.getBinding()).btnSubmit.setText("\u786e\u5b9a");
            View cardResult = ((ActivityScoringBinding) activity.getBinding()).cardResult;
            cardResult.getClass();
            cardResult.setVisibility(View.GONE);
            // With no impressions, the editing group is swapped for the empty layout. Its text is
            // a two-line span: a bold first line at font size 15 and a second line at size 13,
            // each in its own color.
            if (state.isEmpty) {
              View groupEditing = ((ActivityScoringBinding) activity.getBinding()).groupEditing;
              groupEditing.getClass();
              groupEditing.setVisibility(View.GONE);
              View root = ((ActivityScoringBinding) activity.getBinding()).layoutEmpty.getRoot();
              root.getClass();
              root.setVisibility(View.VISIBLE);
              ((ActivityScoringBinding) activity.getBinding()).layoutEmpty.ivEmpty
                  .setImageResource(R.drawable.ic_empty_impression_label);
              TextView tvEmpty = ((ActivityScoringBinding) activity.getBinding()).layoutEmpty.tvEmpty;
              SpanUtils span = new SpanUtils();
              span.appendLine("\u8fd8\u6ca1\u7528\u6237\u5bf9\u4f60\u7559\u4e0b\u5370\u8c61\u6807\u7b7e");
              span.setFontSize(15, true);
              span.setBold();
              span.setForegroundColor(activity.getColor(R.color.color_b3e6e8f2));
              span.append("\u7ed9\u4f60\u9001\u8fc7\u793c\u7269\u7684\u7528\u6237\uff0c\u53ef\u4ee5\u5bf9\u4f60\u7559\u4e0b\u5370\u8c61\u6807\u7b7e");
              span.setFontSize(13, true);
              span.setForegroundColor(activity.getColor(R.color.color_66e6e8f2));
              tvEmpty.setText(span.create());
            } else {
              View groupEditing = ((ActivityScoringBinding) activity.getBinding()).groupEditing;
              groupEditing.getClass();
              groupEditing.setVisibility(visible ? View.VISIBLE : View.GONE);
              View root = ((ActivityScoringBinding) activity.getBinding()).layoutEmpty.getRoot();
              root.getClass();
              root.setVisibility(View.GONE);
              // showCategory splits the tags into heart and mismatch sections, each shown only
              // when its list is non-empty; otherwise a single flat list replaces both. Both paths
              // pass the same selected list, so each adapter can mark the chosen tags.
              if (state.showCategory) {
                View llHeartSection = ((ActivityScoringBinding) activity.getBinding()).llHeartSection;
                llHeartSection.getClass();
                llHeartSection.setVisibility(!((Collection) heartTags).isEmpty() ? View.VISIBLE : View.GONE);
                View llMismatchSection = ((ActivityScoringBinding) activity.getBinding()).llMismatchSection;
                llMismatchSection.getClass();
                llMismatchSection.setVisibility(!((Collection) mismatchTags).isEmpty() ? View.VISIBLE : View.GONE);
                View llFlatSection = ((ActivityScoringBinding) activity.getBinding()).llFlatSection;
                llFlatSection.getClass();
                llFlatSection.setVisibility(View.GONE);
                ((ScoringTagAdapter) heartAdapter.getValue()).submitWithSelection(heartTags, selectedTags);
                ((ScoringTagAdapter) mismatchAdapter.getValue()).submitWithSelection(mismatchTags, selectedTags);
              } else {
                View llHeartSection = ((ActivityScoringBinding) activity.getBinding()).llHeartSection;
                llHeartSection.getClass();
                llHeartSection.setVisibility(View.GONE);
                View llMismatchSection = ((ActivityScoringBinding) activity.getBinding()).llMismatchSection;
                llMismatchSection.getClass();
                llMismatchSection.setVisibility(View.GONE);
                View llFlatSection = ((ActivityScoringBinding) activity.getBinding()).llFlatSection;
                llFlatSection.getClass();
                llFlatSection.setVisibility(View.VISIBLE);
                ((ScoringTagAdapter) activity.flatAdapter.getValue()).submitWithSelection(state.flatTags, selectedTags);
              }
            }
          } else {
            ((ActivityScoringBinding) activity.getBinding()).toolbar.setTitle("\u4f60\u773c\u4e2d\u7684" + titleName);
            // The title, header tip and tip text here are built by string concatenation with the
            // genderTa field of the state.
            View tvTagHeaderTitle = ((ActivityScoringBinding) activity.getBinding()).tvTagHeaderTitle;
            tvTagHeaderTitle.getClass();
            tvTagHeaderTitle.setVisibility(View.VISIBLE);
            ((ActivityScoringBinding) activity.getBinding()).tvTagHeaderTitle
                .setText("\u9009\u62e9\u5370\u8c61\u6807\u7b7e\uff08\u6700\u591a\u90093\u4e2a\uff09");
            ((ActivityScoringBinding) activity.getBinding()).tvTagTip
                .setText("\u6807\u7b7e\u7528\u4e8e\u63a8\u8350\u7b97\u6cd5\uff0c" + titleName
                    + "\u4e0d\u4f1a\u6536\u5230\u4efb\u4f55\u63d0\u793a");
            View tvHeartRefresh = ((ActivityScoringBinding) activity.getBinding()).tvHeartRefresh;
            tvHeartRefresh.getClass();
            tvHeartRefresh.setVisibility(View.VISIBLE);
            View tvMismatchRefresh = ((ActivityScoringBinding) activity.getBinding()).tvMismatchRefresh;
            tvMismatchRefresh.getClass();
            tvMismatchRefresh.setVisibility(View.VISIBLE);
            ((ActivityScoringBinding) activity.getBinding()).btnSubmit.setText("\u7559\u4e0b\u5370\u8c61");
            View groupEditing = ((ActivityScoringBinding) activity.getBinding()).groupEditing;
            groupEditing.getClass();
            // Editing and the result card are exclusive. Loaded and not submitted shows editing;
            // loaded and submitted shows the result; not loaded hides both.
            groupEditing.setVisibility(visible && !submitted ? View.VISIBLE : View.GONE);
            // The result card's text joins each selected tag's text with the given separator. The
            // limit of -1 means no limit, so the truncation marker is never added.
            View cardResult = ((ActivityScoringBinding) activity.getBinding()).cardResult;
            cardResult.getClass();
            cardResult.setVisibility(visible && submitted ? View.VISIBLE : View.GONE);
            View root = ((ActivityScoringBinding) activity.getBinding()).layoutEmpty.getRoot();
            root.getClass();
            root.setVisibility(View.GONE);
            // Both category sections are always shown on this page, even when a list is empty,
            // unlike in the self path.
            View llHeartSection = ((ActivityScoringBinding) activity.getBinding()).llHeartSection;
            llHeartSection.getClass();
            llHeartSection.setVisibility(View.VISIBLE);
            View llMismatchSection = ((ActivityScoringBinding) activity.getBinding()).llMismatchSection;
            llMismatchSection.getClass();
            llMismatchSection.setVisibility(View.VISIBLE);
            View llFlatSection = ((ActivityScoringBinding) activity.getBinding()).llFlatSection;
            llFlatSection.getClass();
            llFlatSection.setVisibility(View.GONE);
            ((ScoringTagAdapter) heartAdapter.getValue()).submitWithSelection(heartTags, selectedTags);
            ((ScoringTagAdapter) mismatchAdapter.getValue()).submitWithSelection(mismatchTags, selectedTags);
            ((ActivityScoringBinding) activity.getBinding()).tvResultTitle
                .setText("\u4f60\u5bf9" + state.username + "\u7684\u5370\u8c61\uff1a");
            ((ActivityScoringBinding) activity.getBinding()).tvResult
                .setText(CollectionsKt.joinToString((Iterable) selectedTags, "\u3001", "", "", -1, "...", tag -> ((ScoringTag) tag).text));
          }
          ((ActivityScoringBinding) activity.getBinding()).btnSubmit
              .setAlpha(!isSelf && ((Collection) selectedTags).isEmpty() ? 0.5F : 1.0F);
          ((ScoringTagAdapter) activity.selectedAdapter.getValue()).submitWithSelection(selectedTags, selectedTags);
          // The submit button is dimmed to alpha 0.5 only on another user's page with nothing
          // selected. The selected-tag strip mirrors selectedTags and is hidden when that list is
          // empty.
          View rvSelectedTags = ((ActivityScoringBinding) activity.getBinding()).rvSelectedTags;
          rvSelectedTags.getClass();
          rvSelectedTags.setVisibility(((Collection) selectedTags).isEmpty() ? View.GONE : View.VISIBLE);
          return done;
        }
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns normally; the throw statement only tells the compiler that this
      // path ends.
      throw sneakyThrow(thrown);
    }
  }

  // The entry a selection stores: the item's id and username, every other field at its default
  // (UserEntity's all-defaults constructor).
  private static UserEntity friendEntry(UserEntity item) {
    UserEntity entry = new UserEntity();
    entry.setId(item.getId());
    entry.setUsername(item.getUsername());
    return entry;
  }

  // Rethrows checked exceptions (such as IOException from temp file creation) without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable propagates
    // unchanged.
    throw (T) thrown;
  }
}
