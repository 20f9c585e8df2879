/*
 * Abstract contract for turning one item of type T into a View, given its parent group, a context
 * and the current pharmacy details.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails;

public abstract class PharmacyItemViewCreator<T> {

    public abstract View createView(T item, ViewGroup parentViewGroup, Context context,
                                    PharmacyDetails mCurrentActivePharmacy);
}
