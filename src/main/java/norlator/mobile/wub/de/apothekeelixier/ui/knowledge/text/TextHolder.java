/*
 * Holds one CharSequence set at construction and returns that same reference from getText.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.text;

public class TextHolder
{
    private final CharSequence text;

    public TextHolder(CharSequence text)
    {
        this.text = text;
    }

    public CharSequence getText()
    {
        return text;
    }
}
