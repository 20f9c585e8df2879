/*
 * An image view that holds a checked flag and exposes it as the state_checked drawable state, so
 * state-list drawables can change their look with it. setChecked and toggle update the flag and
 * call refreshDrawableState. That call comes back into onCreateDrawableState, which adds
 * state_checked while the flag is set.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckedImageView extends AppCompatImageView implements Checkable {
    private static final int[] checkedState = {android.R.attr.state_checked};

    private boolean checked;

    public CheckedImageView(Context context) {
        super(context);
    }

    public CheckedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {

        // One extra slot is reserved so that mergeDrawableStates has room for state_checked;
        // without it the merge would not fit in the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isChecked()) {
            mergeDrawableStates(drawableState, checkedState);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value again returns early, which skips a drawable refresh that would
        // change nothing.
        if (this.checked == checked) {
            return;
        }

        this.checked = checked;

        refreshDrawableState();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

}
