/*
 * Consumer whose behaviour is set by opCode. Code 0 forwards each value to a wrapped Consumer3,
 * and code 1 completes a FrameHeader with a RequestResult. Any other code hands the RequestResult
 * to every consumer waiting under a string key in PendingRequests and removes that key.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultConsumer implements Consumer3 {
    public final byte opCode;
    public Object target;

    /**
     * This constructor leaves target null with opCode 0, so target must be assigned before accept
     * is called.
     */
    public ResultConsumer() {
        this.opCode = (byte) 0;
    }

    public ResultConsumer(Object obj, byte b) {
        this.opCode = b;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        RequestResult result;
        ArrayList arrayList;
        switch (this.opCode) {
            case 0:
                ((Consumer3) this.target).getClass();
                ((Consumer3) this.target).accept(obj);
                return;
            case 1:
                RequestResult requestResult = (RequestResult) obj;
                if (requestResult == null) {
                    // A null result is replaced by a RequestResult with code -3, so complete
                    // always receives a value.
                    requestResult = new RequestResult(-3);
                }
                ((FrameHeader) this.target).complete(requestResult);
                return;
            default:
                result = (RequestResult) obj;
                // The list is taken out of the cache inside the lock, so each waiting list is
                // delivered at most once. The consumers run after the lock is released.
                synchronized (PendingRequests.lock) {
                    arrayList = (ArrayList) PendingRequests.cache.get((String) this.target);
                    if (arrayList == null) {
                        return;
                    } else {
                        PendingRequests.cache.remove((String) this.target);
                    }
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((Consumer3) arrayList.get(i)).accept(result);
                }
                return;
        }
    }
}
