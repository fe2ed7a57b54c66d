/*
 * Gson adapter that writes one java.time value, or a Calendar, as a JSON object of integer fields
 * named by fieldNames. It reads such an object back, and kind picks the type. The values are
 * ordered by kind, and fieldNames[i] labels values[i]. So the names list must not be longer than
 * the component count for that kind.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import com.google.gson.TypeAdapter;

public final class JavaTimeAdapter extends TypeAdapter {
    public final List fieldNames;
    public final byte kind;

    public JavaTimeAdapter(String[] names, byte i) {
        this.kind = i;
        this.fieldNames = Arrays.asList(names);
    }

    @Override
    public final void write(JsonWriterSink jsonWriter, Object value) {
        long[] values;
        // A null value becomes a JSON null rather than an empty object.
        if (value == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        switch (this.kind) {
            case 0:
                values = new long[]{((Year) value).getValue()};
                break;
            case 1:
                YearMonth yearMonth = (YearMonth) value;
                values = new long[]{yearMonth.getYear(), yearMonth.getMonthValue()};
                break;
            case 2:
                Duration duration = (Duration) value;
                // Worked example: a duration of 90.5 seconds is written as 90 seconds and
                // 500000000 nanos.
                values = new long[]{duration.getSeconds(), duration.getNano()};
                break;
            case 3:
                Instant instant = (Instant) value;
                values = new long[]{instant.getEpochSecond(), instant.getNano()};
                break;
            case 4:
                LocalDate localDate = (LocalDate) value;
                values = new long[]{localDate.getYear(), localDate.getMonthValue(), localDate.getDayOfMonth()};
                break;
            case 5:
                LocalTime localTime = (LocalTime) value;
                values = new long[]{localTime.getHour(), localTime.getMinute(), localTime.getSecond(), localTime.getNano()};
                break;
            case 6:
                MonthDay monthDay = (MonthDay) value;
                values = new long[]{monthDay.getMonthValue(), monthDay.getDayOfMonth()};
                break;
            case 7:
                Period period = (Period) value;
                values = new long[]{period.getYears(), period.getMonths(), period.getDays()};
                break;
            default:
                Calendar calendar = (Calendar) value;
                // Writes Calendar YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND. MONTH
                // is zero-based and is read back into the zero-based GregorianCalendar
                // constructor.
                values = new long[]{calendar.get(1), calendar.get(2), calendar.get(5), calendar.get(11), calendar.get(12), calendar.get(13)};
                break;
        }
        // With more names than values this throws ArrayIndexOutOfBoundsException. With fewer
        // names, the trailing values are dropped.
        for (int i = 0; i < this.fieldNames.size(); i++) {
            jsonWriter.name((String) this.fieldNames.get(i));
            jsonWriter.value(values[i]);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(JsonReaderSource jsonReader) {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        long[] values = new long[this.fieldNames.size()];
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            // Fields may come in any order and unknown names are skipped. If names were seconds
            // and nanos, an object with nanos 5 and seconds 2 fills values as 2 and 5.
            int index = this.fieldNames.indexOf(jsonReader.nextName());
            if (index >= 0) {
                values[index] = jsonReader.nextLong();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing fields stay 0, so a missing month makes YearMonth.of throw a DateTimeException.
        // Math.toIntExact throws ArithmeticException for values outside the int range.
        switch (this.kind) {
            case 0:
                return Year.of(Math.toIntExact(values[0]));
            case 1:
                return YearMonth.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
            case 2:
                return Duration.ofSeconds(values[0], values[1]);
            case 3:
                return Instant.ofEpochSecond(values[0], values[1]);
            case 4:
                return LocalDate.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
            case 5:
                return LocalTime.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]), Math.toIntExact(values[3]));
            case 6:
                return MonthDay.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]));
            case 7:
                return Period.of(Math.toIntExact(values[0]), Math.toIntExact(values[1]), Math.toIntExact(values[2]));
            default:
                return new GregorianCalendar(NumberUtils.toInt(values[0]), NumberUtils.toInt(values[1]), NumberUtils.toInt(values[2]), NumberUtils.toInt(values[3]), NumberUtils.toInt(values[4]), NumberUtils.toInt(values[5]));
        }
    }
}
