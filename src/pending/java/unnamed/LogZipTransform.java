/*
 * Byte transform with two modes, set by the constructor. The no-argument form (mode 0) zips the
 * input as a single entry named log and returns the archive bytes. For null, empty or failing
 * input it returns null. The form that wraps another provider (mode 1) puts a compacted header of
 * a timestamp, a random UUID and spaces in front of the input.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class LogZipTransform extends BaseDeviceIdProvider {
    public final byte mode;

    public LogZipTransform() {
        super((byte) 5);
        this.mode = 0;
    }

    @Override
    public final byte[] transform(byte[] bArr) {
        switch (this.mode) {
            case 0: {
                String[] names = StringUtils3.NAMES;
                byte[] zipped = null;
                // Null or empty input skips zipping, so null is returned.
                if (bArr != null && bArr.length != 0) {
                    ByteArrayOutputStream byteStream = null;
                    ZipOutputStream zipStream = null;
                    try {
                        byteStream = new ByteArrayOutputStream();
                        zipStream = new ZipOutputStream(byteStream);
                        zipStream.putNextEntry(new ZipEntry("log"));
                        zipStream.write(bArr);
                        zipStream.closeEntry();
                        // finish() writes the end of the archive, so toByteArray gets a complete
                        // zip; the close calls in finally only release the streams.
                        zipStream.finish();
                        zipped = byteStream.toByteArray();
                    } catch (Throwable th) {
                        // Failures are reported with short tags and not rethrown, which leaves the
                        // result null.
                        ErrorReporter.report("ut", "zp", th);
                    } finally {
                        if (zipStream != null) {
                            try {
                                zipStream.close();
                            } catch (Throwable th) {
                                ErrorReporter.report("ut", "zp1", th);
                            }
                        }
                        if (byteStream != null) {
                            try {
                                byteStream.close();
                            } catch (Throwable th) {
                                ErrorReporter.report("ut", "zp2", th);
                            }
                        }
                    }
                }
                return zipped;
            }
            default:
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(new SimpleDateFormat("yyyyMMdd HHmmss").format(new Date()));
                stringBuffer.append(" ");
                stringBuffer.append(UUID.randomUUID().toString());
                stringBuffer.append(" ");
                // The header is 15 date-time characters, a space, a 36-character UUID and a space,
                // 53 in all; any other length returns an empty array.
                if (stringBuffer.length() != 53) {
                    return new byte[0];
                }
                byte[] compact = StringUtils3.getCompact(stringBuffer.toString());
                // The result is the compact header followed by the input bytes, unchanged.
                byte[] bArr2 = new byte[compact.length + bArr.length];
                System.arraycopy(compact, 0, bArr2, 0, compact.length);
                System.arraycopy(bArr, 0, bArr2, compact.length, bArr.length);
                return bArr2;
        }
    }

    public LogZipTransform(BaseDeviceIdProvider baseDeviceIdProvider) {
        super(baseDeviceIdProvider);
        this.mode = (byte) 1;
    }
}
