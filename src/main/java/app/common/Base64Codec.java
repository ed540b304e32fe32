package app.common;

/**
 * Base64 encoding and decoding of byte arrays.
 */
public class Base64Codec {

    /**
     * Used only when encodeInternal is asked for line breaks. Its length is added to the output
     * size once per break.
     */
    public static final byte[] CRLF = "\r\n".getBytes();

    /**
     * Line length of the chunked output.
     */
    private final static int CHUNK_SIZE = 76;

    /**
     * Mapping table from 6-bit nibbles to Base64 characters.
     */
    public static byte[] ENCODE_TABLE = new byte[64];

    /**
     * Mapping table from Base64 characters to 6-bit nibbles.
     */
    public static byte[] DECODE_TABLE = new byte[255];

    static {

        // -- encode table --

        // 0-25
        for (int i = 0; i <= 25; i++)
            ENCODE_TABLE[i] = (byte) ('A' + i);

        // 26-51
        for (int i = 0, j = 26; i <= 25; i++, j++)
            ENCODE_TABLE[j] = (byte) ('a' + i);

        // 52-61
        for (int i = 0, j = 52; i <= 9; i++, j++)
            ENCODE_TABLE[j] = (byte) ('0' + i);

        // 62
        ENCODE_TABLE[62] = (byte) '+';

        // 63
        ENCODE_TABLE[63] = (byte) '/';

        // -- decode table --

        // every byte is invalid unless mapped below
        for (int i = 0; i < 255; i++)
            DECODE_TABLE[i] = (byte) 0xff;

        // 'A' - 'Z'
        for (int i = 'Z'; i >= 'A'; i--)
            DECODE_TABLE[i] = (byte) (i - 'A');

        // 'a' - 'z'
        for (int i = 'z'; i >= 'a'; i--)
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);

        // '0' - '9'
        for (int i = '9'; i >= '0'; i--)
            DECODE_TABLE[i] = (byte) (i - '0' + 52);

        // '+'
        DECODE_TABLE['+'] = 0x3e;

