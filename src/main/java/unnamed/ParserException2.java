/*
 * IOException that records whether the content was malformed and a small numeric data type, with
 * static factories fixing the type per failure source.
 */
package unnamed;

import java.io.IOException;

/** Thrown when parsing failed or could not be completed. */
public class ParserException2 extends IOException {
    /** Type of the data that failed to parse. */
    public final byte dataType;
    /** Whether the content was malformed. */
    public final boolean contentIsMalformed;

    /**
     * IO and unexpected-content failures use type 1, decoder failures 4 and malformed messages 8;
     * only the unexpected-content factory marks content as not malformed.
     */
    public static ParserException2 createForIo(Exception cause, String message) {
        return new ParserException2(true, message, 1, cause);
    }

    public static ParserException2 createForUnexpectedContent(String message) {
        return new ParserException2(false, message, 1, null);
    }

    public static ParserException2 createForDecoder(Exception cause, String message) {
        return new ParserException2(true, message, 4, cause);
    }

    public static ParserException2 createForMalformedMessage(String message) {
        return new ParserException2(true, message, 8, null);
    }

    public ParserException2(boolean IsMalformed, String message, int type, Throwable cause) {
        super(message, cause);
        this.contentIsMalformed = IsMalformed;
        // Narrowed to byte, so a type outside -128 to 127 would wrap.
        this.dataType = (byte) type;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        // A non-null message gets a space before the fields, e.g. "bad box
        // {contentIsMalformed=true, dataType=8}"; a null message leaves just the braces part.
        StringBuilder sb = new StringBuilder(message != null ? message +" " : "");
        sb.append("{contentIsMalformed=").append(contentIsMalformed).append(", dataType=").append(dataType).append("}");
        return sb.toString();
    }
}
