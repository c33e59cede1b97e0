/*
 * Shared constants, including the XML declaration's pseudo-attribute names, the yes/no values for
 * standalone and the version strings.
 */
package xml2;

public interface XmlConstants {

    String EMPTY_STRING_A = "";

    int ZERO = 0x0000;

    /** Unicode max code point. */
    int MAX_CODE_POINT = 0x10ffff;

    /**
     * 0x110 is 272 in decimal; the next constant, 0x100, is 256.
     */
    int ATTRIBUTE_LIMIT_272 = 0x110;

    int BUFFER_SIZE_256 = 0x100;

    String EMPTY_STRING_B = "";
    String EMPTY_STRING_C = "";
    String EMPTY_STRING_D = "";
    String EMPTY_STRING_E = "";

    String VERSION_KEY = "version";
    String ENCODING_KEY = "encoding";
    String STANDALONE_KEY = "standalone";
    String YES_VALUE = "yes";
    String NO_VALUE = "no";

    String VERSION_1_0 = "1.0";
    String VERSION_1_1 = "1.1";
}
