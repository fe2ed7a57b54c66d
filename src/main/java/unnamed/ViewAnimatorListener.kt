/*
 * Finishes RecyclerView add and remove animations for a DefaultItemAnimator, and resets the stage
 * bubble views once their animator ends. Each constructor fixes kind and fills the four untyped
 * fields with different objects, so every cast in the callbacks relies on kind matching the
 * constructor used. For item kinds, the end callback detaches itself, dispatches the finish, ends
 * the holder's animation and reports all-finished only when the animator is idle.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.teltezo.aircraft.ui.home_tab.stage.StageFragment

/**
 * Shared listener: kind 0 ends a remove animation, kind 1 ends an add animation,
 * kind 2 collapses the stage bubble once its animator finishes.
 */
class ViewAnimatorListener : AnimatorListenerAdapter {
    val kind: Byte
    /**
     * These four fields mean different things per kind. For kinds 0 and 1, owner is the item
     * animator and subject the view holder. For kind 2, subject is the fragment, animation the
     * text view, view the bubble and owner the container.
     */
    val subject: Any
    val animation: Any
    val view: View
    val owner: Any

    constructor(
        g: DefaultItemAnimator,
        r1: RecyclerView.ViewHolder,
        animator: ViewPropertyAnimator,
        view: View
    ) : super() {
        kind = 0
        owner = g
        subject = r1
        animation = animator
        this.view = view
    }

    /**
     * This has the same parameter types as the kind 0 constructor with view and animator swapped,
     * so argument order alone selects kind 1.
     */
    constructor(
        g: DefaultItemAnimator,
        r1: RecyclerView.ViewHolder,
        view: View,
        animator: ViewPropertyAnimator
    ) : super() {
        kind = 1
        owner = g
        subject = r1
        this.view = view
        animation = animator
    }

    constructor(
        fragment: StageFragment,
        textView: AppCompatTextView,
        bubbleView: AppCompatTextView,
        container: LinearLayoutCompat
    ) : super() {
        kind = 2
        subject = fragment
        animation = textView
        view = bubbleView
        owner = container
    }

    override fun onAnimationCancel(animator: Animator) {
        when (kind.toInt()) {
            // Restores full opacity so that a cancelled add does not leave the item partly
            // transparent.
            1 -> view.setAlpha(1f)
            else -> super.onAnimationCancel(animator)
        }
    }

    final override fun onAnimationEnd(animator: Animator) {
        when (kind.toInt()) {
            // The listener is detached first so that this callback does not fire again when the
            // holder's ViewPropertyAnimator is reused.
            0 -> {
                (animation as ViewPropertyAnimator).setListener(null)
                view.setAlpha(1f)
                val g = owner as DefaultItemAnimator
                val r1 = subject as RecyclerView.ViewHolder
                g.dispatchRemoveFinished(r1)
                g.endAnimation(r1)
                // This runs after endAnimation, so isRunning no longer counts this holder.
                if (!g.isRunning) g.dispatchAnimationsFinished()
            }
            1 -> {
                (animation as ViewPropertyAnimator).setListener(null)
                val g = owner as DefaultItemAnimator
                val r1 = subject as RecyclerView.ViewHolder
                g.dispatchAddFinished(r1)
                g.endAnimation(r1)
                if (!g.isRunning) g.dispatchAnimationsFinished()
            }
            else -> {
                val textView = animation as AppCompatTextView
                val fragment = subject as StageFragment
                // Only the animator that is still current may reset the views
                if (fragment.bubbleAnimator !== animator) {
                    return
                }
                textView.setVisibility(View.GONE)
                textView.setAlpha(1f)
                (view as AppCompatTextView).setTranslationX(0f)
                val container = owner as LinearLayoutCompat
                val layoutParams = container.getLayoutParams()
                if (layoutParams != null) {
                    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the container shrinks back to
                    // fit its children.
                    layoutParams.width = -2
                    container.setLayoutParams(layoutParams)
                    // Clearing the field marks the bubble idle, and a late end from this animator
                    // then returns at the identity check.
                    fragment.bubbleAnimator = null
                } else {
                    throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                }
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        when (kind.toInt()) {
            // Item animations need no start callback
            0, 1 -> Unit
            else -> super.onAnimationStart(animator)
        }
    }
}
