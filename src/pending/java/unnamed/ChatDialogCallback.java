/*
 * A callback whose byte tag chooses one of ten actions on a chat fragment. Tags 0, 3 to 8 and the
 * default take a Dialog: they start a photo shot, start view-model work in the view lifecycle's
 * coroutine scope, send a card message, or launch a permission contract. Tags 1 and 2 take a
 * nullable Boolean and update the typing banner or the gift icon's visibility. Each case casts its
 * argument, so the tag must match what the caller passes. Tag 0 returns startPhotoShot's result;
 * the others return Unit.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class ChatDialogCallback implements ActionCallback2 {
    public final AbstractChatFragment fragment;
    public final byte tag;

    public ChatDialogCallback(AbstractChatFragment fragment, byte tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        AbstractChatFragment fragment = this.fragment;
        switch (this.tag) {
            // The dialog is used only as a null check; a null argument throws before any work is
            // done.
            case 0:
                ((Dialog) o).getClass();
                return AbstractChatFragment.startPhotoShot(fragment);
            case 1:
                LazyValue typingViewLazy = fragment.typingViewLazy;
                Boolean checkTyping = (Boolean) o;
                // A null flag leaves the cache and the banner untouched.
                if (checkTyping != null) {
                    boolean booleanValue = checkTyping.booleanValue();
                    // The flag is cached under the chat account id, so it is stored per
                    // conversation.
                    UserSession.cache.put(fragment.getChatViewModel().getChatAccountId(), checkTyping);
                    ((TextView) typingViewLazy.getValue())
                            .setVisibility(0);
                    ((TextView) typingViewLazy.getValue())
                            .setBackgroundColor(Color.parseColor(booleanValue ? "#FFAF0E65" : "#CC0052D9"));
                    ((TextView) typingViewLazy.getValue())
                            .setText(booleanValue
                                    ? "\u6027\u9a9a\u6270\u771f\u7684\u5f88low\uff0c\u70b9\u51fb\u67e5\u770b\u6211\u4eec\u7684\u6027\u6559\u80b2\u8bfe\u7a0b"
                                    : "\u804a\u5929\u5185\u5bb9\u53ef\u80fd\u9a9a\u6270\u5230\u4f60\u4e86\uff0c\u6211\u4eec\u5df2\u7ecf\u5411\u4ed6\u53d1\u9001\u4e86\u6027\u6559\u80b2\u8bfe\u7a0b");
                }
                return unit;
            case 2:
                Boolean checkGift = (Boolean) o;
                if (checkGift != null) {
                    boolean booleanValue2 = checkGift.booleanValue();
                    Object value = fragment.giftDialogLazy.getValue();
                    value.getClass();
                    ((AppCompatImageView) value).setVisibility(!booleanValue2 ? 8 : 0);
                }
                return unit;
            case 3:
                ((Dialog) o).getClass();
                // Tags 3, 4, 7 and 8 follow one pattern. Each wraps a view-model function
                // reference in an error handler (tags 4 to 7) and adds that handler to the IO
                // dispatcher. It then launches a CoroutineBuilder (tags 0 to 3) in the view
                // lifecycle's scope.
                FunctionReference1 functionReference = new FunctionReference1(fragment.getChatViewModel(), (byte) 0);
                // getViewLifecycleOwner throws if the fragment has no view, so this must run while
                // the view exists.
                LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                LifecycleCoroutineScope lifecycleScope = LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
                CoroutineContext defaultScope = Dispatchers.getDefault();
                CoroutineContext contextType = Dispatchers.getIO();
                ScopedErrorHandler errorHandler = new ScopedErrorHandler(functionReference, (byte) 4);
                contextType.getClass();
                CoroutineContext wrap = ActivityTracker.plus(contextType, errorHandler);
                CoroutineDispatcherType dispatcherType = CoroutineDispatcherType.DEFAULT;
                CoroutineBuilder coroutineBuilder = new CoroutineBuilder(null, fragment, (byte) 0);
                // The view lifecycle's scope cancels this job when the fragment's view is
                // destroyed.
                CoroutineLauncher.launch(lifecycleScope, wrap, dispatcherType, coroutineBuilder);
                return unit;
            case 4:
                ((Dialog) o).getClass();
                // The same as tag 3, with handler tag 5 and builder tag 1.
                FunctionReference1 functionReference2 = new FunctionReference1(fragment.getChatViewModel(), (byte) 0);
                LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
                viewLifecycleOwner2.getClass();
                LifecycleCoroutineScope lifecycleScope2 = LifecycleKt.getCoroutineScope(viewLifecycleOwner2.getLifecycle());
                CoroutineContext defaultScope2 = Dispatchers.getDefault();
                CoroutineContext contextType2 = Dispatchers.getIO();
                ScopedErrorHandler errorHandler2 = new ScopedErrorHandler(functionReference2, (byte) 5);
                contextType2.getClass();
                CoroutineContext wrap2 = ActivityTracker.plus(contextType2, errorHandler2);
                CoroutineDispatcherType dispatcherType2 = CoroutineDispatcherType.DEFAULT;
                CoroutineBuilder coroutineBuilder2 = new CoroutineBuilder(null, fragment, (byte) 1);
                CoroutineLauncher.launch(lifecycleScope2, wrap2, dispatcherType2, coroutineBuilder2);
                return unit;
            case 5:
                ((Dialog) o).getClass();
                // Tags 5 and 6 differ only in the CardMessageAction tag, 0 or 1, passed to
                // sendCardMessage.
                CardMessageAction cardMessageAction = new CardMessageAction(fragment, (byte) 0);
                fragment.sendCardMessage(cardMessageAction);
                return unit;
            case 6:
                ((Dialog) o).getClass();
                CardMessageAction mediaAction = new CardMessageAction(fragment, (byte) 1);
                fragment.sendCardMessage(mediaAction);
                return unit;
            case 7:
                ((Dialog) o).getClass();
                // The same as tag 3, with handler tag 6 and builder tag 2.
                FunctionReference1 pickAction = new FunctionReference1(fragment.getChatViewModel(), (byte) 0);
                LifecycleOwner lifeOwner = fragment.getViewLifecycleOwner();
                lifeOwner.getClass();
                LifecycleCoroutineScope coroutineScope = LifecycleKt.getCoroutineScope(lifeOwner.getLifecycle());
                CoroutineContext defaultScope3 = Dispatchers.getDefault();
                CoroutineContext coroutineContextType = Dispatchers.getIO();
                ScopedErrorHandler mediaErrorHandler = new ScopedErrorHandler(pickAction, (byte) 6);
                coroutineContextType.getClass();
                CoroutineContext mediaContext = ActivityTracker.plus(coroutineContextType, mediaErrorHandler);
                CoroutineDispatcherType mediaDispatcher = CoroutineDispatcherType.DEFAULT;
                CoroutineBuilder coroutineBuilder3 = new CoroutineBuilder(null, fragment, (byte) 2);
                CoroutineLauncher.launch(coroutineScope, mediaContext, mediaDispatcher, coroutineBuilder3);
                return unit;
            case 8:
                ((Dialog) o).getClass();
                // The same as tag 3, with handler tag 7 and builder tag 3.
                FunctionReference1 functionReference3 = new FunctionReference1(fragment.getChatViewModel(), (byte) 0);
                LifecycleOwner viewLifecycleOwner3 = fragment.getViewLifecycleOwner();
                viewLifecycleOwner3.getClass();
                LifecycleCoroutineScope lifecycleScope3 = LifecycleKt.getCoroutineScope(viewLifecycleOwner3.getLifecycle());
                CoroutineContext defaultScope4 = Dispatchers.getDefault();
                CoroutineContext contextType3 = Dispatchers.getIO();
                ScopedErrorHandler errorHandler3 = new ScopedErrorHandler(functionReference3, (byte) 7);
                contextType3.getClass();
                CoroutineContext wrap3 = ActivityTracker.plus(contextType3, errorHandler3);
                CoroutineDispatcherType dispatcherType3 = CoroutineDispatcherType.DEFAULT;
                CoroutineBuilder coroutineBuilder4 = new CoroutineBuilder(null, fragment, (byte) 3);
                CoroutineLauncher.launch(lifecycleScope3, wrap3, dispatcherType3, coroutineBuilder4);
                return unit;
            default:
                ((Dialog) o).getClass();
                // Any tag above 8 comes here and launches the contract built for
                // PermissionKeys.KEY, with no options.
                fragment.giftLauncher.launch(ContractFactory.createContract(PermissionKeys.KEY), null);
                return unit;
        }
    }
}
