/*
 * Contiguous single-bit masks for bits 0 through 14, all fitting in fifteen bits.
 */
package xml2;

public interface ParseFlags {

    int FLAG_BIT_0 = 0x01;

    int FLAG_BIT_1 = 0x02;

    int FLAG_BIT_2 = 0x04;

    int FLAG_BIT_3 = 0x08;

    int FLAG_BIT_4 = 0x10;

    int FLAG_BIT_5 = 0x20;

    int FLAG_BIT_6 = 0x40;

    int FLAG_BIT_7 = 0x80;

    int FLAG_BIT_8 = 0x100;

    int FLAG_BIT_9 = 0x200;

    int FLAG_BIT_10 = 0x400;

    int FLAG_BIT_11 = 0x800;

    int FLAG_BIT_12 = 0x1000;

    int FLAG_BIT_13 = 0x2000;

    /**
     * Highest mask; OR-ing all fifteen constants gives 0x7FFF.
     */
    int FLAG_BIT_14 = 0x4000;
}
