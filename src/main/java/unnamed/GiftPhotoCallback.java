/*
 * Observer callback for a media preview page. Each instance is built with a mode byte, and invoke
 * treats its argument as the result emitted for that mode. It refreshes the matching part of the
 * fragment's UI and then sets the shared holder to null. A null argument does nothing except
 * return Unit. The modes cover the gift-photo toggle, like updates, burn and album updates, gift
 * sending, and view setup for video.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.teltezo.aircraft.common.R;
import com.teltezo.aircraft.common.http.response.ProductResponse;
import com.teltezo.aircraft.ui.features.gallery.GalleryActivity;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageFragment;
import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel;
import com.teltezo.aircraft.ui.home_tab.swipe.SwipeFragment;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

public final class GiftPhotoCallback implements Callback6 {
    public final MutableLiveDataCompat scope;
    public final PreviewPageFragment fragment;
    public final byte mode;

    public GiftPhotoCallback(MutableLiveDataCompat mutableLiveDataCompat, PreviewPageFragment previewPageFragment, byte b) {
        this.mode = b;
        this.scope = mutableLiveDataCompat;
        this.fragment = previewPageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // z stays true and is read only in the default branch, as the setupPlayer argument when
        // the gift-or-burn condition fails.
        boolean z = true;
        switch (mode) {
            // Mode 0 receives a Boolean. The gift UI is refreshed first; then true leads to the
            // one-time dialog and false leads to a toast.
            case 0:
                if (obj != null) {
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    this.fragment.updateGiftUi();
                    if (booleanValue) {
                        // The hint dialog is shown only once
                        if (!UserSession.preferences().prefs.getBoolean("GiftPicSuccessShown", false)) {
                            // The flag is written before the dialog is built, so the dialog is not
                            // offered again even if the user never confirms it.
                            UserSession.preferences().putBoolean("GiftPicSuccessShown", true, false);
                            FragmentActivity activity = this.fragment.requireActivity();
                            activity.getClass();
                            // The button label comes from the shared string resources, and the
                            // color comes from the theme's primary color, resolved through the
                            // fragment's context.
                            DialogUtils.showDialog(activity, "\u5176\u4ed6\u4eba\u9700\u8981\u9001\u51fa\u793c\u7269\u89e3\u9501\u67e5\u770b\uff0c\u5426\u5219\u53ea\u80fd\u770b\u89c1\u9a6c\u8d5b\u514b\u3002",
                                    "\u5df2\u5c06\u8be5\u7167\u7247\u8bbe\u4e3a\u793c\u7269\u7167\u7247", null, null, 0,
                                    0, StringResources.getString(com.teltezo.aircraft.i18n.R.string.common_ok),
                                    this.fragment.requireContext().getColor(R.color.md_theme_primary), null, 0, null, 0,
                                    null, null, null, null, null, 67108092);
                        }
                    } else {
                        this.fragment.showToast("\u5df2\u53d6\u6d88\u793c\u7269\u7167\u7247");
                    }
                    // The holder is cleared only after the UI work, so a later read of it finds
                    // null rather than the result just handled.
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
            // Modes 1 to 4 each take a Unit signal, refresh only the like UI and then clear the
            // holder.
            case 1:
                if (obj != null) {
                    Unit value = (Unit) obj;
                    this.fragment.updateLikeUi();
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
            case 2:
                if (obj != null) {
                    Unit value = (Unit) obj;
                    this.fragment.updateLikeUi();
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
            case 3:
                if (obj != null) {
                    Unit value = (Unit) obj;
                    this.fragment.updateLikeUi();
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
            case 4:
                if (obj != null) {
                    Unit value = (Unit) obj;
                    this.fragment.updateLikeUi();
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
            // Mode 5 takes a Boolean it never reads; both the album burn UI and the gift UI are
            // refreshed.
            case 5:
                if (obj != null) {
                    Boolean value = (Boolean) obj;
                    this.fragment.updateAlbumBurnUi();
                    this.fragment.updateGiftUi();
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
            // Mode 6 receives the result of a gift send, carrying the product and the page
            // parameters.
            case 6:
                if (obj != null) {
                    GiftSendData giftSendData = (GiftSendData) obj;
                    ProductResponse product = giftSendData.product;
                    // The static SwipeFragment.shouldReloadCards flag is set before branching, so
                    // every gift send marks the swipe cards for reload whatever the page type.
                    SwipeFragment.shouldReloadCards = true;
                    String type = giftSendData.param.pageType;
                    // Product 6002 on photo or dynamicMedia reloads the viewer (startPreviewAction),
                    // on burn launches a coroutine; anything else navigates with the send data and
                    // reloads the viewer.
                    if (KotlinIntrinsics.areEqual(type, "photo") && product.getId().longValue() == 6002L) {
                        ((PreviewPageViewModel) this.fragment.getViewModel()).startPreviewAction();
                    } else if (KotlinIntrinsics.areEqual(type, "dynamicMedia") && product.getId().longValue() == 6002L) {
                        ((PreviewPageViewModel) this.fragment.getViewModel()).startPreviewAction();
                    } else if (KotlinIntrinsics.areEqual(type, "burn") && product.getId().longValue() == 6002L) {
                        PreviewPageViewModel viewModel = (PreviewPageViewModel) this.fragment.getViewModel();
                        MutableLiveDataCompat state = viewModel.state;
                        ViewModelErrorHandler errorHandler = new ViewModelErrorHandler(viewModel, (byte) 0);
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
                        CoroutineContext dispatchers = Dispatchers.getDefault();
                        CoroutineContext dispatcher = Dispatchers.getMain();
                        // The burn path combines the main dispatcher with a network error handler
                        // that wraps the view model's error handler. It then starts
                        // PreviewUnlockCoroutine on the view model's scope with the default start
                        // mode.
                        NetworkErrorHandler exceptionHandler = new NetworkErrorHandler(errorHandler, state, (byte) 20);
                        dispatcher.getClass();
                        CoroutineContext launchContext = ActivityTracker.plus(dispatcher, exceptionHandler);
                        PreviewUnlockCoroutine coroutine = new PreviewUnlockCoroutine(state, null, viewModel, (byte) 2);
                        CoroutineLauncher.launch(viewModelScope, launchContext, CoroutineStart.DEFAULT, coroutine);
                    } else {
                        FragmentActivity activity = this.fragment.requireActivity();
                        activity.getClass();
                        // The gift dialog gets the send data and an entrance callback that ignores
                        // its argument and returns Unit; the viewer then reloads through
                        // startPreviewAction.
                        GiftDialogs.show(activity, giftSendData, entrance -> Unit.INSTANCE, null, null, 510);
                        ((PreviewPageViewModel) this.fragment.getViewModel()).startPreviewAction();
                    }
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
            // The default mode takes a Unit, reruns initView and, for video media only, sets up
            // the player.
            default:
                if (obj != null) {
                    Unit value = (Unit) obj;
                    PreviewPageFragment previewPageFragment = this.fragment;
                    previewPageFragment.initView();
                    // Non-video media skip player setup entirely, but initView has already run for
                    // them.
                    if (((PreviewPageViewModel) previewPageFragment.getViewModel()).isVideoType()) {
                        FragmentActivity activity = previewPageFragment.requireActivity();
                        activity.getClass();
                        // setupPlayer gets false only when the gallery is not being touched and
                        // the media is gift media or burn media; otherwise true.
                        previewPageFragment.setupPlayer(!((GalleryActivity) activity).isTouching && (((PreviewPageViewModel) previewPageFragment.getViewModel()).isGiftMedia()
                                || ((PreviewPageViewModel) previewPageFragment.getViewModel()).media.burn) ? false : z);
                    }
                    this.scope.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }

}
