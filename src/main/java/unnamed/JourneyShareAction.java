/*
 * Shares a journey post by passing a captured bitmap and its file path to startPay on the shared
 * WxPayManager instance. The type byte chooses the layout. Type 0 sends the poster's name plus 的镜头
 * as the title and the trip text as the content, with mode 0. Any other type merges name, suffix
 * and trip text into one title with empty content, and uses mode 1. In both layouts the bitmap is
 * converted to bytes with ImageUtils.bitmap2Bytes, and the view supplies the context.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Bitmap;

import com.teltezo.aircraft.common.data.entity.UserEntity;
import com.teltezo.aircraft.common.http.response.JourneyResponse;
import com.teltezo.aircraft.ui.home_tab.journey.page.JourneyView;
import com.blankj.utilcode.util.ImageUtils;

public final class JourneyShareAction implements BiCallback {

    public final byte type;
    public final JourneyView view;
    public final JourneyResponse response;

    public JourneyShareAction(JourneyView view, JourneyResponse response, byte type) {
        this.type = type;
        this.view = view;
        this.response = response;
    }

    @Override
    public final Object invoke(Object bitmapArg, Object pathArg) {
        byte kind = this.type;

        Unit unit = Unit.INSTANCE;

        JourneyResponse response = this.response;

        JourneyView view = this.view;

        switch (kind) {
            case 0: {
                Bitmap bitmap = (Bitmap) bitmapArg;
                String path = (String) pathArg;

                path.getClass();
                WxPayManager shareManager = AppUtils2.Companion.getSharedInstance();

                Context context = view.getContext();
                context.getClass();
                UserEntity user = response.getUser();
                // A post without a user leaves name null before it is joined to the suffix.
                String name = user != null ? user.getUsername() : null;
                String title = TextHelper.concat(name, "的镜头");
                String content = response.getTripContent();

                // A missing trip text is sent as an empty string.
                if (content == null) content = "";
                shareManager.startPay(context, title, content, path, 0, ImageUtils.bitmap2Bytes(bitmap));
                return unit;
            }

            default: {
                Bitmap bitmap = (Bitmap) bitmapArg;
                String path = (String) pathArg;

                path.getClass();
                WxPayManager shareManager = AppUtils2.Companion.getSharedInstance();

                Context context = view.getContext();
                context.getClass();
                UserEntity user = response.getUser();
                String name = user != null ? user.getUsername() : null;
                String postContent = response.getTripContent();

                String empty = "";
                if (postContent == null) postContent = empty;
                // Name, the suffix ending in a newline, and the post text are joined into one
                // string, so the text appears under a title line.
                String text = TextHelper.concat3(name, "的镜头\n", postContent);

                shareManager.startPay(context, text, "", path, 1, ImageUtils.bitmap2Bytes(bitmap));
                return unit;
            }
        }
    }
}
