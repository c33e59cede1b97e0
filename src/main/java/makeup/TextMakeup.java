/*
 * A Makeup entry that additionally carries a text string.
 */
package makeup;

public class TextMakeup extends Makeup {

    public String text;
}
