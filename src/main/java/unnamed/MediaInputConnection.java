/*
 * Wraps an input method connection to catch stickers and expressions that some keyboards send as
 * private commands instead of committed content. Built around a ChatMediaEditText (mode 0),
 * performPrivateCommand recognizes three action names, reads a file path from the bundle, parses
 * it to a Uri and hands it to the view's onCommitImage callback. Other actions go to the wrapped
 * connection. Built around a DispatchAdapter (mode 1), both overridden methods simply delegate.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;

import com.teltezo.aircraft.im.views.emoji.ChatMediaEditText;

public final class MediaInputConnection extends InputConnectionWrapper {
    /**
     * 0 when built around a ChatMediaEditText, 1 when built around a DispatchAdapter; only mode 0
     * changes behavior in this class.
     */
    public final byte mode;
    public final Object target;

    public MediaInputConnection(InputConnection inputConnection, ChatMediaEditText chatMediaEditText) {
        // Passing true lets the wrapped connection be replaced later through setTarget.
        super(inputConnection, true);
        this.mode = 0;
        this.target = chatMediaEditText;
    }

    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        // Every mode here delegates, so rich content committed the standard way is left to the
        // wrapped connection.
        switch (this.mode) {
            // Mode 1 (a copy of androidx InputConnectionCompat) is in MediaInputConnectionLibrary.
            default:
                return super.commitContent(inputContentInfo, i, bundle);
        }
    }

    @Override
    public boolean performPrivateCommand(String str, Bundle bundle) {
        byte b = this.mode;
        Object obj = this.target;
        switch (b) {
            case 0:
                ChatMediaEditText chatMediaEditText = (ChatMediaEditText) obj;
                // Throws NullPointerException at once if the keyboard sends a null action or
                // bundle.
                str.getClass();
                bundle.getClass();
                final String simpleName = MediaInputConnection.class.getSimpleName();
                if (StringResources.isDebug()) {
                    Logger3.log(3, simpleName, "action:".concat(str));
                }
                // Each recognized action carries a file path under its own bundle key; the path is
                // parsed to a Uri and passed to the view's image callback.
                if (str.equals("com.sogou.inputmethod.expression")) {
                    String string = bundle.getString("SOUGOU_EXP_PATH");
                    if (string != null) {
                        Uri parse = Uri.parse(string);
                        parse.getClass();
                        Callback6 callback = chatMediaEditText.onCommitImage;
                        if (callback != null) {
                            callback.invoke(parse);
                        }
                        // Reports the command as handled once a path is found, even when no
                        // callback is set.
                        return true;
                    }
                } else if (str.equals("com.baidu.input.sticker")) {
                    String string2 = bundle.getString("BAIDU_STICKER_PATH");
                    if (string2 != null) {
                        Uri parse2 = Uri.parse(string2);
                        parse2.getClass();
                        Callback6 callback = chatMediaEditText.onCommitImage;
                        if (callback != null) {
                            callback.invoke(parse2);
                        }
                        return true;
                    }
                } else {
                    // Unrecognized actions go to the wrapped connection.
                    if (!str.equals("com.iflytek.input.sticker")) {
                        return super.performPrivateCommand(str, bundle);
                    }
                    String string3 = bundle.getString("IFLYTEK_STICKER_FILE");
                    if (string3 != null) {
                        Uri parse3 = Uri.parse(string3);
                        parse3.getClass();
                        Callback6 callback = chatMediaEditText.onCommitImage;
                        if (callback != null) {
                            callback.invoke(parse3);
                        }
                        return true;
                    }
                }
                // Reached when a recognized action's bundle lacks its path key: the command is
                // reported as unhandled and not passed on.
                return false;
            default:
                return super.performPrivateCommand(str, bundle);
        }
    }

    public MediaInputConnection(InputConnection inputConnection, DispatchAdapter dispatchAdapter) {
        // false: the wrapped connection cannot be swapped later.
        super(inputConnection, false);
        this.mode = 1;
        this.target = dispatchAdapter;
    }
}
