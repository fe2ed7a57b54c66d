/*
 * Implements ViewRectUpdater's Object-typed transition operations for android.transition, casting
 * each argument to Transition or TransitionSet. The target operations walk TransitionSet children
 * recursively and change only leaf transitions. mergeTransitions builds nested sets, and
 * setListener attaches a TransitionTargetsListener. setTargetsWithView and replaceTargets also
 * edit the top set's own target list before recursing.
 */
package unnamed;

import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TransitionSetHelper extends ViewRectUpdater {

    /**
     * Returns true when ViewRectUpdater.isEmptyList reports false for at least one of the target
     * ids, names or types. addTargets and replaceTargetsRecursive leave a leaf alone when this is
     * true.
     */
    public static boolean isEmptyTargets(Transition transition) {
        return !ViewRectUpdater.isEmptyList(transition.getTargetIds()) || !ViewRectUpdater.isEmptyList(transition.getTargetNames()) || !ViewRectUpdater.isEmptyList(transition.getTargetTypes());
    }

    public final void replaceTargetsRecursive(Object transition, ArrayList oldTargets, ArrayList newTargets) {
        Transition t = (Transition) transition;
        if (t instanceof TransitionSet) {
            TransitionSet set = (TransitionSet) t;
            int numTransitions = set.getTransitionCount();
            for (int i = 0; i < numTransitions; ++i) {
                replaceTargetsRecursive(set.getTransitionAt(i), oldTargets, newTargets);
            }
        } else if (!isEmptyTargets(t)) {
            List<View> targets = t.getTargets();
            // A leaf is rewritten only when its targets have the same count as oldTargets and
            // contain all of them. Example: targets [A, B] with old [B, A] and new [C] become [C],
            // while targets [A, B, X] stay untouched.
            if (targets != null && targets.size() == oldTargets.size() && targets.containsAll(oldTargets)) {
                int targetCount = newTargets == null ? 0 : newTargets.size();
                // New targets are added before old ones are removed. A null newTargets adds
                // nothing, so a matching leaf just loses its old targets.
                for (int i = 0; i < targetCount; ++i) {
                    t.addTarget((View) newTargets.get(i));
                }

                for (int i = oldTargets.size() - 1; i >= 0; --i) {
                    t.removeTarget((View) oldTargets.get(i));
                }
            }
        }
    }

    @Override
    public final void addTargets(Object transition, ArrayList views) {
        Transition a = (Transition) transition;
        if (a != null) {
            if (a instanceof TransitionSet) {
                TransitionSet set = (TransitionSet) a;
                int numTransitions = set.getTransitionCount();
                for (int i = 0; i < numTransitions; ++i) {
                    this.addTargets(set.getTransitionAt(i), views);
                }
            } else if (!isEmptyTargets(a) && ViewRectUpdater.isEmptyList(a.getTargets())) {
                int numViews = views.size();
                for (int i = 0; i < numViews; ++i) {
                    a.addTarget((View) views.get(i));
                }
            }
        }
    }

    @Override
    public final Object mergeTransitions(Object transition1, Object transition2, Object transition3) {
        Transition a = (Transition) transition1;
        Transition b = (Transition) transition2;
        Transition c = (Transition) transition3;
        // When the first two are both present they are wrapped in a TransitionSet with ordering 1,
        // which is TransitionSet.ORDERING_SEQUENTIAL, so the first plays before the second. When
        // only one is present it is used alone, and when neither is, b stays null.
        if (a == null || b == null) {
            if (a != null) {
                b = a;
            }
        } else {
            b = new TransitionSet().addTransition(a).addTransition(b).setOrdering(1);
        }

        // A third transition is grouped with that result in a new set with default ordering, so
        // they run together. If all three are null, the method returns null.
        if (c != null) {
            TransitionSet ts = new TransitionSet();
            if (b != null) {
                ts.addTransition(b);
            }

            return ts.addTransition(c);
        } else {
            return b;
        }
    }

    @Override
    public final void setListener(Object transition, Object obj, ArrayList views, Object obj2, ArrayList views2) {
        ((Transition) transition).addListener(new TransitionTargetsListener(this, obj, views, obj2, views2));
    }

    @Override
    public final void setTargetsWithView(Object transitionSet, View nonTargetView, ArrayList targets) {
        TransitionSet set = (TransitionSet) transitionSet;
        List<View> outTargets = set.getTargets();
        // The set's own target list is cleared and then refilled through
        // ViewRectUpdater.addTargetView for each target.
        outTargets.clear();
        int numTargets = targets.size();
        for (int i = 0; i < numTargets; ++i) {
            ViewRectUpdater.addTargetView((View) targets.get(i), outTargets);
        }

        // nonTargetView is appended to both the set and the caller's targets list, so the caller's
        // list grows by one before addTargets runs on the set.
        outTargets.add(nonTargetView);
        targets.add(nonTargetView);
        this.addTargets(set, targets);
    }

    @Override
    public final void replaceTargets(Object transition, ArrayList oldTargets, ArrayList newTargets) {
        TransitionSet set = (TransitionSet) transition;
        if (set != null) {
            // The top set's targets are swapped for newTargets outright, without the size check
            // the recursive pass applies to its children. A null set is ignored.
            set.getTargets().clear();
            set.getTargets().addAll(newTargets);
            this.replaceTargetsRecursive(set, oldTargets, newTargets);
        }
    }
}
