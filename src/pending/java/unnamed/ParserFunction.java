/*
 * A single Function class that performs one of thirty conversions, chosen by the type byte fixed
 * at construction. Depending on that byte it turns the argument into a JSON schema, a bit count,
 * an atomic array or boolean, a time, period or zone value, a date format, a charset, a URI, a
 * File, a regex Pattern, a ByteBuffer, a stream or the result of a fastjson reader-module helper.
 * Each case casts the argument to its expected type, so a mismatch throws ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONPath;
import com.alibaba.fastjson2.reader.ObjectReaderBaseModule;
import com.alibaba.fastjson2.reader.ObjectReaderCreatorASM;
import com.alibaba.fastjson2.schema.JSONSchema;
import com.alibaba.fastjson2.support.AwtRederModule;

import java.io.File;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLongArray;
import java.util.function.Function;
import java.util.regex.Pattern;

public final class ParserFunction implements Function {
   public final byte type;
   public ParserFunction(byte type) {
      this.type = type;
   }

   @Override
   public final Object apply(Object source) {
      Object reader;
      // Cases 0 to 28 each map one byte value, and the default handles 29 and any other byte,
      // negatives included.
      reader = switch (this.type) {
         case 0 -> JSONSchema.of((JSONObject) source);
         // Returns the number of set bits, so 12 (binary 1100) gives 2.
         case 1 -> Integer.bitCount((Integer) source);
         case 2 -> AwtRederModule.a((Map) source);
         case 3 -> AwtRederModule.b((Map) source);
         case 4 -> JSONPath.a((JSONPath) source);
         case 5 -> new AtomicIntegerArray((int[]) source);
         case 6 -> new AtomicLongArray((long[]) source);
         case 7 -> ObjectReaderBaseModule.d((String) source);
         case 8 -> Period.parse((String) source);
         case 9 -> new SimpleDateFormat((String) source);
         case 10 -> ByteBuffer.wrap((byte[]) source);
         // Unboxing a null Boolean here throws NullPointerException.
         case 11 -> new AtomicBoolean(((Boolean) source));
         case 12 -> URI.create((String) source);
         case 13 -> Charset.forName((String) source);
         case 14 -> new File((String) source);
         case 15 -> ObjectReaderBaseModule.h((String) source);
         case 16 -> ObjectReaderBaseModule.g((String) source);
         case 17 -> Pattern.compile((String) source);
         case 18 -> ObjectReaderBaseModule.b(source);
         case 19 -> ObjectReaderBaseModule.k(source);
         case 20 -> ObjectReaderBaseModule.e(source);
         case 21 -> ObjectReaderBaseModule.f(source);
         case 22 -> Duration.parse((String) source);
         case 23 -> ZoneOffset.of((String) source);
         case 24 -> ZoneId.of((String) source);
         case 25 -> TimeZone.getTimeZone((String) source);
         // Returns a lazy Stream over the list, not a copy of it.
         case 26 -> ((List<?>) source).stream();
         case 27 -> ObjectReaderCreatorASM.n((Integer) source);
         case 28 -> ObjectReaderCreatorASM.l((Integer) source);
         default -> ObjectReaderCreatorASM.p((Integer) source);
      };
      return reader;
   }
}
