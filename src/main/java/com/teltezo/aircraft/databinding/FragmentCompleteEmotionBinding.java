/*
 * Binds the fragment_complete_emotion layout, whose root is a NestedScrollView holding two
 * LifeTagView instances and a title. inflate creates the tree and hands it to bind, which checks
 * life_demand, life_emotion and tv_title in that order. The binding is built only if all three
 * exist, and the first absent id is reported by resource name through ErrorReporter.
 */
package com.teltezo.aircraft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.teltezo.aircraft.R;
import com.teltezo.aircraft.common.views.tag.life.LifeTagView;

import unnamed.CommonUtils;
import unnamed.ErrorReporter;

public final class FragmentCompleteEmotionBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so bind's cast requires the layout's top element to be that
     * class, and getRoot returns it with that type.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final LifeTagView lifeDemand;

    @NonNull
    public final LifeTagView lifeEmotion;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentCompleteEmotionBinding(@NonNull NestedScrollView rootView,
            @NonNull LifeTagView lifeDemand, @NonNull LifeTagView lifeEmotion,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.lifeDemand = lifeDemand;
        this.lifeEmotion = lifeEmotion;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompleteEmotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the scroll view itself, not parent, reaches bind; parent
     * must be non-null when attachToParent is true, since it is then added to it by hand.
     */
    @NonNull
    public static FragmentCompleteEmotionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_complete_emotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree has the three ids; each cast fails with ClassCastException if
     * its id points at a view of another class.
     */
    @NonNull
    public static FragmentCompleteEmotionBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.life_demand;
            LifeTagView lifeDemand = (LifeTagView) CommonUtils.findChildViewById(id, rootView);
            if (lifeDemand == null) {
                break missingId;
            }

            id = R.id.life_emotion;
            LifeTagView lifeEmotion = (LifeTagView) CommonUtils.findChildViewById(id, rootView);
            if (lifeEmotion == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) CommonUtils.findChildViewById(id, rootView);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentCompleteEmotionBinding((NestedScrollView) rootView, lifeDemand,
                    lifeEmotion, tvTitle);
        }
        // Reached only by a break, with id naming the first of the three lookups that found no
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
