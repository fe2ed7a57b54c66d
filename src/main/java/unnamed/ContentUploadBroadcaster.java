/*
 * Fans out upload and verification events to every callback held in the manager's callbacks list,
 * so one listener object can stand for all registered ones. Upload-specific events reach only
 * callbacks that are ContentUploadListener instances, while error, server-error, success,
 * validation-failure and next-verify events reach every callback. Each loop casts the list to
 * CopyOnWriteArrayList, whose iterator walks a snapshot, so callbacks added or removed during a
 * dispatch do not disturb it; a list of any other type makes the cast throw ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContentUploadBroadcaster extends ContentUploadListener {
    /**
     * Source of the callback list; each dispatch reads manager.callbacks afresh.
     */
    public final VerifyTask manager;

    public ContentUploadBroadcaster(VerifyTask manager) {
        this.manager = manager;
    }

    @Override
    public boolean onContentUploadFailed(VerifyTask uploadManager, List errors) {
        // Only the last ContentUploadListener's answer is kept, and the result stays false when
        // the list holds none; listeners receive this broadcaster's manager, not the uploadManager
        // argument.
        boolean result = false;
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            if(callback instanceof ContentUploadListener) {
                ContentUploadListener listener = (ContentUploadListener) callback;
                result = listener.onContentUploadFailed(manager, errors);
            }
        }
        return result;
    }

    @Override
    public void onContentUploadSuccess() {
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            if(callback instanceof ContentUploadListener) {
                ContentUploadListener listener = (ContentUploadListener) callback;
                listener.onContentUploadSuccess();
            }
        }
    }

    @Override
    public void onError(String platform, String reason) {
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            callback.onError(platform, reason);
        }
    }

    @Override
    public boolean onExtraContentUploadFailed() {
        // Same rule as onContentUploadFailed: the last ContentUploadListener decides the returned
        // value, and the value is false if there is none.
        boolean result = false;
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            if(callback instanceof ContentUploadListener) {
                ContentUploadListener listener = (ContentUploadListener) callback;
                result = listener.onExtraContentUploadFailed();
            }
        }
        return result;
    }

    @Override
    public void onExtraContentUploadSuccess() {
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            if(callback instanceof ContentUploadListener) {
                ContentUploadListener listener = (ContentUploadListener) callback;
                listener.onExtraContentUploadSuccess();
            }
        }
    }

    @Override
    public void onNextVerify(int type, String methods) {
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            // Every callback receives the fixed type 3003 whatever type was passed in; only
            // methods is forwarded unchanged.
            callback.onNextVerify(3003, methods);
        }
    }

    @Override
    public void onServerError(String platform, String reason) {
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            callback.onServerError(platform, reason);
        }
    }

    @Override
    public void onSuccess() {
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            callback.onSuccess();
        }
    }

    @Override
    public void onValidateFail(String platform, String errorCode, String errorMessage) {
        for (ValidateCallback callback : (CopyOnWriteArrayList<ValidateCallback>) manager.callbacks) {
            callback.onValidateFail(platform, errorCode, errorMessage);
        }
    }
}
