/*
 * Looping adapter that builds one ImageView per real image path, sized to the launch bounds times
 * the screen ratio, and has Picasso fill it with the file resized to that size. The base class
 * reduces positions to real indexes and adds each returned view to the container.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager.abstracts.LoopingPagerAdapter;
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler;

import java.io.File;
import java.util.List;

public class ScalingImagePagerAdapter extends LoopingPagerAdapter {

    private List<String> imagePaths;

    private final int itemHeight;
    private final int itemWidth;

    /**
     * Sizes are fixed here from ScreenScaler.getRatio(), which stays 0 until
     * ScreenScaler.initialize runs; bounds of 400 by 300 at ratio 1.40625 give 562 by 421 after
     * truncation.
     */
    public ScalingImagePagerAdapter(List<String> imagePaths, Rect launchBounds) {
        this.imagePaths = imagePaths;
        this.itemWidth = (int) (launchBounds.width() * ScreenScaler.getRatio());
        this.itemHeight = (int) (launchBounds.height() * ScreenScaler.getRatio());
    }

    @Override
    public View createView(ViewGroup container, int position) {
        ImageView screenImageView = new ImageView(container.getContext());
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        screenImageView.setLayoutParams(params);
        RequestCreator requestCreator = Picasso.get()
                .load(new File(imagePaths.get(position)));

        requestCreator.resize(itemWidth, itemHeight);
        requestCreator.into(screenImageView);
        return screenImageView;
    }

    @Override
    public int getRealCount() {
        return imagePaths.size();
    }
}
