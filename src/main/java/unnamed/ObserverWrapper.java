/*
 * Adapts one Callback6 into an androidx Observer that is also a ChangeObserver and ObserverTarget.
 * The kind byte, fixed at construction, selects which concrete callback type the target is cast
 * to, and onChanged forwards each delivered value to that type's invoke. getTarget applies the
 * same per-kind casts, and equals and hashCode are built on the target, so two wrappers around the
 * same callback object compare equal whatever their kinds. A kind that does not match the target's
 * real type shows up as a ClassCastException on the first call that casts.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.teltezo.aircraft.ui.features.login.register_more.steps.InterestListUpdater;

/**
 * Implementing all three interfaces lets one instance be registered as a lifecycle Observer and
 * also be matched against other ChangeObserver and Observer wrappers through ObserverTarget.
 */
public final class ObserverWrapper implements ChangeObserver, Observer, ObserverTarget {
    /**
     * The wrapped callback; never reassigned, and its identity is what equals compares.
     */
    public final Callback6 target;
    /**
     * Selects the cast applied in getTarget and onChanged; values 0 to 28 have explicit cases and
     * every other value, negative ones included, falls to the GiftDealResultHandler default.
     */
    public final byte kind;

    /**
     * No check ties kind to target here; the pairing is only tested when a cast runs, for example
     * kind 4 needs a ValueHandler target.
     */
    public ObserverWrapper(Callback6 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Callback6 getTarget() {
        switch (kind) {
            case 0:
                return (AttractionActivityCallback) target;
            // Several kinds share one type: 1, 9, 11 and 17 all cast to SwitchedCallback, so they
            // behave the same in every method.
            case 1:
                return (SwitchedCallback) target;
            // Kinds 2, 5, 24 and 26 all cast to ViewUpdateCallback.
            case 2:
                return (ViewUpdateCallback) target;
            case 3:
                return (CardDataCallback) target;
            case 4:
                return (ValueHandler) target;
            case 5:
                return (ViewUpdateCallback) target;
            case 6:
                return (ChangeHandler) target;
            case 7:
                return (P2PFragmentAction) target;
            case 8:
                return (ChatSettingClickHandler) target;
            case 9:
                return (SwitchedCallback) target;
            // Kinds 10 and 13 both cast to LambdaDispatcher.
            case 10:
                return (LambdaDispatcher) target;
            case 11:
                return (SwitchedCallback) target;
            case 12:
                return (AgeInviteSectionBinder) target;
            case 13:
                return (LambdaDispatcher) target;
            case 14:
                return (GenderStateCallback) target;
            case 15:
                return (GenderUiCallback) target;
            // Kinds 14 and 15 cast to two different types, GenderStateCallback and
            // GenderUiCallback, so a target suited to one may fail for the other.
            case 16:
                return (ActionDispatcher2) target;
            case 17:
                return (SwitchedCallback) target;
            case 18:
                return (CompleteInfoMoreHandler) target;
            // Kind 19 is the only case with no cast, so any Callback6 target is accepted for it.
            case 19:
                return target;
            case 20:
                return (DialogActionHandler2) target;
            case 21:
                return (CompleteJobActions) target;
            // Kind 22 needs a ConversationObserver target for getTarget, hashCode and onChanged to
            // succeed.
            case 22:
                return (ConversationObserver) target;
            case 23:
                return (CropExpressionClickListener) target;
            case 24:
                return (ViewUpdateCallback) target;
            case 25:
                return (EditProfileAction) target;
            case 26:
                return (ViewUpdateCallback) target;
            case 27:
                return (ExpressionManagerLambda) target;
            case 28:
                return (ActionLambda) target;
            // Covers kind 29 and above and every negative kind; for example kind 30 returns the
            // target as a GiftDealResultHandler.
            default:
                return (GiftDealResultHandler) target;
        }
    }

    @Override
    public final boolean equals(Object o) {
        byte currentKind = kind;
        Callback6 callback = target;
        switch (currentKind) {
            case 0:
                // Anything that is not both a ChangeObserver and an Observer, null included,
                // returns false before any cast.
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    // o is cast to ObserverTarget here, so the other object must also implement
                    // that interface, as this class does.
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 1:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }

            case 2:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }

            case 3:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }

