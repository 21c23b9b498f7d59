/*
 * Stand-in for the afinal library's FinalBitmap (image loading), which no registry serves. It hands
 * the work on to Universal-Image-Loader.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.List;

public class FinalBitmap {

    private final Context context;
    private final ImageLoader loader = ImageLoader.getInstance();
    private final DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true).build();

    private FinalBitmap(Context context) {
        this.context = context.getApplicationContext();
        if (!loader.isInited()) {
            loader.init(ImageLoaderConfiguration.createDefault(this.context));
        }
    }

    /**
     * Each call builds a new FinalBitmap, though all of them share Universal-Image-Loader's single
     * ImageLoader; afinal's create instead hands back one shared instance.
     */
    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public void display(ImageView imageView, String url) {
        loader.displayImage(url, imageView, options);
    }

    public void display(ImageView imageView, String url, Bitmap loadingBitmap, Bitmap failedBitmap) {
        DisplayImageOptions withImages = new DisplayImageOptions.Builder().cloneFrom(options)
                .showImageOnLoading(new BitmapDrawable(context.getResources(), loadingBitmap))
                .showImageOnFail(new BitmapDrawable(context.getResources(), failedBitmap)).build();
        loader.displayImage(url, imageView, withImages);
    }

    public void clearDiskCache() {
        loader.clearDiskCache();
    }

    public Bitmap getBitmapFromCache(String url) {
        List<Bitmap> cached = MemoryCacheUtils.findCachedBitmapsForImageUri(url, loader.getMemoryCache());
        if (!cached.isEmpty()) {
            return cached.get(0);
        }
        File file = DiskCacheUtils.findInCache(url, loader.getDiskCache());
        return file == null ? null : BitmapFactory.decodeFile(file.getPath());
    }
}
