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
import java.util.ListIterator;
import java.util.Set;

/**
 * The library cases R8 merged into DispatchFunction: the cropper's image source pick (0), the
 * event view model's request loop (2, EventViewModel/EventRequest/ClearEvent/DataPair exist
 * nowhere), a bound onError reference (3) and camera-pipe's tag pruning (4). No app job builds
 * them (the app builds arities 1 and 5-7 and the default), so they wait here, lines unchanged;
 * DispatchFunction keeps the app cases.
 */
final class DispatchFunctionLibrary extends ReflectiveCallable implements Callback6 {
  public final byte $arity;

  public DispatchFunctionLibrary(int number, Object receiver, Class owner, String name, String sig, int flags, byte arity) {
    super(number, receiver, owner, name, sig, flags);
    this.$arity = arity;
  }

  @Override
  public final Object invoke(Object p1) {
    try {
      byte kind = this.$arity;
      int count = 0;
      Unit unit = null;
      Unit done = Unit.INSTANCE;
      switch (kind) {
        case 0: {
          ImageSource source = (ImageSource) p1;
          // Calling getClass() on a null argument throws NullPointerException before any work is
          // done; the same pattern repeats below.
          source.getClass();
          CropImageActivity activity = (CropImageActivity) this.receiver;
          activity.getClass();
          switch (source.ordinal()) {
            case 0:
              // Ordinal 0 creates a temporary .png in the cache directory, marks it for deletion
              // on exit and stores its uri on the activity before passing it on.
              File file = File.createTempFile("tmp_image_file", ".png", activity.getCacheDir());
              file.createNewFile();
              file.deleteOnExit();
              Uri uri = MediaUtils2.getFileUri(activity, file);
              activity.Z = uri;
              activity.b0.a(uri, null);
              unit = done;
              return unit;
            case 1:
              activity.a0.a("image/*", null);
              unit = done;
              return unit;
          }
          // Any ordinal other than 0 or 1 ends here.
          ThrowingDispatcher.throwUnsupported();
          return unit;
        }
        case 2: {
          List list = (List) p1;
          list.getClass();
          EventViewModel viewModel = (EventViewModel) this.receiver;
          viewModel.getClass();
          // Requests run in list order. A ClearEvent between two DataPairs clears before the
          // second task is launched. Other request types are skipped.
          for (EventRequest it : (List<EventRequest>) list) {
            if (it instanceof ClearEvent) {
              viewModel.clear(null);
            } else if (it instanceof DataPair) {
              CoroutineScope scope = viewModel.scope;
              DataPair pair = (DataPair) it;
              Function2<CoroutineScope, Continuation<? super Unit>, Object> task = (s, c) -> MultiTaskSuspendLambda2Kt.releaseBoth(pair, c);
              // Each DataPair gets its own task on the view model's scope, started with
              // UNDISPATCHED.
              CoroutineLauncher.launch(scope, null, CoroutineStart.UNDISPATCHED, task, 1);
            }
          }
          return done;
        }
        case 3: {
          Throwable error = (Throwable) p1;
          ((ErrorHandler) this.receiver).onError(error);
          return done;
        }
        case 4: {
          List list = (List) p1;
          list.getClass();
          ((TagRepository) this.receiver).getClass();
          Iterable items = (Iterable) list;

          // Move all heart items to the front, keeping their order
          ArrayList heartItems = new ArrayList<>();
          for (Object element : items) {
            if ((TagItem) element instanceof HeartTagItem) {
              heartItems.add(element);
            }
          }
          list.removeAll(heartItems);
          // Inserting the reversed hearts at index 0 keeps their original order. [A, H1, B, H2]
          // becomes [A, B], then [H2, A, B], then [H1, H2, A, B].
          for (TagItem heartItem : (List<TagItem>) CollectionsKt.reversed(heartItems)) {
            list.add(0, heartItem);
          }

          // Everything before the last mismatch item is dropped
          ListIterator iterator = list.listIterator(list.size());
          // The scan walks backwards from the end. After previous() returns a match, nextIndex()
          // is that element's own index. With no mismatch item the result is -1.
          int lastMismatch;
          while (true) {
            if (!iterator.hasPrevious()) {
              lastMismatch = -1;
              break;
            }
            if ((TagItem) iterator.previous() instanceof MismatchTagItem) {
              lastMismatch = iterator.nextIndex();
              break;
            }
          }
          // A mismatch at index 0 has nothing in front of it, so nothing is dropped.
          if (lastMismatch > 0) {
            Object found = list.get(lastMismatch);
            found.getClass();
            MismatchTagItem mismatch = (MismatchTagItem) found;
            // Each pass removes the current head, so this runs exactly lastMismatch times and
            // stops with the kept mismatch at index 0.
            for (int index = 0; index < lastMismatch; index++) {
              TagItem deleted = (TagItem) list.remove(0);
              ApiRepository result;
              // A result carried by a dropped item is handed to the kept mismatch's result instead
              // of being lost.
              if (deleted instanceof CloseByIdRequest) {
                result = ((CloseByIdRequest) deleted).result;
              } else if (deleted instanceof MismatchTagItem) {
                result = ((MismatchTagItem) deleted).result;
              } else {
                result = null;
              }
              if (result != null) {
                mismatch.result.onComplete(new LikeCountClickAction(result, (byte) 13));
              }
              // Dropped group items release their owner.
              if (deleted instanceof TagGroupItem) {
                ((TagGroupItem) deleted).owner.release(null);
              }
            }
          }

          // Collect the indices of items superseded by a later item
          Set pruned = new LinkedHashSet<>();
          // items is the same list object as list, so these indices refer to the list after the
          // reordering and trimming above.
          Iterator iterator2 = items.iterator();
          int index = 0;
          while (iterator2.hasNext()) {
            int next = index + 1;
            TagItem item = (TagItem) iterator2.next();
            Integer prunedBy;
            search: {
              if (item instanceof TagGroupItem) {
                TagGroupItem group = (TagGroupItem) item;
                String id = group.owner.id;
                Set ids = CollectionsKt.toSet(CollectionsKt.plus((Collection) group.sharedIds, new CameraId(id)));
                int size = list.size();
                // Only items after the current one can prune it, so the last of several matching
                // items always survives.
                for (int later = next; later < size; later++) {
                  TagItem other = (TagItem) list.get(later);
                  boolean matches;
                  if (other instanceof CloseByIdRequest) {
                    String otherId = ((CloseByIdRequest) other).id;
                    matches = ids.contains(new CameraId(otherId));
                  } else if (other instanceof TagGroupItem) {
                    TagGroupItem otherGroup = (TagGroupItem) other;
                    String otherId = otherGroup.owner.id;
                    Set otherIds = CollectionsKt.toSet(CollectionsKt.plus((Collection) otherGroup.sharedIds, new CameraId(otherId)));
                    if (KotlinIntrinsics.areEqual(id, otherId) || !ids.equals(otherIds)) {
                      matches = true;
                    } else {
                      matches = false;
                    }
                  } else {
                    matches = false;
                  }
                  if (matches) {
                    prunedBy = later;
                    break search;
                  }
                }
              } else if (item instanceof CloseByIdRequest) {
                // A close request is superseded by any later close request with an equal id.
                int size = list.size();
                for (int later = next; later < size; later++) {
                  TagItem other = (TagItem) list.get(later);
                  if (other instanceof CloseByIdRequest && KotlinIntrinsics.areEqual(((CloseByIdRequest) other).id, ((CloseByIdRequest) item).id)) {
                    prunedBy = later;
                    break search;
                  }
                }
              }
              // Reached only when no later item matched, so the item is kept.
              prunedBy = null;
            }
            if (prunedBy != null) {
              TagItem other = (TagItem) list.get(prunedBy);
              Log.d("CXCP", item + " is pruned by " + other);
              pruned.add(index);
              // When one close request replaces another, the later request's result is notified
              // with the earlier request.
              if (item instanceof CloseByIdRequest && other instanceof CloseByIdRequest) {
                ((CloseByIdRequest) other).result.onComplete(new LikeCountClickAction((CloseByIdRequest) item, (byte) 14));
              }
            }
            index = next;
          }

          // Remove pruned items; each earlier removal shifts later indices down by one
          ArrayList removed = new ArrayList<>();
          // Indices are removed in ascending order, each lowered by the number already removed.
          // Pruned {1, 3, 4} removes at 1, then 2, then 2.
          for (Number number : (List<Number>) CollectionsKt.sorted(pruned)) {
            removed.add(list.remove(number.intValue() - removed.size()));
          }
          int size = removed.size();
          // count is still 0 in this branch and serves as the loop index. Removed groups are
          // released only after the list is rebuilt.
          while (count < size) {
            Object element = removed.get(count);
            count++;
            TagItem removedItem = (TagItem) element;
            if (removedItem instanceof TagGroupItem) {
              ((TagGroupItem) removedItem).owner.release(null);
            }
          }
          return done;
        }
        // Cases 5, 6 and 7 do the same thing: the tag is forwarded to onTagClick on the activity.
      }
      return done;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
