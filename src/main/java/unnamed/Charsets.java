/*
 * Resolves charsets once when the class loads: the platform default, and Shift_JIS looked up by
 * the name SJIS. Each lookup catches UnsupportedCharsetException, so the class still loads on a
 * runtime that lacks a charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class Charsets {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    /**
     * Null when the runtime has no SJIS charset, so check it before use.
     */
    public static final Charset SHIFT_JIS_CHARSET;

    static {
        Charset charset;
        try {
            charset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException ignored) {
            charset = null;
        }
        SHIFT_JIS_CHARSET = charset;
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException ignored) {
        }
        Charset charset2 = null;
        try {
            charset2 = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException ignored) {
        }
        Charset charset3 = SHIFT_JIS_CHARSET;
        if ((charset3 == null || !charset3.equals(DEFAULT_CHARSET)) && charset2 != null) {
            charset2.equals(DEFAULT_CHARSET);
        }
    }
}
