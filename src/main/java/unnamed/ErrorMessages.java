package unnamed;

import com.teltezo.aircraft.i18n.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * The text a screen shows for a failed request or task.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String of(Throwable error) {
        // A failed connection carries only the resolver's or socket's own words, so the user gets
        // the app's network message instead.
        if (error instanceof UnknownHostException || error instanceof ConnectException
                || error instanceof SocketTimeoutException) {
            return StringResources.getString(R.string.net_work_error);
        }
        // An ApiException's message is the server's desc, written for the user.
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}
