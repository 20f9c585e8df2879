/*
 * A spinner that tells its item-selected listener when the position already selected is chosen
 * again, which a plain Spinner does not report. Both setSelection overloads record whether the
 * position is unchanged before delegating to super. In that case they then call the listener
 * themselves. A changed position is still reported through the framework's normal callback.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerSelectSame extends AppCompatSpinner
{
    public SpinnerSelectSame(Context context)
    {
        super(context);
    }

    public SpinnerSelectSame(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public SpinnerSelectSame(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(int position)
    {
        // This has to be checked before super.setSelection, because afterwards the selected
        // position always equals position.
        boolean sameSelected = position== getSelectedItemPosition();
        super.setSelection(position);
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if(onItemSelectedListener!= null &&sameSelected)
            onItemSelectedListener.onItemSelected(null, null, position, 0);
    }

    @Override
    public void setSelection(int position, boolean animate)
    {
        boolean sameSelected = position== getSelectedItemPosition();
        super.setSelection(position, animate);
        AdapterView.OnItemSelectedListener onItemSelectedListener = getOnItemSelectedListener();
        if(onItemSelectedListener!= null &&sameSelected)
            onItemSelectedListener.onItemSelected(null, null, position, 0);
    }
}
