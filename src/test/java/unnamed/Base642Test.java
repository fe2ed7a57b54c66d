package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The stored last location is written with Base642.encode and read back with Base642.decode.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Base642Test {
    @Test
    public void encodesWithPaddingAndDecodesBack() {
        byte[] four = "abcd".getBytes(StandardCharsets.US_ASCII);
        assertEquals("YWJjZA==", Base642.encode(four));
        assertArrayEquals(four, Base642.decode("YWJjZA=="));
        assertEquals("", Base642.encode(new byte[0]));
        assertNull(Base642.encode(null));
    }
}
