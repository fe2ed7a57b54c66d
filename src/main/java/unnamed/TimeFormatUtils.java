/*
 * Formats timestamps and durations as short Chinese-labelled strings, and parses timestamp strings
 * back to epoch milliseconds. Date patterns come from lazily built shared SimpleDateFormat holders
 * read through getValue. Relative labels compare the input against the current clock through
 * getCalendarNow. parseTimestamp accepts either a numeric seconds-or-milliseconds value or one of
 * several ISO-like text layouts.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.text.StringsKt;

public abstract class TimeFormatUtils {
	public static final LazyValue dateTimeFormat;

	public static final LazyValue secondsFormat;

	public static final LazyValue monthDayFormat;

	public static final LazyValue yearFormat;

	public static final LazyValue fullDateFormat;

	public static final LazyValue updateTimeFormat;

	public static final LazyValue dayFormat;

	static {
		// Each LazyValue builds its format only on the first getValue call. The byte tag passed to
		// LazyFactory is all that tells the holders apart, and holders built without a field are
		// discarded.
		dateTimeFormat = new LazyValue(new LazyFactory((byte) 15));
		secondsFormat = new LazyValue(new LazyFactory((byte) 18));
		monthDayFormat = new LazyValue(new LazyFactory((byte) 19));
		yearFormat = new LazyValue(new LazyFactory((byte) 20));
		new LazyValue(new LazyFactory((byte) 21));
		new LazyValue(new LazyFactory((byte) 22));
		fullDateFormat = new LazyValue(new LazyFactory((byte) 23));
		updateTimeFormat = new LazyValue(new LazyFactory((byte) 24));
		new LazyValue(new LazyFactory((byte) 25));
		dayFormat = new LazyValue(new LazyFactory((byte) 16));
		new LazyValue(new LazyFactory((byte) 17));
	}

	public static final String formatRelativeTime(Long time) {
		// Milliseconds elapsed since time; a future time makes this negative, and a negative value
		// falls into the first-minute label below.
		long currentTime = System.currentTimeMillis() - time;

		// 获取当前日期的年份
		Calendar calendar = getCalendarNow();
		int currentYear = calendar.get(Calendar.YEAR);

		// 获取给定日期的年份和一年中的天数
		calendar.setTime(new Date(time.longValue()));
		int date2Year = calendar.get(Calendar.YEAR);
		int date2DayOfYear = calendar.get(Calendar.DAY_OF_YEAR);

		// 获取当前日期一年中的天数
		int currentDayOfYear = getCalendarNow().get(Calendar.DAY_OF_YEAR);

		// 如果年份相同
		if (date2Year == currentYear) {
			if (currentTime < 60000L) {
				// 1分钟以内
				return "\u521a\u521a"; // "刚刚"
			} else if (currentTime < 3600000L) {
				// 1小时以内
				return Strings.concat(currentTime / 60000, "\u5206\u949f\u524d"); // "分钟前"
			} else if (currentTime < 86400000L) {
				// 24小时以内
				return Strings.concat(currentTime / 3600000, "\u5c0f\u65f6\u524d"); // "小时前"
			} else {
				// Reached only for gaps of 24 hours or more within the same year, so the
				// day-of-year values are comparable. For example, now on day 100 at 10:00 and time
				// on day 99 at 04:00 is 30 hours back, matching currentDayOfYear - 1, so the
				// yesterday label is used.
				if (date2DayOfYear == currentDayOfYear - 1) {
					// 昨天
					return "\u6628\u5929 " + format(time, (SimpleDateFormat) dayFormat.getValue());
				} else if (date2DayOfYear == currentDayOfYear - 2) {
					// "前天"
					return "\u524d\u5929 " + format(time, (SimpleDateFormat) dayFormat.getValue());
				} else {
					// 更早
					return format(time, (SimpleDateFormat) monthDayFormat.getValue());
				}
			}
		} else {
			// 年份不同
			return format(time, (SimpleDateFormat) fullDateFormat.getValue());
		}
	}

	/**
	 * Treats its argument as a duration, not a timestamp. For example, 7,200,000 ms is 120
	 * minutes, fails the one-hour test and yields 7,200,000 / 3,600,000 = 2 with the hours label.
	 */
	public static final String formatElapsed(Long currentTime) {
		// 将时间转换为分钟
		long minutes = currentTime / 60000;

		// 如果时间小于一分钟
		if (minutes == 0) {
			return "\u521a\u521a"; // "刚刚" 表示刚刚发生
		}
		// 如果时间小于一小时
		else if (currentTime < 3600000) {
			return Strings.concat(minutes, "\u5206\u949f"); // 转换为分钟，"分钟"
		}
		// 如果时间小于一天
		else if (currentTime < 86400000) {
			return Strings.concat(currentTime / 3600000, "\u5c0f\u65f6"); // 转换为小时，"小时"
		}
		// 超过一天
		else {
			return Strings.concat(currentTime / 86400000, "\u5929"); // 转换为天数，"天"
		}
	}

	public static final String format(Long timestamp, SimpleDateFormat dateFormat) {
		// Unboxing throws NullPointerException when timestamp is null.
		long millis = timestamp;
		// 将时间戳转换为 Date 对象
		Date date = new Date(millis);
		// 使用 SimpleDateFormat 格式化 Date 对象
		String formattedDate = dateFormat.format(date);
		return formattedDate;
	}

	public static final SimpleDateFormat getDefaultFormat() {
		return (SimpleDateFormat) dateTimeFormat.getValue();
	}

	public static final Calendar getCalendarNow() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());
		return calendar;
	}

	public static final long parseTimestamp(String timestamp) {
		long timestampLong = 0;

		// Null or blank input yields 0, and so does text that no pattern below can parse.
		if (timestamp == null) return timestampLong;
		if (StringUtils4.isBlank(timestamp)) return timestampLong;
		// 去除时间戳两端的空格
		String trimmedTimestamp = StringUtils4.trim(timestamp).toString();

		// 尝试把时间戳解析为数字
		Number numberFromTimestamp = StringsKt.toLongOrNull(trimmedTimestamp);

		// 如果能够解析出数字，则将其作为时间戳
		if (numberFromTimestamp != null) {
			timestampLong = numberFromTimestamp.longValue();
			// Numbers from 1 up to below 1e11 are taken as seconds and scaled, so 1500 becomes
			// 1,500,000. Larger values are kept as milliseconds, and values below 1 are returned
			// unchanged.
			return 1 <= timestampLong ?
							(timestampLong < 100000000000L ? timestampLong * 1000 // 小于 1e11 视为秒
											: timestampLong)
							: timestampLong
							;
		}

		// 定义多种可能的日期格式
		String[] dateFormats = new String[]{
						"yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
						"yyyy-MM-dd'T'HH:mm:ssXXX",
						"yyyy-MM-dd'T'HH:mm:ss.SSSZ",
						"yyyy-MM-dd'T'HH:mm:ssZ",
						"yyyy-MM-dd'T'HH:mm:ss.SSS",
						"yyyy-MM-dd'T'HH:mm:ss",
						"yyyy-MM-dd HH:mm:ss.SSS",
						"yyyy-MM-dd'T'HH:mm:ss.SSSX",
						"yyyy-MM-dd'T'HH:mm:ssX",
						"yyyy-MM-dd HH:mm:ss"
		};

		// 尝试解析时间戳字符串为不同的日期格式
		Long parsedTimestamp = null;
		// Patterns are tried in order and the first successful parse wins. Because parse may stop
		// before the end of the text, detailed layouts must come first; otherwise a
		// space-separated value with milliseconds would lose its fraction to the plain seconds
		// pattern.
		for (String format : dateFormats) {
			try {
				Date date = new SimpleDateFormat(format, Locale.US).parse(trimmedTimestamp);
				if (date != null) {
					parsedTimestamp = date.getTime();
				} else {
					parsedTimestamp = null;
				}
			} catch (Throwable e) {
				parsedTimestamp = null;
			}
			if (parsedTimestamp != null) {
				break;
			}
		}

		// 如果成功解析了时间戳，则将其作为结果
		if (parsedTimestamp != null) {
			timestampLong = parsedTimestamp.longValue();
		}
		return timestampLong;

	}

	public static final String formatDurationSeconds(long seconds) {
		return formatDuration(seconds * 1000L);
	}

	/**
	 * Truncates to whole minutes and drops seconds. For example, 90,061,000 ms gives 1 day, 25 %
	 * 24 = 1 hour and 1501 % 60 = 1 minute, and all three units are shown because days is
	 * non-zero. Anything under one minute yields 0 with the minutes label.
	 */
	public static final String formatDuration(long durationInMillis) {
		// 计算天数
		long days = durationInMillis / (1000 * 60 * 60 * 24);
		// 在24小时范围内计算小时数
		long hours = (durationInMillis / (1000 * 60 * 60)) % 24;
		// 在60分钟范围内计算分钟数
		long minutes = (durationInMillis / (1000 * 60)) % 60;

		// 构建输出字符串
		if (days == 0 && hours == 0) {
			// 仅显示分钟
			return Strings.concat(minutes, "\u5206\u949f"); // "分钟"
		} else if (days == 0) {
			// 显示小时和分钟
			return hours + "\u5c0f\u65f6" + minutes + "\u5206\u949f"; // "小时" 和 "分钟"
		} else {
			// 显示天、小时和分钟
			return days + "\u5929" + hours + "\u5c0f\u65f6" + minutes + "\u5206\u949f"; // "天"、"小时" 和 "分钟"
		}
	}
}
