// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.config;

import encoding.Utf8Processor;

/**
 * Checks byte ranges for well-formed UTF-8 and can carry an unfinished sequence from one call to
 * the next in an int state. A result of 0 means the range ended on a character boundary and -1
 * means it is invalid; the other values built here hold the lead bytes still waiting for the rest
 * of a sequence.
 */
public class SafeUtf8Processor extends Utf8Processor {

    @Override
    public final int partialIsValid(int state, byte[] bytes, int index, int limit) {
        // A nonzero state means the last range stopped inside a sequence, which has to be finished
        // from the first bytes here before the scan goes on.
        if (state != 0) {
            if (index >= limit) {
                // No new bytes, so the pending state is returned unchanged.
                return state;
            }
            // The low byte of state is the saved lead. All tests use signed bytes, so continuation
            // bytes 0x80 to 0xBF are the values up to (byte) 0xBF, which is -65.
            int byte1 = (byte) state;
            if (byte1 < (byte) 0xE0) {
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Bits 8 to 15 hold the complement of the saved second byte. With only a lead
                // saved, sign extension makes this 0, which means the second byte is still unread.
                // For example, incompleteState(0xE2, 0x82) gives 0x7DE2, and ~(0x7DE2 >> 8) as a
                // byte is 0x82.
                int byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return incompleteState(byte1, byte2);
                    }
                }
                // E0 needs a second byte of at least A0, because lower ones are overlong. ED needs
                // a second byte below A0, because higher ones would encode UTF-16 surrogates.
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                int byte2 = (byte) ~(state >> 8);
                int byte3 = 0;
                if (byte2 == 0) {
                    byte2 = bytes[index++];
                    if (index >= limit) {
                        return incompleteState(byte1, byte2);
                    }
                } else {
                    // The second and third bytes were saved, and the third one is read from bits
                    // 16 to 23.
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    byte3 = bytes[index++];
                    if (index >= limit) {
                        return Utf8Utils.partialIsValidUtf8Tail(byte1, byte2, byte3);
                    }
                }
                // The shift test is nonzero when the lead is above F4, when F0 is followed by a
                // byte below 90, or when F4 is followed by 90 or higher. F0 90 gives (0 + 0) >> 30
                // = 0, which is valid; F0 8F gives -1 >> 30 = -1, which is rejected.
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || byte3 > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
        // Fast scan over ASCII bytes, which are nonnegative as signed bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        for (;;) {
            int byte1;
            do {
                if (index >= limit) {
                    // Reaching limit between characters means everything seen so far is complete.
                    return 0;
                }
            } while ((byte1 = bytes[index++]) >= 0);
            if (byte1 < (byte) 0xE0) {
                if (index >= limit) {
                    // The range ends after a two-byte lead. The negative lead itself becomes the
                    // state, and the resume step above finishes it on the next call.
                    return byte1;
                }
                if (byte1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else if (byte1 < (byte) 0xF0) {
                // Fewer than two bytes follow a three-byte lead, so the state is built from the
                // bytes that remain.
                if (index >= limit - 1) {
                    return Utf8Utils.incompleteState(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF
                        || (byte1 == (byte) 0xE0 && byte2 < (byte) 0xA0)
                        || (byte1 == (byte) 0xED && byte2 >= (byte) 0xA0)
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            } else {
                // Fewer than three bytes follow a four-byte lead.
                if (index >= limit - 2) {
                    return Utf8Utils.incompleteState(bytes, index, limit);
                }
                int byte2 = bytes[index++];
                if (byte2 > (byte) 0xBF
                        || (((byte1 << 28) + (byte2 - (byte) 0x90)) >> 30) != 0
                        || bytes[index++] > (byte) 0xBF
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    /**
     * Packs the lead into bits 0 to 7 and the complement of the second byte into bits 8 to 15,
     * with zeros above, which is the layout the resume step decodes. It returns -1 when the lead
     * is above F4 or the second byte is not a continuation byte.
     */
    public static int incompleteState(int byte1, int byte2) {
        return (byte1 > (byte) 0xF4 || byte2 > (byte) 0xBF) ? -1 : byte1 ^ (byte2 << 8);
    }
}