        // '/'
        DECODE_TABLE['/'] = 0x3f;
    }

    /**
     * Decodes Base64 characters into octets. Characters outside the Base64
     * alphabet are skipped.
     *
     * @param enc
     *          array holding Base64-encoded string data.
     * @return array containing decoded octets.
     */
    public static byte[] decode(byte[] enc) {

        // drop characters outside the Base64 alphabet
        enc = stripInvalid(enc);

        // The input was empty or held no Base64 characters, so return an empty array instead of
        // indexing into it.
        if (enc.length == 0)
            return new byte[0];

        // this will be the number of complete Base64 chunks
        int nat = enc.length / 4;

        // check trailing chunk for '=' chars (if so, then adjust)
        int last = enc.length;
        // Step back over trailing '=' bytes, so last counts the data characters. Input made only
        // of '=' decodes to nothing.
        while (enc[last - 1] == 0x3d) {
            if (--last == 0)
                return new byte[0];
        }

        // allocate array for decoded octets based on '=' characters
        byte[] dec = new byte[last - nat];

        // process all chunks
        int i = 0, x = 0;
        // dec was sized as last - nat. For example "TWFu" gives 4 - 1 = 3 bytes, "TWE=" gives 3 -
        // 1 = 2, and "TQ==" gives 2 - 1 = 1.
        byte d0, d1, d2, d3;
        // Only whole groups of four are read. Characters left over after the last full group are
        // not decoded.
        for (; i < nat; i++) {
            // The raw bytes are kept so that '=' can be recognised before any table lookup.
            d2 = enc[x + 2];
            d3 = enc[x + 3];

            // decode
            d0 = DECODE_TABLE[enc[x + 0]];
            d1 = DECODE_TABLE[enc[x + 1]];

            // A padded group yields one byte for "xx==" and two bytes for "xxx=".
            if (d2 == 0x3d || d3 == 0x3d) {

                // map trailing chunk
                if (d2 == 0x3d) {
                    dec[i * 3] = (byte) (d0 << 2 | d1 >> 4);
                } else if (d3 == 0x3d) {
                    // Only here does d2 carry real data, so it is decoded in this branch alone.
                    d2 = DECODE_TABLE[enc[x + 2]];
                    dec[i * 3] = (byte) (d0 << 2 | d1 >> 4);
                    dec[i * 3 + 1] = (byte) ((d1 & 0xf) << 4 | (d2 >> 2 & 0xf));
                }
            } else {

                // decode
                d2 = DECODE_TABLE[d2];
                d3 = DECODE_TABLE[d3];

                // map full chunk
                dec[i * 3] = (byte) (d0 << 2 | d1 >> 4);
                // The bits are split as: all 6 of d0 plus the top 2 of d1; then the low 4 of d1
                // plus the top 4 of d2; then the low 2 of d2 plus all 6 of d3.
                dec[i * 3 + 1] = (byte) ((d1 & 0xf) << 4 | (d2 >> 2 & 0xf));
                dec[i * 3 + 2] = (byte) (d2 << 6 | d3);
            }
            x += 4;
        }

        return dec;
    }

    /**
     * Strips non-Base64 characters from input string.
     *
     * @param enc
     *          byte array containing Base64 chars.
     * @return array containing valid Base64 bytes.
     */
    public static byte[] stripInvalid(byte[] enc) {
        byte[] tmp = new byte[enc.length];
        int count = 0;
        for (int i = 0; i < enc.length; i++) {
            if (isValidChar(enc[i])) {
                tmp[count++] = enc[i];
            }
        }

        byte[] compressed = new byte[count];
        System.arraycopy(tmp, 0, compressed, 0, count);
        return compressed;
    }

    /**
     * Encodes an array of octets into a Base64 string without line breaks.
     *
     * @param dec
     *          array containing octets to be mapped.
     * @return array containing Base64 chars.
     */
    public static byte[] encode(final byte[] dec) {
        return encodeInternal(dec, false);
    }

    /**
     * Base64-encode an array of octets.
     *
     * @param dec
     *          array holding octets to be encoded.
     * @param pad
     *          true to break the output into lines of 76 characters separated
     *          and terminated by CRLF.
     *
     * @return array containing Base64 equivalents of octets.
     */
    public static byte[] encodeInternal(final byte[] dec, boolean pad) {

        // Sizes are counted in bits. For example, 5 input bytes give 40 bits: one full 24-bit
        // group and 16 leftover bits.
        final int obytes = dec.length * 8;
        final int rbits = obytes % 24;
        final int ochunks = obytes / 24;
        int size;

        // A partial group still takes four characters, so 5 bytes encode to (1 + 1) * 4 = 8.
        if (rbits != 0) {
            size = (ochunks + 1) * 4;
        } else {
            size = ochunks * 4;
        }

        int chunks = 0;
        final int cbreaks;
        if (pad) {
            if (CRLF.length == 0)
                cbreaks = 0;
            else
                cbreaks = (int) Math.ceil(size / (float) CHUNK_SIZE);
            size += (CRLF.length * cbreaks);
        } else {
            cbreaks = 0;
        }

        byte[] enc = new byte[size];
        int bits0, bits1, bits2;
        int d0, d1, d2, x = 0;

        // process 24-bit blocks
        int i = 0;
        int j = 0;
        // cpos is the output index of the next line break. 76 is a multiple of 4, so x lands on it
        // exactly.
        int cpos = CHUNK_SIZE;
        for (; i < ochunks; i++) {
            j = i * 3;

            // fetch octets
            d0 = dec[j + 0];
            d1 = dec[j + 1];
            d2 = dec[j + 2];

            // shift right; the XOR clears the sign extension of negative octets
            bits0 = (byte) (d0 >> 2 ^ ((d0 & 0x80) != 0 ? 0xc0 : 0));
            // As with bits0: byte 0xff is -1, -1 >> 2 stays -1, and the XOR with 0xc0 plus the
            // byte cast leave 0x3f, a valid table index.
            bits1 = (byte) (d1 >> 4 ^ ((d1 & 0x80) != 0 ? 0xf0 : 0));
            bits2 = (byte) (d2 >> 6 ^ ((d2 & 0x80) != 0 ? 0xfc : 0));

            // map bits to characters and save to array
            enc[x++] = ENCODE_TABLE[bits0];
            enc[x++] = ENCODE_TABLE[(d0 & 0x3) << 4 | bits1];
            enc[x++] = ENCODE_TABLE[(d1 & 0xf) << 2 | bits2];
            enc[x++] = ENCODE_TABLE[d2 & 0x3f];

            if (pad && x == cpos) {
                System.arraycopy(CRLF, 0, enc, x, CRLF.length);
                chunks++;
                // The next break sits 76 characters after this one. After the first break, cpos =
                // 2 + 152 = 154.
                final int loff = CRLF.length * chunks;
                final int coff = CHUNK_SIZE * (chunks + 1);
                cpos = loff + coff;
                x += CRLF.length;
            }
        }

        // map last partial bytes to characters (includes equal signs)
        switch (rbits) {
            // rbits can only be 0, 8 or 16 because the input is whole bytes. 0 needs no padding.
            case 8: {
                j = i * 3;
                d0 = dec[j + 0];

                // calculate bits
                bits0 = (byte) (d0 >> 2 ^ ((d0 & 0x80) != 0 ? 0xc0 : 0));

                // map to characters
                enc[x++] = ENCODE_TABLE[bits0];
                enc[x++] = ENCODE_TABLE[(d0 & 0x3) << 4];
                enc[x++] = (byte) 0x3d;
                enc[x++] = (byte) 0x3d;
                break;
            }
            // Two leftover bytes give three characters and one '='.
            case 16: {
                j = i * 3;
                d0 = dec[j + 0];
                d1 = dec[j + 1];

                // calculate bits
                bits0 = (byte) (d0 >> 2 ^ ((d0 & 0x80) != 0 ? 0xc0 : 0));
                bits1 = (byte) (d1 >> 4 ^ ((d1 & 0x80) != 0 ? 0xf0 : 0));

                // map to characters
                enc[x++] = ENCODE_TABLE[bits0];
                enc[x++] = ENCODE_TABLE[bits1 | (d0 & 0x3) << 4];
                enc[x++] = ENCODE_TABLE[(d1 & 0xf) << 2];
                enc[x++] = (byte) 0x3d;
                break;
            }
        }

        // force trailing CRLF if requested, yet only provided partial chunk
        if (pad && chunks < cbreaks) {
            // The last line is shorter than 76, so its CRLF goes into the final slots that cbreaks
            // reserved.
            System.arraycopy(CRLF, 0, enc, enc.length - CRLF.length, CRLF.length);
        }

        return enc;
    }

    /**
     * Returns whether or not the byte is indeed Base64 character.
     *
     * @param character to be checked.
     * @return whether the byte is Base64.
     */
    public static boolean isValidChar(final byte character) {
        // '=' counts as valid so that padding survives stripInvalid and decode can see it.
        return (character == 0x3d || (character >= 0 && DECODE_TABLE[character] != (byte) 0xff));
    }

}
