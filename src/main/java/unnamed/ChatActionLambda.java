package unnamed;

import kotlin.Unit;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.common.http.response.QuickAnswerTypeResponse;
import com.teltezo.aircraft.im.chat.viewholder.TipMessageViewHolder;
import com.teltezo.aircraft.im.databinding.ChatViewHolderTipBinding;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyActivity;
import com.teltezo.aircraft.ui.features.chat.sexy.SexyViewModel;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

/**
 * One callback type for several actions: kind picks the action, and the four captured values are
 * cast to that action's types. Kinds 0 to 2 return Unit. Kind 1 (a navigation step) stands in
 * ChatActionLambdaLibrary, and so does kind 2 (a quick answer's use).
 */
public final class ChatActionLambda implements Callback6 {
    // selects which of the bundled actions invoke() runs
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChatActionLambda(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                List list = (List) firstValue;
                JourneyView journeyView = (JourneyView) secondValue;
                JourneyHost host = (JourneyHost) thirdValue;
                JourneyResponse journeyResponse = (JourneyResponse) fourthValue;
                View view = (View) arg;
                // getClass() throws NullPointerException on a null argument, so this acts as a
                // null check; the same applies to the later getClass() calls.
                view.getClass();
                // A count equal to maxAlbumCount counts as full, so only a strictly smaller count
                // reaches selectImage.
                if (list.size() < journeyView.getMaxAlbumCount()) {
                    host.selectImage(journeyResponse);
                    return unit;
                }
                Context context = journeyView.getContext();
                context.getClass();
                DialogUtils.showDialog(context, "照片数量已达上限（" + journeyView.getMaxAlbumCount() + "张），请删除照片后再进行添加哦！", null, null, null, 0, 0, "好的", journeyView.getContext().getColor(R.color.md_theme_primary), null, 0, null, 0, null, null, null, null, null, 67108094);
                return unit;
            default:
                // Any other kind goes to the tip handler, and arg must then be a String.
                TipMessageViewHolder.handleTipAction((ChatViewHolderTipBinding) firstValue, (ChatMessageBean) secondValue, (ChatMessageBean) thirdValue, (ArrayList) fourthValue, (String) arg);
                return unit;
        }
    }
}
