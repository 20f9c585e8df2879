/*
 * Pager adapter that shows one image file per page. Each page is a new ImageView sized to the
 * given bounds, Picasso loads the file at that position's path into it resized to the same bounds,
 * and the view itself serves as the page object.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    private Rect bounds;
    private List<String> imagePaths;

    public ImagePagerAdapter(List<String> imagePaths, Rect bounds) {
        this.imagePaths = imagePaths;
        this.bounds = bounds;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public int getCount() {
        return imagePaths.size();
    }

    /**
     * Picasso may fill the view after this returns, so the page is added and returned before its
     * image appears.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView screenImageView = new ImageView(container.getContext());
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(bounds.width(), bounds.height());
        screenImageView.setLayoutParams(params);

        RequestCreator requestCreator = Picasso.get()
                .load(new File(imagePaths.get(position)));

        requestCreator.resize(bounds.width(), bounds.height());
        requestCreator.into(screenImageView);

        container.addView(screenImageView);

        return screenImageView;
    }

    /**
     * Matches by identity because instantiateItem returns the ImageView itself as the page object.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
