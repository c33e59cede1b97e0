/*
 * Single-bit int masks where each constant's bit index matches the number in its name; bits 6, 7,
 * 15 and 20 have no constant.
 */
package xml2;

public interface ModifierFlags {

    /**
     * Combine with bitwise OR and test with AND, e.g. FLAG_BIT_0 | FLAG_BIT_8 gives 0x101.
     */
    int FLAG_BIT_0 = 0x00000001;

    int FLAG_BIT_1 = 0x00000002;

    int FLAG_BIT_2 = 0x00000004;

    int FLAG_BIT_3 = 0x00000008;

    int FLAG_BIT_4 = 0x00000010;

    int FLAG_BIT_5 = 0x00000020;

    int FLAG_BIT_8 = 0x00000100;

    int FLAG_BIT_9 = 0x00000200;

    int FLAG_BIT_10 = 0x00000400;

    int FLAG_BIT_11 = 0x00000800;

    int FLAG_BIT_12 = 0x00001000;

    int FLAG_BIT_13 = 0x00002000;

    int FLAG_BIT_14 = 0x00004000;

    int FLAG_BIT_16 = 0x00010000;

    int FLAG_BIT_17 = 0x00020000;

    int FLAG_BIT_18 = 0x00040000;

    int FLAG_BIT_19 = 0x00080000;

    int FLAG_BIT_21 = 0x00200000;

    int FLAG_BIT_22 = 0x00400000;

    int FLAG_BIT_23 = 0x00800000;

    int FLAG_BIT_24 = 0x01000000;

    int FLAG_BIT_25 = 0x02000000;
}
