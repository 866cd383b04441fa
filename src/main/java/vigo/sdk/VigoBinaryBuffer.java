/*
 * Builds a tagged record in a growable byte array. The first four bytes hold the tag and the
 * payload length, written high byte first by putShort, and the add calls append payload after
 * them. The length field stays stale until updateLength runs, so callers append first and update
 * after.
 */
package vigo.sdk;

import java.util.Arrays;

/**
 * A tagged binary record: a 2-byte tag, a 2-byte payload length and the payload, big-endian.
 * The length field changes only on updateLength.
 */
class VigoBinaryBuffer {
    private static final int HEADER = 4;
    private byte[] bytes = new byte[64];
    private int size = HEADER;

    static VigoBinaryBuffer getObject() {
        return new VigoBinaryBuffer();
    }

    void setTag(short tag) {
        putShort(0, tag);
    }

    /** Drops the payload; the tag stays. */
    void reset() {
        size = HEADER;
        updateLength();
    }

    void updateLength() {
        putShort(2, (short) (size - HEADER));
    }

    VigoBinaryBuffer addByte(byte value) {
        // Doubles the array when full. With the 4-byte header, the 61st payload byte grows the
        // array from 64 to 128.
        if (size == bytes.length) bytes = Arrays.copyOf(bytes, size * 2);
        bytes[size++] = value;
        return this;
    }

    VigoBinaryBuffer addShort(short value) {
        return addByte((byte) (value >> 8)).addByte((byte) value);
    }

    private void putShort(int at, short value) {
        bytes[at] = (byte) (value >> 8);
        bytes[at + 1] = (byte) value;
    }
}
