/*
 * Tokenises CSS-like text from a ByteReader. Whitespace and block comments are skipped, then
 * either an identifier run or a single character is read as a token. The static helpers advance
 * the reader as they go, so calls must follow the text in order. The two patterns match voice
 * selectors and size values.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssStyleParser {

  /**
   * Group 1 is the quoted voice name, so [voice="a"] gives a.
   */
  public static final Pattern voicePattern = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
  /**
   * Matches a number and a unit, so 1.5em gives 1.5 and em, and .5px also matches because the
   * integer part may be empty.
   */
  public static final Pattern sizePattern = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

  public final ByteReader reader = new ByteReader();
  public final StringBuilder builder = new StringBuilder();

  /**
   * Collects the run of letters, digits, #, -, . and _ from the current position; for input h1.x {
   * it returns h1.x and leaves the reader at the space.
   */
  public static String readIdent(ByteReader reader, StringBuilder readableBuffer) {
    readableBuffer.setLength(0);
    int cur = reader.position;
    int end = reader.limit;
    boolean identFound = false;
    while (cur < end && !identFound) {
      char c = (char) reader.data[cur];
      if ((c >= 'A' && c <= 'Z')
          || (c >= 'a' && c <= 'z')
          || (c >= '0' && c <= '9')
          || (c == '#')
          || (c == '-')
          || (c == '.')
          || (c == '_')) {
        cur++;
        readableBuffer.append(c);
      } else {
        identFound = true;
      }
    }
    reader.skipBytes(cur - reader.position);
    return readableBuffer.toString();
  }

  public static String readToken(ByteReader reader, StringBuilder readableBuffer) {
    skipWhitespaceAndComments(reader);
    // Null signals that no token remains.
    if (reader.bytesLeft() == 0) {
      return null;
    }
    String ident = readIdent(reader, readableBuffer);
    if (!"".equals(ident)) {
      return ident;
    } else {
      // A byte that cannot start an identifier, such as {, becomes a one-character token.
      return "" + (char) reader.readUnsignedByte();
    }
  }

  public static void skipWhitespaceAndComments(ByteReader reader) {
    boolean commentFound = true;
    while (reader.bytesLeft() > 0 && commentFound) {
      commentFound = false;
      int position = reader.position;
      byte[] data = reader.data;
      byte b = data[position];
      if (((char) b) == '\t' || ((char) b) == '\n' || ((char) b) == '\f' || ((char) b) == '\r' || ((char) b) == ' ') {
        reader.skipBytes(1);
        commentFound = true;
      } else {
        int d = reader.limit;
        int skipIndex = position + 2;
        if (skipIndex > d || b != '/' || data[position + 1] != '*') {
          continue;
        }
        // Skip to just past the closing "*/", or to the end if the comment is unterminated.
        while (skipIndex + 1 < d) {
          if (((char) data[skipIndex]) == '*' && ((char) data[skipIndex + 1]) == '/') {
            skipIndex += 2;
            d = skipIndex;
          } else {
            skipIndex++;
          }
        }
        reader.skipBytes(d - reader.position);
        commentFound = true;
      }
    }
  }
}
