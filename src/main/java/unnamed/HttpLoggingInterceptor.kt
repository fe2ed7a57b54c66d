/*
 * Implements an OkHttp Interceptor that writes a text trace of each call before and after passing
 * it down the chain, with the amount of detail set by the level field. intercept logs the request
 * line, then, for HEADERS or BODY, the headers and possibly a buffered copy of the body. It then
 * proceeds the chain, times it, and logs the response line, headers and body in the same order. A
 * body is skipped when its media type is in binaryTypes, when its encoding is neither identity nor
 * gzip, or when isPlaintext finds control characters. Gzip bodies are inflated into a separate
 * buffer before printing.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.Locale

/**
 * Logs requests and responses through [PathBase.log]; the constructor argument is not retained.
 */
class HttpLoggingInterceptor(logger: PathBase) : Interceptor {

    @Volatile
    @JvmField
    var level = LogLevel.NONE

    /**
     * Writes one header as "name: value"; both the request and response header loops call it.
     */
    fun logHeader(headers: Headers, i: Int) {
        val value = headers.value(i)
        PathBase.log(headers.name(i) + ": " + value)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The level is copied to a local so one call uses a single level even if the field changes
        // concurrently.
        val level = this.level

        val request = chain.request()
        if (level == LogLevel.NONE) {
            return chain.proceed(request)
        }

        // BODY implies HEADERS: logHeaders is true for either level, while logBody is true only
        // for BODY.
        val logBody = level == LogLevel.BODY
        val logHeaders = logBody || level == LogLevel.HEADERS

        val requestBody = request.body
        val connection = chain.connection()

        // connection is null when no connection exists yet, and then the protocol suffix is left
        // off.
        var requestStartMessage = ("--> ${(request.method)} ${(request.url)}" +
                    if (connection != null) " ${connection.protocol()}" else "")
        // When headers are not logged, the body size goes on the start line instead; contentLength
        // may be -1 when unknown.
        if (!logHeaders && requestBody != null) {
            requestStartMessage += " (${requestBody.contentLength()}-byte body)"
        }

        PathBase.log(requestStartMessage)

        if (logHeaders) {
            if (requestBody != null) {
                // Body content type and length are printed only when no explicit header of that
                // name exists, so the header loop below does not repeat them; a length of -1 means
                // unknown and is skipped.
                requestBody.contentType()?.let {
                    if (request.headers.get("Content-Type") == null) {
                        PathBase.log("Content-Type: $it")
                    }
                }
                if (requestBody!!.contentLength() != -1L) {
                    if (request.headers.get("Content-Length") == null) {
                        PathBase.log("Content-Length: ${requestBody!!.contentLength()}")
                    }
                }
            }

            with(request.headers) {
                for (i in 0 until size) logHeader(this, i)
            }

            if (logBody && requestBody != null) {
                val contentEncoding = request.headers.get("Content-Encoding")
                // Only an absent, identity or gzip encoding is decoded; any other encoding is
                // reported as omitted.
                if (contentEncoding == null || contentEncoding.equals("identity", ignoreCase = true) ||
                        contentEncoding.equals("gzip", ignoreCase = true)) {

                    val contentType = request.headers.get("Content-Type")
                    // Both the type and the subtype are checked against binaryTypes, so image/png
                    // matches on its type and application/pdf on its subtype.
                    val type = contentType.orEmpty().lowercase(Locale.ROOT).toMediaTypeOrNull()
                    if (type?.type?.lowercase(Locale.ROOT) in binaryTypes ||
                            type?.subtype?.lowercase(Locale.ROOT) in binaryTypes) {
                        PathBase.log("--> END ${(request.method)} (binary body omitted)")
                    } else if (requestBody!!.isDuplex()) {
                        PathBase.log("--> END ${(request.method)} (duplex request body omitted)")
                    } else if (requestBody!!.isOneShot()) {
                        PathBase.log("--> END ${(request.method)} (one-shot body omitted)")
                    } else {
                        val buffer = Buffer()
                        requestBody!!.writeTo(buffer)

                        val gzippedLength: Long?
                        val clonedBuffer: Buffer
                        // For gzip, the compressed size is kept for the end line and an inflated
                        // copy is printed; GzipSource drains the buffer it reads.
                        if ("gzip".equals(request.headers.get("Content-Encoding"), ignoreCase = true)) {
                            gzippedLength = buffer.size
                            clonedBuffer = GzipSource(buffer).use { gzippedResponseBody ->
                                Buffer().also { it.writeAll(gzippedResponseBody) }
                            }
                        } else {
                            gzippedLength = null
                            clonedBuffer = buffer
                        }

                        // The charset comes from the body's content type and falls back to UTF-8.
                        val charset: Charset = requestBody.contentType()?.charset() ?: UTF8

                        PathBase.log("")

                        // isPlaintext inspects only a prefix of the decoded bytes, so a body with
                        // control characters near its start is omitted even if its media type says
                        // text.
                        if (!clonedBuffer.isPlaintext()) {
                            PathBase.log("--> END ${(request.method)} (binary ${requestBody!!.contentLength()}-byte body omitted)")
                        } else if (gzippedLength != null) {
                            // clone() leaves clonedBuffer intact so its size can still be reported
                            // on the next line.
                            PathBase.log(clonedBuffer.clone().readString(charset))
                            PathBase.log("--> END ${(request.method)} (${clonedBuffer.size}-byte, $gzippedLength-gzipped-byte body)")
                        } else {
                            PathBase.log(clonedBuffer.readString(charset))
                            PathBase.log("--> END ${(request.method)} (${(requestBody!!.contentLength())}-byte body)")
                        }
                    }
                } else {
                    PathBase.log("--> END ${(request.method)} (encoded body omitted)")
                }
            } else {
                PathBase.log("--> END ${(request.method)}")
            }
        }

        // Timing starts after the request is logged, so tookMs covers the rest of the chain and
        // not the logging above.
        val startNs = System.nanoTime()
        val response: Response
        try {
            // A failure is logged and rethrown unchanged, so callers see the same exception.
            response = chain.proceed(request)
        } catch (e: Exception) {
            PathBase.log("<-- HTTP FAILED: $e")
            throw e
        }

        // Converts nanoseconds to milliseconds by integer division, so 2,499,999 ns becomes 2 ms.
        val tookMs = (System.nanoTime() - startNs) / 1000000

        val responseBody = response.body!!
        val contentLength = responseBody.contentLength()
        val bodySize = if (contentLength != -1L) "$contentLength-byte" else "unknown-length"
        // For example "<-- 200 OK <url> (35ms)" when headers are logged, or "<-- 200 OK <url>
        // (35ms, 512-byte body)" otherwise; an empty reason phrase is dropped.
        val responseStartMessage = ("<-- ${(response.code)}" +
                if (!response.message.isEmpty()) " ${(response.message)}" else "") +
                " ${(response.request.url)} (${tookMs}ms" +
                (if (!logHeaders) ", $bodySize body" else "") +
                ')'

        PathBase.log(responseStartMessage)

        if (logHeaders) {
            val headers = response.headers
            for (i in 0 until headers.size) {
                logHeader(headers, i)
            }

            // When the response is not expected to carry a body, logging ends without reading
            // anything.
            if (!logBody || !response.promisesBody()) {
                PathBase.log("<-- END HTTP")
            } else {
                val contentEncoding = response.headers.get("Content-Encoding")
                if (contentEncoding == null || contentEncoding.equals("identity", ignoreCase = true) ||
                        contentEncoding.equals("gzip", ignoreCase = true)) {

                    // Unlike the request side, this check uses the body's own content type rather
                    // than the header.
                    val contentType = response.body!!.contentType()
                    if (contentType?.type?.lowercase(Locale.ROOT) in binaryTypes ||
                            contentType?.subtype?.lowercase(Locale.ROOT) in binaryTypes) {
                        PathBase.log("<-- END HTTP (binary body omitted)")
                    } else {
                        val contentTypeStream = response.body!!.contentType()
                        // Event streams are not buffered, because reading to the end would wait
                        // for the stream to close.
                        if (contentTypeStream != null && contentTypeStream.type == "text" &&
                                contentTypeStream.subtype == "event-stream") {
                            PathBase.log("<-- END HTTP (streaming)")
                        } else {
                            // Filling source.buffer without consuming it leaves the whole body for
                            // the caller; the logging below reads only clones or sizes.
                            val source = responseBody.source()
                            source.request(Long.MAX_VALUE) // Buffer the entire body.
                            // Unlike tookMs, tookMsBody also includes the time spent downloading
                            // the body.
                            val tookMsBody = (System.nanoTime() - startNs) / 1000000
                            val buffer = source.buffer

                            val gzippedLength: Long?
                            val clonedResponseBody: Buffer
                            if ("gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)) {
                                gzippedLength = buffer.size
                                // The buffer is cloned before inflating, so the compressed bytes
                                // stay in place for the caller.
                                clonedResponseBody = GzipSource(buffer.clone()).use { gzippedResponseBody ->
                                    Buffer().also { it.writeAll(gzippedResponseBody) }
                                }
                            } else {
                                gzippedLength = null
                                clonedResponseBody = buffer
                            }

                            val charset: Charset = responseBody.contentType()?.charset() ?: UTF8

                            // A binary body returns early with only its size; the blank line keeps
                            // the same layout as the text branch.
                            if (!clonedResponseBody.isPlaintext()) {
                                PathBase.log("")
                                PathBase.log("<-- END HTTP (${tookMsBody}ms, binary ${clonedResponseBody.size}-byte body omitted)")
                                return response
                            }

                            // A declared length of 0 skips the blank line and body text, while an
                            // unknown length of -1 still prints.
                            if (contentLength != 0L) {
                                PathBase.log("")
                                PathBase.log(clonedResponseBody.clone().readString(charset))
                            }

                            // A gzip body that inflated from 300 to 1200 bytes gives "<-- END HTTP
                            // (40ms, 1200-byte, 300-gzipped-byte body)".
                            var endMessage = "<-- END HTTP (${tookMsBody}ms, ${clonedResponseBody.size}-byte"
                            if (gzippedLength != null) {
                                endMessage += ", $gzippedLength-gzipped-byte"
                            }
                            endMessage += " body)"

                            PathBase.log(endMessage)
                        }
                    }
                } else {
                    PathBase.log("<-- END HTTP (encoded body omitted)")
                }
            }
        }

        return response
    }

    companion object {
        private val UTF8 = kotlin.text.Charsets.UTF_8

        /**
         * Text if the first 16 code points hold no control characters other than whitespace; a
         * body cut inside a code point is not text.
         */
        private fun Buffer.isPlaintext(): Boolean {
            try {
                val prefix = Buffer()
                // At most 64 bytes are copied, which is enough for 16 code points of up to 4 bytes
                // each; a shorter body ends the loop when the prefix is exhausted.
                copyTo(prefix, 0, size.coerceAtMost(64))
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and carriage return are control characters but also whitespace,
                    // so they pass, while a NUL byte fails.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (_: EOFException) {
                return false
            }
        }

        /**
         * A list of binary MIME types. These types will not be logged.
         */
        val binaryTypes: List<String> = listOf(
            "video", "audio", "image", "octet-stream", "zip", "pdf", "multipart",
        )

    }

}
