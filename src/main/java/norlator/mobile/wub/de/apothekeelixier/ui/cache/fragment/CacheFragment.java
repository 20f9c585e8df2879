package norlator.mobile.wub.de.apothekeelixier.ui.cache.fragment;

import androidx.fragment.app.Fragment;

/**
 * A fragment without a view that belongs to the image cache rather than to a screen;
 * FragmentStackRestorer tells it apart from the screens by its class.
 */
public class CacheFragment extends Fragment {
}
