package unnamed

import com.teltezo.aircraft.common.http.response.MeetMessage

/**
 * The current user's meet messages, as last handed in; UserManager reports whether there are any
 * (the "MeetMsg" analytics flag). Empty until a screen that loads them sets the list.
 */
object MeetMessageState {
    @Volatile
    var messages: List<MeetMessage> = emptyList()
}
