package unnamed;

import com.teltezo.aircraft.ui.features.gallery.page.PreviewPageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine PreviewPageViewModel.fetchPreviewInfo launches: it runs PreviewAlbumFetcher for the
 * page's media (the burn authorisation lookup). The first argument is the completion slot of the
 * coroutine constructors and is unused.
 */
public final class PreviewFetchCoroutine implements Function2<Object, Object, Object> {
    public final PreviewPageViewModel model;

    public PreviewFetchCoroutine(Continuation<?> continuation, PreviewPageViewModel model) {
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new PreviewAlbumFetcher(this.model).fetch((Continuation<? super Unit>) continuation);
    }
}