            case 4:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 5:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 6:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 7:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 8:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 9:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 10:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 11:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 12:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 13:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 14:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 15:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 16:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 17:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 18:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 19:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 20:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 21:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 22:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 23:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 24:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 25:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 26:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 27:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            case 28:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
            // Kinds outside 0 to 28 use the same identity test as the explicit cases.
            default:
                if ((o instanceof ChangeObserver) && (o instanceof Observer)) {
                    return callback == ((ObserverTarget) o).getTarget();
                } else {
                    return false;
                }
        }
    }

    @Override
    public final int hashCode() {
        // Every branch makes the same call, so kind affects only which cast inside getTarget must
        // pass.
        switch (kind) {
            case 0:
                return getTarget().hashCode();
            case 1:
                return getTarget().hashCode();
            case 2:
                return getTarget().hashCode();
            case 3:
                return getTarget().hashCode();
            case 4:
                return getTarget().hashCode();
            case 5:
                return getTarget().hashCode();
            case 6:
                return getTarget().hashCode();
            case 7:
                return getTarget().hashCode();
            case 8:
                return getTarget().hashCode();
            case 9:
                return getTarget().hashCode();
            case 10:
                return getTarget().hashCode();
            case 11:
                return getTarget().hashCode();
            case 12:
                return getTarget().hashCode();
            case 13:
                return getTarget().hashCode();
            case 14:
                return getTarget().hashCode();
            case 15:
                return getTarget().hashCode();
            case 16:
                return getTarget().hashCode();
            case 17:
                return getTarget().hashCode();
            case 18:
                return getTarget().hashCode();
            case 19:
                return getTarget().hashCode();
            case 20:
                return getTarget().hashCode();
            case 21:
                return getTarget().hashCode();
            case 22:
                return getTarget().hashCode();
            case 23:
                return getTarget().hashCode();
            case 24:
                return getTarget().hashCode();
            case 25:
                return getTarget().hashCode();
            case 26:
                return getTarget().hashCode();
            case 27:
                return getTarget().hashCode();
            case 28:
                return getTarget().hashCode();
            // The target must be a GiftDealResultHandler for the getTarget cast in this branch to
            // pass.
            default:
                return getTarget().hashCode();
        }
    }

    @Override
    public final void onChanged(Object t) {
        byte currentKind = kind;
        Callback6 callback = target;
        // Each case returns right after its call, so exactly one callback runs per change.
        switch (currentKind) {
            // Cases mirror getTarget one for one; changing a kind's type means changing both
            // switches so the two methods keep the same kind-to-type mapping.
            case 0:
                ((AttractionActivityCallback) callback).invoke(t);
                return;
            case 1:
                ((SwitchedCallback) callback).invoke(t);
                return;
            // Kinds 2, 5, 24 and 26 likewise all call ViewUpdateCallback.invoke.
            case 2:
                ((ViewUpdateCallback) callback).invoke(t);
                return;
            case 3:
                ((CardDataCallback) callback).invoke(t);
                return;
            case 4:
                ((ValueHandler) callback).invoke(t);
                return;
            case 5:
                ((ViewUpdateCallback) callback).invoke(t);
                return;
            case 6:
                ((ChangeHandler) callback).invoke(t);
                return;
            case 7:
                ((P2PFragmentAction) callback).invoke(t);
                return;
            case 8:
                ((ChatSettingClickHandler) callback).invoke(t);
                return;
            // Kind 9 shares SwitchedCallback with 1, 11 and 17, so those four kinds deliver values
            // identically.
            case 9:
                ((SwitchedCallback) callback).invoke(t);
                return;
            // Kinds 10 and 13 both dispatch through LambdaDispatcher.
            case 10:
                ((LambdaDispatcher) callback).invoke(t);
                return;
            case 11:
                ((SwitchedCallback) callback).invoke(t);
                return;
            case 12:
                ((AgeInviteSectionBinder) callback).invoke(t);
                return;
            case 13:
                ((LambdaDispatcher) callback).invoke(t);
                return;
            case 14:
                ((GenderStateCallback) callback).invoke(t);
                return;
            case 15:
                ((GenderUiCallback) callback).invoke(t);
                return;
            case 16:
                ((ActionDispatcher2) callback).invoke(t);
                return;
            case 17:
                ((SwitchedCallback) callback).invoke(t);
                return;
            case 18:
                ((CompleteInfoMoreHandler) callback).invoke(t);
                return;
            // No cast for kind 19, matching getTarget: invoke is called directly through
            // Callback6.
            case 19:
                callback.invoke(t);
                return;
            case 20:
                ((DialogActionHandler2) callback).invoke(t);
                return;
            case 21:
                ((CompleteJobActions) callback).invoke(t);
                return;
            case 22:
                ((ConversationObserver) callback).invoke(t);
                return;
            case 23:
                ((CropExpressionClickListener) callback).invoke(t);
                return;
            case 24:
                ((ViewUpdateCallback) callback).invoke(t);
                return;
            case 25:
                ((EditProfileAction) callback).invoke(t);
                return;
            case 26:
                ((ViewUpdateCallback) callback).invoke(t);
                return;
            case 27:
                ((ExpressionManagerLambda) callback).invoke(t);
                return;
            case 28:
                ((ActionLambda) callback).invoke(t);
                return;
            // Any kind not in 0 to 28 reaches here; a target that is not a GiftDealResultHandler
            // throws ClassCastException before invoke runs, and the value is not delivered.
            default:
                ((GiftDealResultHandler) callback).invoke(t);
                return;
        }
    }
}
