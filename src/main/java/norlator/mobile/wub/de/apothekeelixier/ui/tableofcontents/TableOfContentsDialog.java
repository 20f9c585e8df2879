/*
 * Shows the table of contents in an untitled dialog with a transparent background, anchored at the
 * top-left of the screen. The constructor inflates the layout and hands it to a
 * TableOfContentsLayoutBuilder, which fills it from the item observable; the builder is released
 * when the dialog is dismissed. Every touch passes through a gesture detector before normal
 * dispatch, and a double tap notifies the close listener.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.tableofcontents;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.core.view.GestureDetectorCompat;

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable0;
import norlator.mobile.wub.de.apothekeelixier.modules.tableofcontents.domain.TableOfContentItem;
import norlator.mobile.apothekeelixier.ui.commons.NoOpDoubleTapListener;
import norlator.mobile.apothekeelixier.ui.commons.SimpleGestureListener;

import mobile.wub.de.ModauApotheke.R;

public class TableOfContentsDialog extends Dialog implements DialogInterface.OnDismissListener {
    GestureDetectorCompat gestureDetector;
    TableOfContentsLayoutBuilder layoutBuilder;
    DialogCloseListener closeListener;

    /**
     * Table of contents dialog constructor.
     * Creates the table of contents and fills it with the
     * TableOfContentItem objects emitted by the given observable.
     *
     * @param context        Context, which provides current window(activity)
     * @param observable     Source of the table of contents items
     * @param placeholdersNo Number of placeholders
     */
    public TableOfContentsDialog(Context context,
                                 int placeholdersNo,
                                 View.OnClickListener clickListener,
                                 DialogCloseListener dialogCloseListener,
                                 IoMainObservable0<TableOfContentItem> observable) {
        super(context);
        // The dialog listens to its own dismissal so that onDismiss can dispose of the builder's
        // subscription.
        setOnDismissListener(this);
        View view = LayoutInflater.from(context).inflate(R.layout.toc_dialog_layout, null);
        layoutBuilder = new TableOfContentsLayoutBuilder(context, view, placeholdersNo, observable);
        // The builder already subscribes in its constructor, but its shared click handler reads
        // this listener only at click time, so setting it afterwards still works.
        layoutBuilder.setClickListener(clickListener);
        closeListener = dialogCloseListener;
        // Window features must be requested before setContentView; otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //make the background transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(view);
        getWindow().getAttributes().gravity = Gravity.TOP | Gravity.LEFT;
        gestureDetector = new GestureDetectorCompat(getContext(), new SimpleGestureListener());
        gestureDetector.setOnDoubleTapListener(new NoOpDoubleTapListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The close listener may be null, in which case a double tap does nothing.
                if (closeListener != null) {
                    closeListener.onTocClosed();
                }
                return false;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's result is ignored and the event is always dispatched normally, so
        // double-tap detection never blocks taps on the item views.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        layoutBuilder.release();
    }

    public interface DialogCloseListener {
        public void onTocClosed();
    }
}
