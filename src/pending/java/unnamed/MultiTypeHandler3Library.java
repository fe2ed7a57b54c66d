package unnamed;

import android.view.View;
import com.netease.nimlib.amazonaws.AmazonClientException;
import com.netease.nimlib.o.a_2;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.v2.friend.enums.V2NIMFriendAddApplicationStatus;
import com.netease.yunxin.artemis.Artemis.YXArtemis;
import com.netease.yunxin.artemis.Artemis.YXArtemisRunTaskCallback;
import java.io.IOException;
import java.security.spec.InvalidKeySpecException;
import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * The library members R8 merged into MultiTypeHandler3, lines unchanged: Umeng's thrift protocol
 * error throwers and media3's default extractor factory. No app code calls them.
 * They stay: they call Umeng's obfuscated thrift members and media3's merged MediaExtractor2, which
 * no file or served library declares.
 */
final class MultiTypeHandler3Library implements MediaExtractorFactory {

    public static void throwProtocolError(String str, com.umeng.analytics.pro.bw field) throws com.umeng.analytics.pro.ee {
        throw new com.umeng.analytics.pro.ee(str + field.toString());
    }

    public static void throwProtocolError(Object obj, String str) throws com.umeng.analytics.pro.ee {
        throw new com.umeng.analytics.pro.ee(str + obj.toString());
    }

    @Override // unnamed.MediaExtractorFactory
    public MediaExtractor2[] createExtractors() {
        return new MediaExtractor2[]{new MediaExtractorImpl()};
    }
}
