/*
 * Pans an image across the view by drawing its bitmap at a moving offset, using the direction,
 * duration and loop mode from a NorlatorAnimationWidget. start() builds a SlideAnimation whose
 * frames write offsetX and offsetY and request a redraw. onDraw then translates the bitmap by
 * those offsets. The widget and an image must both be set before start() runs, because it reads
 * the bitmap's size.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.appcompat.widget.AppCompatImageView;

import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAnimationWidget;
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.LoopMode;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler;

/**
 * {@link AppCompatImageView} that animates its bitmap based on an {@link NorlatorAnimationWidget}.
 */
public class NorlatorAnimationView extends AppCompatImageView {

    private Matrix matrix = new Matrix();
    private Bitmap bitmap;

    private NorlatorAnimationWidget widget;

    /**
     * Current draw offsets in pixels. SlideAnimation writes them on each frame and onDraw reads
     * them.
     */
    private int offsetX;
    private int offsetY;

    private void setWidget(NorlatorAnimationWidget widget) {
        this.widget = widget;
    }

    public NorlatorAnimationView(Context context, NorlatorAnimationWidget widget) {
        super(context);
        setWidget(widget);
    }

    public void start() {
        Animation animation = null;

        // Uses the frame's right and bottom edges, scaled by the screen ratio, as the visible
        // size. The part of the bitmap that extends past that size is the slide distance.
        int width = (int) (widget.getFrame().right * ScreenScaler.getRatio());
        int height = (int) (widget.getFrame().bottom * ScreenScaler.getRatio());

        long duration = widget.getAnimationTime();
        if (widget.getMode() == LoopMode.PING_PONG) {
            // With REVERSE repeats, each forward or backward pass takes half the time, so one full
            // back-and-forth cycle lasts the widget's animation time. For example, 4000 ms gives
            // 2000 ms per pass.
            duration = duration / 2;
        }

        switch (widget.getDirection()) {
            case LEFT_RIGHT:
                // Example: a 1000 px wide bitmap in a 400 px frame moves from x = -600, where its
                // right end shows, to x = 0, where its left end shows.
                animation = new SlideAnimation(-bitmap.getWidth() + width, 0, 0, 0, duration);
                break;
            case RIGHT_LEFT:
                animation = new SlideAnimation(0, -bitmap.getWidth() + width, 0, 0, duration);
                break;
            case TOP_BOTTOM:
                animation = new SlideAnimation(0, 0, -bitmap.getHeight() + height, 0, duration);
                break;
            case BOTTOM_TOP:
                animation = new SlideAnimation(0, 0, 0, -bitmap.getHeight() + height, duration);
                break;
            default:
                Logger.logDebug("Unsupported animation direction " + widget.getDirection());
                break;
        }

        animation.setRepeatCount(Animation.INFINITE);

        if (widget.getMode() == LoopMode.LOOPING) {
            animation.setRepeatMode(Animation.RESTART);
        } else if (widget.getMode() == LoopMode.PING_PONG) {
            animation.setRepeatMode(Animation.REVERSE);
        }

        startAnimation(animation);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            matrix.reset();
            matrix.setTranslate(offsetX, offsetY);

            canvas.drawBitmap(bitmap, matrix, null);
        }

        super.onDraw(canvas);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // The bitmap is kept only in the field and is not passed to super, so the image view
        // itself never draws it; onDraw does.
        bitmap = bm;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            super.setImageDrawable(drawable);
        }
    }

    /**
     * Moves the drawn bitmap by updating the draw offsets instead of the view's transformation.
     */
    private class SlideAnimation extends Animation {

        private float fromX;
        private float toX;

        private float fromY;
        private float toY;

        public SlideAnimation(float fromX, float toX, float fromY, float toY, long duration) {
            this.fromX = fromX;
            this.toX = toX;

            this.fromY = fromY;
            this.toY = toY;

            setInterpolator(new LinearInterpolator());
            setDuration(duration);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);

            // Interpolates linearly between the end points and truncates to whole pixels. For
            // example, going from -600 to 0, interpolatedTime 0.25 gives -450.
            offsetX = (int) (fromX + interpolatedTime * (toX - fromX));
            offsetY = (int) (fromY + interpolatedTime * (toY - fromY));
            // The offsets live outside the view's Transformation, so a redraw must be requested
            // for onDraw to pick them up.
            NorlatorAnimationView.this.postInvalidate();
        }

        @Override
        public boolean willChangeTransformationMatrix() {
            // Tells the framework that this animation leaves the view's transformation matrix
            // untouched; the movement comes only through the draw offsets.
            return false;
        }
    }
}
