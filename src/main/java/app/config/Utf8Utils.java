/*
 * Counts UTF-8 bytes for text and checks byte arrays for valid UTF-8, using a processor picked
 * once when the class loads.
 */
package app.config;

import encoding.Utf8Processor;

public final class Utf8Utils {
    public static final Utf8Processor UNSAFE_PROCESSOR;

    static {
        Utf8Processor processor;
        // The unsafe processor is chosen only when both array and raw memory access are supported
        // and the platform check does not ask to avoid it; otherwise the safe processor is used.
        if (UnsafeAccess.ARRAY_ACCESS_SUPPORTED && UnsafeAccess.MEMORY_ACCESS_SUPPORTED && !PlatformCheck.avoidUnsafe()) {
            processor = new UnsafeUtf8Processor();
        } else {
            processor = new SafeUtf8Processor();
        }
        UNSAFE_PROCESSOR = processor;
    }

    public static boolean isValidUtf8(byte[] bytes, int offset, int limit) {
        // Starting from state 0, the range counts as valid only if the processor returns 0 for it.
        return UNSAFE_PROCESSOR.partialIsValid(0, bytes, offset, limit) == 0;
    }

    public static int encodedLength(CharSequence charSequence) {
        int length = charSequence.length();
        int index = 0;
        // Skip the leading ASCII run, each char of which takes one byte.
        while (index < length && charSequence.charAt(index) < 128) {
            index++;
        }
        // utf8Length starts at one byte per char and the loops add the extra bytes. Example: "aé€"
        // gives 3 + 0 + 1 + 2 = 6.
        int utf8Length = length;
        while (index < length) {
            char c = charSequence.charAt(index);
            if (c < 2048) {
                // (127 - c) >>> 31 is 1 when c is above 127 and 0 otherwise, so the extra byte is
                // added without a branch.
                utf8Length += (127 - c) >>> 31;
                index++;
                continue;
            }
            int totalLength = charSequence.length();
            int extra = 0;
            while (index < totalLength) {
                char c2 = charSequence.charAt(index);
                if (c2 < 2048) {
                    extra += (127 - c2) >>> 31;
                } else {
                    extra += 2;
                    // A surrogate adds 2 extra bytes, and a valid pair skips its second char, so
                    // the pair's 2 chars come to 4 bytes. A lone surrogate reads as a code point
                    // below 65536 and throws UnpairedSurrogateException.
                    if (55296 <= c2 && c2 <= 57343) {
                        if (Character.codePointAt(charSequence, index) < 65536) {
                            throw new UnpairedSurrogateException(index, totalLength);
                        }
                        index++;
                    }
                }
                index++;
            }
            utf8Length += extra;
            break;
        }
        // Overflow past the int range wraps utf8Length below length; the message adds 2^32 to
        // report the true count.
        if (utf8Length >= length) {
            return utf8Length;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
    }

    public static int partialIsValidUtf8Tail(int currentChar, int byte0, int byte1) {
        // The state is -1 when the lead byte's signed value is above -12 or either following byte
        // is above -65, the signed form of 0xBF, the highest continuation byte. Otherwise the
        // three bytes are packed into one state int.
        if (currentChar > -12 || byte0 > -65 || byte1 > -65) {
            return -1;
        }
        return currentChar ^ ((byte0 << 8) ^ (byte1 << 16));
    }

    public static int incompleteState(byte[] array, int index, int limit) {
        // byte0 is the byte just before index. Zero, one or two remaining bytes are checked and
        // packed into the state; any other count throws AssertionError.
        byte byte0 = array[index - 1];
        int remaining = limit - index;
        if (remaining == 0) {
            return byte0 > -12 ? -1 : byte0;
        }
        if (remaining == 1) {
            byte byte1 = array[index];
            return byte0 <= -12 && byte1 <= -65 ? byte0 ^ (byte1 << 8) : -1;
        }
        if (remaining == 2) {
            return partialIsValidUtf8Tail(byte0, array[index], array[index + 1]);
        }
        throw new AssertionError();
    }
}
