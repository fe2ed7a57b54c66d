/*
 * A constraint layout whose static requestEditLayout asks its chatEdit child to lay out again, up
 * to a fixed number of times. The child is looked up lazily by id, and a global layout listener
 * built with this container is registered in the constructor.
 */
package com.teltezo.aircraft.im.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltezo.aircraft.im.R;

import unnamed.GlobalLayoutListener;
import unnamed.LazyValue;

/**
 * 聊天输入容器
 */
public final class ChatEditContainer extends ConstraintLayout {
    public int layoutRetryCount;

    public final LazyValue editLazy;

    public ChatEditContainer(Context context) {
        this(context, null);
    }

    public ChatEditContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.editLazy = new LazyValue(() -> findViewById(R.id.chatEdit));
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, (byte) 1));
    }

    private final View getEdit() {
        Object value = this.editLazy.getValue();
        return (View) value;
    }

    public static final void requestEditLayout(ChatEditContainer chatEditContainer) {
        // The count starts at 0 and is checked before incrementing, so the edit is re-laid out 11
        // times (counts 0 to 10) before later calls do nothing; nothing here resets the count.
        if (chatEditContainer.layoutRetryCount > 10) {
            return;
        }
        // findViewById returns null when no child has the id chatEdit, and the call here would
        // then throw.
        chatEditContainer.getEdit().requestLayout();
        chatEditContainer.layoutRetryCount++;
    }
}
