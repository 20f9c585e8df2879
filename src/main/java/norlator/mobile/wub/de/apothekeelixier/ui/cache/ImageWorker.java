package norlator.mobile.wub.de.apothekeelixier.ui.cache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * This class wraps up completing some arbitrary long running work when loading a bitmap to an
 * ImageView. It handles things like using a memory and disk cache, running the work in a background
 * thread and setting a placeholder image.
 */
public abstract class ImageWorker {
    private boolean fadeIn = false;
    private boolean exitTasksEarly = false;
    /**
     * Background tasks read this under pauseWorkLock. While it is true, new tasks block before
     * touching the cache. Waiting tasks only wake when the lock is notified, which onCancelled
     * does.
     */
    protected boolean pauseWork = false;
    private final Object pauseWorkLock = new Object();

    protected Resources resources;

    private ImageCache imageCache;
    private ImageCache.ImageCacheParams cacheParams;
    private Bitmap loadingBitmap;
    private ImageWorkerCallback callback;

    protected ImageWorker(Context context) {
        resources = context.getResources();
    }

    /**
     * Returns true when the caller should start a new task: either no task is bound, or the bound
     * task was for different data and is now cancelled. Returns false when the same data is
     * already loading, so a repeat call starts no duplicate work. Matching uses data.equals.
     */
    public static boolean cancelPotentialWork(Object data, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final Object bitmapData = bitmapWorkerTask.data;
            // If bitmapData is not yet set or it differs from the new data
            if (bitmapData == null || !bitmapData.equals(data)) {
                // cancel(true) interrupts the worker thread. A task waiting on pauseWorkLock
                // catches the interrupt and leaves its loop, because isCancelled() is now true.
                bitmapWorkerTask.cancel(true);
            } else {
                // The same work is already in progress
                return false;
            }
        }
        // No task associated with the Image View, or an existing task was cancelled
        return true;
    }

    /**
     * Returns the BitmapWorkerTask associated with a Image View. Returns null if no task is
     * associated with the ImageView.
     *
     * @param imageView Any ImageView
     * @return Retrieve the currently active work task (if any) associated with this ImageView
     * . null if there is no such work
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        // A null view, or a drawable that is not an AsyncDrawable, means no task. The task
        // reference is weak, so this can also return null once the task is collected.
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    private void setImageDrawableWithFade(ImageView target, Drawable loadedDrawable) {
        if (fadeIn) {

            final int transparentColor = ContextCompat.getColor(target.getContext(),
                    android.R.color.transparent);

            // Fades from transparent to the loaded image over 200 ms. The loading bitmap is set as
            // the background so it shows through during the fade.
            final TransitionDrawable crossFadedDrawable = new TransitionDrawable(new Drawable[]{new
                    ColorDrawable(transparentColor), loadedDrawable});

            target.setBackgroundDrawable(new BitmapDrawable(resources, loadingBitmap));
            target.setImageDrawable(crossFadedDrawable);
            crossFadedDrawable.startTransition(200);
        } else {
            target.setImageDrawable(loadedDrawable);
        }
        if (callback != null) {
            callback.onSetImageComplete();
        }
    }

    /**
     * Initialises the disk cache in a background thread.
     *
     * @param cacheParams     the cache parameters to use for the disk cache
     */
    public void setupCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
        // imageCache is assigned synchronously, so memory lookups work at once. The disk cache is
        // only initialised later, in the background, by CACHE_INIT.
        this.cacheParams = cacheParams;
        imageCache = ImageCache.getOrCreate(fragmentManager, cacheParams);
        new CacheAsyncTask().execute(ImageWorker.CacheAsyncTask.CACHE_INIT);
    }

    protected void flushCache() {
        if (imageCache != null) {
            imageCache.flush();
        }
    }

    protected void closeCache() {
        if (imageCache != null) {
            imageCache.close();
            // Dropping the reference turns later flush, clear, init and lookups into no-ops.
            imageCache = null;
        }
    }

    protected void clearCache() {
        if (imageCache != null) {
            imageCache.clear();
        }
    }


    protected ImageCache getImageCache() {
        return imageCache;
    }

    protected void initCache() {
        if (imageCache != null) {
            imageCache.initDiskCache();
        }
    }

    public void setCallback(ImageWorkerCallback callback) {
        this.callback = callback;
    }

    /**
     * Loads the image for the given data into the view, from the cache when possible, otherwise
     * in a background task.
     */
    public void loadImage(Object data, ImageView imageView, int reqWidth, int reqHeight,
                          int overlayResourceId, CacheMode cacheMode) {
        // Null data leaves the view untouched, so any earlier image or placeholder stays.
        if (data == null) {
            return;
        }

        BitmapDrawable value = null;
        Bitmap bitmapValue = null;

        // With no cache, or in NONE mode, neither value is set, so the image always goes through a
        // task.
        if (imageCache != null) {
            switch (cacheMode) {
                case NONE:
                    // no-op
                    break;
                case MEM_CACHE:
                    // The memory lookup is keyed by String.valueOf(data) and width only. The disk
                    // lookup also uses the overlay and the height.
                    value = imageCache.getMemoryCacheDrawable(String.valueOf(data), reqWidth);
                    break;
                case DISK_CACHE:
                    bitmapValue = imageCache.getBitmapFromDiskCache(String.valueOf(data),
                            overlayResourceId, reqWidth, reqHeight);
                    break;
            }
        }

        // Only one switch branch runs, so at most one of bitmapValue and value is non-null.
        if (bitmapValue != null) {
            // Bitmap found in disk cache
            imageView.setImageBitmap(bitmapValue);
            if (callback != null) {
                callback.onSetImageComplete();
            }
        } else if (value != null) {
            // Drawable found in memory cache
            imageView.setImageDrawable(value);
            if (callback != null) {
                callback.onSetImageComplete();
            }
        } else if (cancelPotentialWork(data, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(data, imageView,
                    overlayResourceId, reqWidth, reqHeight, cacheMode);
            // Placeholder image set here, while the image is being processed in the task
            final AsyncDrawable asyncDrawable = new AsyncDrawable(resources, loadingBitmap, task);
            // The AsyncDrawable ties the view to this task. A later loadImage replaces it, which
            // detaches this task through getAttachedImageView.
            imageView.setImageDrawable(asyncDrawable);

            // The thread pool executor lets several images load in parallel instead of on the
            // serial default.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Subclasses should override this to define any processing work that must happen to produce
     * the final processed bitmap from the source data. This runs on a background
     * thread. Extend this method to process the source data render bitmap
     *
     * @param data The data to identify the image for. e.g. a URL for a image to download.
     * @return The processed bitmap
     */
    protected abstract Bitmap processBitmap(Object data);

    /**
     * Sized variant of {@link #processBitmap(Object)}, used when a width or height is requested.
     */
    protected abstract Bitmap processBitmapSized(Object data, int overlayResourceId,
                                                 int maxWidth, int maxHeight);

    /**
     * The actual AsyncTask that will asynchronously process the image.
     */
    private class BitmapWorkerTask extends AsyncTask<Void, Void, BitmapDrawable> {

        private Object data;
        private final WeakReference<ImageView> imageViewReference;
        private int reqWidth;
        private int reqHeight;
        private int extra;
        private CacheMode mode;

        /**
         * Parameter order is extra, then width, then height. loadImage passes overlayResourceId as
         * extra.
         */
        public BitmapWorkerTask(Object data, ImageView imageView, int extra, int reqWidth,
                                int reqHeight, CacheMode mode) {
            this.data = data;
            // Held weakly so a pending task does not keep a discarded view alive.
            imageViewReference = new WeakReference<>(imageView);
            this.reqWidth = reqWidth;
            this.reqHeight = reqHeight;
            this.extra = extra;
            this.mode = mode;
        }

        /**
         * Returns the ImageView still bound to this task, or null.
         */
        private ImageView getAttachedImageView() {
            final ImageView imageView = imageViewReference.get();
            final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

            // Identity check: a view rebound to other data now points to a newer task. This stale
            // task then gets null and neither fetches nor shows its result.
            if (this == bitmapWorkerTask) {
                return imageView;
            }

            return null;
        }

        @Override
        protected BitmapDrawable doInBackground(Void... params) {
            final String dataString = String.valueOf(data);
            Bitmap bitmap = null;
            BitmapDrawable drawable = null;

            // Wait here if work is paused and the task is not cancelled
            synchronized (pauseWorkLock) {
                // The loop re-checks both conditions after every wakeup. An interrupt is swallowed
                // and the condition is simply tested again.
                while (pauseWork && !isCancelled()) {
                    try {
                        pauseWorkLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }

            // If the image cache is available and this task has not been cancelled by another
            // thread and the ImageView that was originally bound to this task is still bound back
            // to this task and our "exit early" flag is not set then try and fetch the bitmap from
            // the cache
            if (imageCache != null && !isCancelled() && getAttachedImageView() != null
                    && !exitTasksEarly) {
                // Only -1 for both dimensions means unsized. Any other pair, even one -1, uses the
                // sized lookups and processBitmapSized.
                if (reqWidth == -1 && reqHeight == -1) {
                    switch (mode) {
                        case MEM_CACHE:
                            drawable = imageCache.getMemoryCacheDrawable(dataString);
                            break;
                        case DISK_CACHE:
                            bitmap = imageCache.getBitmapFromDiskCache(dataString);
                            break;
                    }
                } else {
                    switch (mode) {
                        case MEM_CACHE:
                            drawable = imageCache.getMemoryCacheDrawable(dataString, reqWidth);
                            break;
                        case DISK_CACHE:
                            bitmap = imageCache.getBitmapFromDiskCache(dataString, extra,
                                    reqWidth, reqHeight);
                            break;
                    }
                }
            }

            // If the bitmap was not found in the cache and this task has not been cancelled by
            // another thread and the ImageView that was originally bound to this task is still
            // bound back to this task and our "exit early" flag is not set, then call the main
            // process method (as implemented by a subclass)
            if (bitmap == null && !isCancelled() && getAttachedImageView() != null
                    && !exitTasksEarly) {
                if (reqWidth == -1 && reqHeight == -1) {
                    bitmap = processBitmap(data);
                } else {
                    bitmap = processBitmapSized(data, extra, reqWidth, reqHeight);
                }
            }

            // If the bitmap was processed and the image cache is available, then add the processed
            // bitmap to the cache for future use. Note we don't check if the task was cancelled
            // here, if it was, and the thread is still running, we may as well add the processed
            // bitmap to our cache as it might be used again in the future
            if (bitmap != null) {
                // Only the memory cache is written here, whatever the mode.
                drawable = new BitmapDrawable(resources, bitmap);

                if (imageCache != null) {
                    if (reqWidth == -1 && reqHeight == -1) {
                        imageCache.addToMemoryCache(dataString, drawable);
                    } else {
                        imageCache.addToMemoryCache(dataString, drawable, reqWidth);
                    }
                }
            }

            return drawable;
        }

        @Override
        protected void onCancelled(BitmapDrawable value) {
            // notifyAll wakes every waiting task. Those not cancelled and still paused go back to
            // waiting.
            super.onCancelled(value);
            synchronized (pauseWorkLock) {
                pauseWorkLock.notifyAll();
            }
        }

        @Override
        protected void onPostExecute(BitmapDrawable value) {
            // if cancel was called on this task or the "exit early" flag is set then we're done
            if (isCancelled() || exitTasksEarly) {
                value = null;
            }

            // Re-checks the binding on the UI thread, since the view may have been rebound while
            // this task ran.
            ImageView imageView = getAttachedImageView();

            if (value != null && imageView != null) {
                setImageDrawableWithFade(imageView, value);
            }
        }
    }

    /**
     * A custom Drawable that will be attached to the imageView while the work is in progress.
     * Contains a reference to the active worker task, so that it can be stopped if a new binding is
     * required, and makes sure that only the last started worker task can bind its result.
     */
    private static class AsyncDrawable extends BitmapDrawable {
        /**
         * Held weakly so the drawable kept by the view does not keep a finished task alive.
         */
        private final WeakReference<BitmapWorkerTask> bitmapWorkerTaskRef;

        public AsyncDrawable(Resources res, Bitmap bitmap,
                             BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskRef =
                    new WeakReference<BitmapWorkerTask>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskRef.get();
        }
    }

    /**
     * Callback interface for setImage interactions
     */
    public interface ImageWorkerCallback {
        void onSetImageComplete();
    }

    /**
     * A simple AsyncTask used to init, flush, close and clear the disk cache.
     */
    protected class CacheAsyncTask extends AsyncTask<Object, Void, Void> {
        static final int CACHE_INIT = 1;
        static final int CACHE_FLUSH = 0;
        static final int CACHE_CLOSE = 3;
        static final int CACHE_CLEAR = 2;

        @Override
        protected Void doInBackground(Object... params) {
            // A non-Integer first argument throws ClassCastException, and no argument at all
            // throws ArrayIndexOutOfBoundsException. Unlisted codes do nothing.
            switch ((Integer) params[0]) {
                case CACHE_INIT:
                    ImageWorker.this.initCache();
                    break;
                case CACHE_FLUSH:
                    ImageWorker.this.flushCache();
                    break;
                case CACHE_CLOSE:
                    ImageWorker.this.closeCache();
                    break;
                case CACHE_CLEAR:
                    ImageWorker.this.clearCache();
                    break;
            }
            return null;
        }
    }

    /**
     * NONE skips both caches when looking up an image.
     */
    public enum CacheMode {NONE, MEM_CACHE, DISK_CACHE}
}
