/*
 * An autocomplete field that debounces filtering. Each filter request is posted to a handler with
 * a delay and replaces any request still waiting. The real filtering therefore runs once, on the
 * latest text, after typing has paused for autoCompleteDelay milliseconds. An optional progress
 * bar is shown when a request is queued and hidden again when filtering completes.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

public class DelayAutoCompleteTextView extends AutoCompleteTextView {

    /**
     * The delay is in milliseconds; setAutoCompleteDelay changes it only for requests queued after
     * the call.
     */
    private int autoCompleteDelay = 750;

    private ProgressBar loadingIndicator;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * delayed filtering runs on that thread.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Calling super skips the override below, which would otherwise queue the request
            // again without end. obtainMessage(what, obj) never sets arg1, so the key code passed
            // on is 0.
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
        }
    };

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        loadingIndicator = progressBar;
    }

    public void setAutoCompleteDelay(int delay) {
        autoCompleteDelay = delay;
    }

    @Override
    protected void replaceText(CharSequence text) {
        // The chosen suggestion's text is replaced with null, and TextView turns null into empty
        // text, so picking a suggestion leaves the field empty.
        super.replaceText(null);
    }

    @Override
    public void onFilterComplete(int count) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
        super.onFilterComplete(count);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }
        // Dropping the pending request is the debounce. For example, typing "a", "as", "asp"
        // quickly queues three requests, but only "asp" is filtered, 750 ms after the last key.
        handler.removeMessages(100);
        handler.sendMessageDelayed(handler.obtainMessage(100, text), autoCompleteDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending requests are removed so filtering does not fire after the view has left the
        // window.
        handler.removeMessages(100);
    }
}
