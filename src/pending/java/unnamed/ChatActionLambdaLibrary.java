package unnamed;

import kotlin.Unit;
import android.os.Bundle;

// The library case of ChatActionLambda (kind 1: a navigation controller's step that marks the
// destination navigated and hands it to its navigator with its back stack entry): it copies
// androidx navigation's private code and no app job launches it. It stands here unchanged, beside
// the class that keeps the app's cases.
public final class ChatActionLambdaLibrary implements ResultFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChatActionLambdaLibrary(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // unnamed.ResultFunction
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 1:
                BooleanValue booleanValue = (BooleanValue) firstValue;
                AppNavigator navigator = (AppNavigator) secondValue;
                Route route = (Route) thirdValue;
                Bundle bundle = (Bundle) fourthValue;
                Controller controller = (Controller) arg;
                controller.getClass();
                // The flag is set before navigate, so it stays true even if navigate throws.
                booleanValue.value = true;
                navigator.navigate(route, bundle, controller, EmptyEntries.INSTANCE);
                return unit;
        }
        return unit;
    }
}
