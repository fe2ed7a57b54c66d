/*
 * Decodes typed values from a ByteReader. A type byte selects how the following bytes are read,
 * and objects, maps and arrays recurse through readValue for their entries. Numbers come back as
 * Double, booleans as Boolean, strings as String, containers as HashMap or ArrayList, and dates as
 * Date. Any other type yields null, and null values are left out of containers.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfReader extends CodecCapabilitiesHolder {
    public long offset;
    public long[] primaryValues;
    public long[] secondaryValues;

    public AmfReader(Object source, byte kind) {
        super(source, kind);
    }

    /**
     * Type codes: 0 is an eight-byte double, 1 is one byte where 1 means true, 2 is a
     * length-prefixed string, 3 is key/value pairs up to type 9, 8 is a map with an int count, 10
     * is a list with an int count, and 11 is a date.
     */
    public static Serializable readValue(int type, ByteReader reader) {
        if(type != 0) {
            if(type != 1) {
                if(type == 2) {
                    return AmfReader.readString(reader);
                }

                if(type == 3) {
                    HashMap objectMap = new HashMap();
                    while(true) {
                        String key = AmfReader.readString(reader);
                        int nestedType = reader.readUnsignedByte();
                        // type 9 marks the end of an object
                        if(nestedType == 9) {
                            return objectMap;
                        }

                        Serializable nestedValue = AmfReader.readValue(nestedType, reader);
                        if(nestedValue != null) {
                            objectMap.put(key, nestedValue);
                        }
                    }
                }

                if(type != 8) {
                    if(type == 10) {
                        int count = reader.readInt();
                        // The capacity is clamped, but the loop still runs count times. Entries
                        // that decode to null are dropped, so the list can be shorter than count.
                        ArrayList list = new ArrayList(AmfReader.initialCapacity(count, reader));
                        for(int i = 0; i < count; ++i) {
                            Serializable nestedValue = AmfReader.readValue(reader.readUnsignedByte(), reader);
                            if(nestedValue != null) {
                                list.add(nestedValue);
                            }
                        }

                        return list;
                    }

                    if(type == 11) {
                        // The date is a double of milliseconds, truncated to long, and the two
                        // bytes after it are skipped unread.
                        Date date = new Date(((long)Double.longBitsToDouble(reader.readLong())));
                        reader.skipBytes(2);
                        return date;
                    }

                    return null;
                }
                return AmfReader.readMap(reader);
            }

            return reader.readUnsignedByte() == 1;
        }

        return Double.longBitsToDouble(reader.readLong());
    }

    public static HashMap readMap(ByteReader reader) {
        int length = reader.readInt();
        HashMap map = new HashMap(AmfReader.initialCapacity(length, reader));
        for(int i = 0; i < length; ++i) {
            String key = AmfReader.readString(reader);
            Serializable value = AmfReader.readValue(reader.readUnsignedByte(), reader);
            if(value != null) {
                map.put(key, value);
            }
        }

        return map;
    }

    // each entry takes at least one byte, so the remaining data bounds the capacity
    private static int initialCapacity(int count, ByteReader reader) {
        // Worked example: a count of 1,000,000 with 40 bytes left gives a capacity of 40, and a
        // negative count gives 0.
        int remaining = Math.max(0, reader.data.length - reader.position);
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(ByteReader reader) {
        // The length is an unsigned 16-bit value from 0 to 65535, and the bytes are decoded with
        // the platform default charset.
        int strLength = reader.readUnsignedShort();
        int start = reader.position;
        reader.skipBytes(strLength);
        return new String(reader.data, start, strLength);
    }
}
