package unnamed

/**
 * How much HttpLoggingInterceptor writes: nothing, the request/response lines with headers, or
 * headers and bodies.
 */
enum class LogLevel {
    NONE,
    HEADERS,
    BODY,
}
