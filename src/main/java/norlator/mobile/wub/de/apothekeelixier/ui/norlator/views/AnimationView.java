package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Animation;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler;

/**
 * View that draws a bitmap at an offset which is panned by an animation.
 */
public class AnimationView extends ImageView {

    private Animation animationData;

    //bitmap drawn as the frame
    private Bitmap frameBitmap;

    //offset of the frame
    private int offsetX;
    private int offsetY;

    //matrix used to draw the bitmap at correct position
    private Matrix matrix = new Matrix();

    /**
     * Only stores the animation data; the bitmap must be set through setImageBitmap or
     * setImageDrawable before startSlideAnimation reads its size.
     */
    public AnimationView(final Context context, final Animation animationData) {
        super(context);
        setAnimation(animationData);
    }

    private void setAnimation(final Animation animationData) {
        this.animationData = animationData;
    }

    /**
     * Starts the loop animation. Uses {@link PanAnimation} to animate the movement.
     */
    public void startSlideAnimation() {
        final android.view.animation.Animation transform;
        // The frame size scaled by ScreenScaler gives the visible area in pixels, and the pan
        // covers only the part of the bitmap beyond it. Example: bitmap 1500 wide, frame right
        // 500, ratio 2 gives screenWidth 1000 and a pan between -500 and 0.
        final int screenWidth = (int) (animationData.getFrame().right * ScreenScaler.getRatio());
        final int screenHeight = (int) (animationData.getFrame().bottom * ScreenScaler.getRatio());
        long animationTime = animationData.getAnimationTime();

        if (animationData.getMode() == Animation.AnimationMode.PING_PONG) {
            // In PING_PONG the REVERSE repeat plays each pass at this duration, so halving it
            // makes one forward and back cycle last the full animation time.
            animationTime /= 2;
        }

        //initialise pan translation of the animation depending on direction and pan the image in correct direction
        switch (animationData.getDirection()) {
        case LEFT_RIGHT:
            //left to right animation
            transform = new PanAnimation(-frameBitmap.getWidth() + screenWidth, 0, 0, 0, animationTime);
            break;

        case RIGHT_LEFT:
            //right to left animation
            transform = new PanAnimation(0, -frameBitmap.getWidth() + screenWidth, 0, 0, animationTime);
            break;

        case TOP_BOTTOM:
            //top to bottom animation
            transform = new PanAnimation(0, 0, -frameBitmap.getHeight() + screenHeight, 0, animationTime);
            break;

        case BOTTOM_TOP:
            //bottom to top animation
            transform = new PanAnimation(0, 0, 0, -frameBitmap.getHeight() + screenHeight, animationTime);
            break;
            
        default:
            transform = null;
            Logger.logDebug("Unsupported animation direction " + animationData.getDirection());
        }
        
        //set infinite looping
        transform.setRepeatCount(android.view.animation.Animation.INFINITE);
        
        //set the correct mode
        if (animationData.getMode() == Animation.AnimationMode.LOOPING) {
            // RESTART jumps back to the start offset after each pass.
            transform.setRepeatMode(android.view.animation.Animation.RESTART);
        }
        else if (animationData.getMode() == Animation.AnimationMode.PING_PONG) {
            transform.setRepeatMode(android.view.animation.Animation.REVERSE);
        }

        //run the animaton on view
        startAnimation(transform);
    }

    /**
     * The bitmap is drawn here at the pan offset, because setImageBitmap never hands it to
     * ImageView; super.onDraw then draws any non-bitmap drawable on top.
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        if (frameBitmap != null) {
            matrix.reset();
            matrix.setTranslate(offsetX, offsetY);
            canvas.drawBitmap(frameBitmap, matrix, null);
        }

        super.onDraw(canvas);
    }

    @Override
    public void setImageBitmap(final Bitmap bmp) {
        // Kept only in this field, so only the translated draw in onDraw ever shows it.
        frameBitmap = bmp;
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        // Bitmap drawables are panned by onDraw; any other drawable is left to ImageView's own
        // drawing and does not move.
        if (drawable instanceof BitmapDrawable) {
            frameBitmap = ((BitmapDrawable) drawable).getBitmap();
        }
        else {
            super.setImageDrawable(drawable);
        }
    }

    /**
     * Animation that translates (pans) an image in all the directions.
     */
    private class PanAnimation extends android.view.animation.Animation {

        private float fromX;
        private float toX;
        private float fromY;
        private float toY;

        public PanAnimation(final float fromX, final float toX, final float fromY, final float toY,
                final long duration) {
            this.fromX = fromX;
            this.toX = toX;
            this.fromY = fromY;
            this.toY = toY;

            //use linear animation
            setInterpolator(new LinearInterpolator());
            //set animation duration
            setDuration(duration);
        }

        /**
         * Pans by writing the view's offsets instead of the Transformation. Example: fromX -500,
         * toX 0 at time 0.5 gives offsetX -250, with fractions cut off by the int cast.
         */
        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);
            
            //update offset and invalidate view
            offsetX = (int) (fromX + (toX - fromX) * interpolatedTime);
            offsetY = (int) (fromY + (toY - fromY) * interpolatedTime);
            // A redraw is needed because the Transformation is left unchanged, so the framework
            // does not redraw for the new offset by itself.
            postInvalidate();
        }

        @Override
        public boolean willChangeTransformationMatrix() {
            // False because the pan goes through the offsets, not through the transformation
            // matrix.
            return false;
        }
    }
}
