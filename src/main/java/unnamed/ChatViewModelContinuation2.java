/*
 * Holds the suspended state of ChatViewModel.buildBurnBody between suspension points. The fields
 * keep the method's locals (files, holders, MIME type, timing values) so they can be restored
 * after resuming. The coroutine machinery re-enters the method by calling invokeSuspend on this
 * object.
 */
package unnamed;

import android.net.Uri;

import com.teltezo.aircraft.ui.features.chat.ChatViewModel;

import java.io.File;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ChatViewModelContinuation2 extends ContinuationImpl {
    public int index;
    public Uri uri;
    public Object result;
    public String text;
    public File file;
    public ValueHolder2 imageHolder;
    public ValueHolder2 videoHolder;
    public ValueHolder2 thumbnailHolder;
    public Ref.IntRef stateHolder;
    public Ref.IntRef flagHolder;
    public ValueHolder2 timestampHolder;
    public String mimeType;
    public File thumbnail;
    public File compressedFile;
    public Pair mediaSize;
    public ValueHolder2 resultHolder;
    public long timestamp;
    public long endTime;
    /**
     * Resume label read by buildBurnBody; its sign bit marks a resumption through this object.
     */
    public int state;
    public final ChatViewModel viewModel;

    public ChatViewModelContinuation2(ChatViewModel chatViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = chatViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells buildBurnBody it is being resumed with this existing frame,
        // so it reads result and continues instead of allocating a new continuation.
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.buildBurnBody(null, this);
    }
}
