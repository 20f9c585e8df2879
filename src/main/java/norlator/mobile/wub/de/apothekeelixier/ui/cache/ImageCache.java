/*
 * Keeps decoded images in two layers: an LruCache of drawables sized in kilobytes, and PNG files
 * named by each key's hash. addToMemoryCache with a key alone writes to both layers; with a width,
 * it stores the drawable only in memory, under the key joined to the width by @. Disk reads and
 * writes take effect only after initDiskCache has set the directory, and close turns the disk
 * layer off again.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The decoded images of ImageWorker: drawables in memory (by key, or key and width) and bitmaps
 * as PNG files in the disk cache directory of its parameters.
 */
public class ImageCache {
    private static ImageCache instance;

    private final ImageCacheParams params;
    private final LruCache<String, BitmapDrawable> memoryCache;
    private File diskCacheDir;

    private ImageCache(ImageCacheParams params) {
        this.params = params;
        memoryCache = new LruCache<String, BitmapDrawable>(params.memoryCacheSize) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                // Sizes entries in kilobytes to match memoryCacheSize: a 1000 by 500 ARGB_8888
                // bitmap holds 2,000,000 bytes and counts as 1953.
                return value.getBitmap().getByteCount() / 1024;
            }
        };
    }

    /** One cache for the app, made with the first parameters given. */
    public static synchronized ImageCache getOrCreate(FragmentManager fragmentManager, ImageCacheParams params) {
        // Only the first call's params count; later calls get the same cache, whatever params they
        // pass.
        if (instance == null) {
            instance = new ImageCache(params);
        }
        return instance;
    }

    public synchronized void initDiskCache() {
        // The directory is used only if it exists or can be created; otherwise diskCacheDir stays
        // null, disk reads return null and writes are skipped.
        if (params.diskCacheDir != null && (params.diskCacheDir.isDirectory() || params.diskCacheDir.mkdirs())) {
            diskCacheDir = params.diskCacheDir;
        }
    }

    public BitmapDrawable getMemoryCacheDrawable(String key) {
        return memoryCache.get(key);
    }

    public BitmapDrawable getMemoryCacheDrawable(String key, int width) {
        // Key "a" at width 300 is looked up as "a@300", separate from the unsized entry.
        return memoryCache.get(key + "@" + width);
    }

    public void addToMemoryCache(String key, BitmapDrawable drawable) {
        memoryCache.put(key, drawable);
        addToDiskCache(key, drawable.getBitmap());
    }

    public void addToMemoryCache(String key, BitmapDrawable drawable, int width) {
        memoryCache.put(key + "@" + width, drawable);
    }

    public synchronized Bitmap getBitmapFromDiskCache(String key) {
        File file = diskFile(key);
        // The file is decoded on each call; nothing read from disk is put into the memory cache
        // here.
        return file != null && file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public Bitmap getBitmapFromDiskCache(String key, int overlayResourceId, int width, int height) {
        Bitmap bitmap = getBitmapFromDiskCache(key);
        return bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public void clear() {
        memoryCache.evictAll();
        // clear empties both layers but keeps the directory in use.
        File[] files = diskCacheDir == null ? null : diskCacheDir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Files are written as they come, so there is nothing to flush. */
    public void flush() {
    }

    public void close() {
        memoryCache.evictAll();
        // Until initDiskCache runs again, disk lookups return null and writes are skipped; the
        // files themselves stay on disk.
        diskCacheDir = null;
    }

    private synchronized void addToDiskCache(String key, Bitmap bitmap) {
        File file = diskFile(key);
        // An existing file is kept, so each file is written only once.
        if (file == null || file.exists()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A partly written file is removed so that a later read does not decode it.
            file.delete();
        }
    }

    private File diskFile(String key) {
        // The file name is the key's hashCode in hex; a hashCode of 255 gives "ff".
        return diskCacheDir == null ? null : new File(diskCacheDir, Integer.toHexString(key.hashCode()));
    }

    public static class ImageCacheParams {
        public File diskCacheDir;
        /** In kilobytes. */
        public int memoryCacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);

        public ImageCacheParams(File diskCacheDir) {
            this.diskCacheDir = diskCacheDir;
        }
    }
}
