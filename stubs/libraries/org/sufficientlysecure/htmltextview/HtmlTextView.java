// Stand-in for html-textview (org.sufficientlysecure:html-textview), which no registry serves.
// A TextView that renders the HTML it is given (Html.fromHtml, through HtmlCompat): text set as a
// plain String is read as HTML, styled text is shown as it is. The app sets the delivery message
// of ui/calendarevent/CreateCalendarEventFragment.kt this way.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text instanceof String) {
            text = HtmlCompat.fromHtml((String) text, HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
        super.setText(text, type);
    }
}
