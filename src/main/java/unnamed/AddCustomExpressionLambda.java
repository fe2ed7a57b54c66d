package unnamed;

import com.teltezo.aircraft.ui.features.expression.ExpressionManagerViewModel;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The expression manager's add block (ExpressionManagerViewModel.submitEmojis), started by
 * CoroutineLauncher as a suspend block (scope, continuation): it runs the upload in
 * AddCustomExpressionLambda.kt with the loading state, the chosen order, the uris and the fallback
 * mime type.
 */
public final class AddCustomExpressionLambda implements Function2 {
    public final MutableLiveDataCompat state;
    public final ArrayList localChoose;
    public final List uriList;
    public final ExpressionManagerViewModel model;
    public final String defaultType;

    public AddCustomExpressionLambda(MutableLiveDataCompat state, Continuation completion, ArrayList localChoose, List uriList, ExpressionManagerViewModel model, String defaultType) {
        this.state = state;
        this.localChoose = localChoose;
        this.uriList = uriList;
        this.model = model;
        this.defaultType = defaultType;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return AddCustomExpressionLambdaKt.invoke(this.model, this.state, this.localChoose, this.uriList, this.defaultType, (Continuation) continuation);
    }
}
