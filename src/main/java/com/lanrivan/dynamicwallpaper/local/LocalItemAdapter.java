/*
 * Binds a list of LocalItem objects to a list view, one card per item with an image, a checkbox
 * and a title. The item objects carry the row state. The item's viserable flag decides whether the
 * checkbox shows, and its checked flag sets the box. User changes are written back through
 * ItemCheckListener. Each image's height is scaled so the item keeps its aspect ratio in a column
 * half the screen wide. A separate helper decodes an image file, downsampled and then stretched to
 * a requested size.
 */
package com.lanrivan.dynamicwallpaper.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrivan.dynamicwallpaper.R;
import com.lanrivan.dynamicwallpaper.classified.ClassifiedImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

public class LocalItemAdapter extends BaseAdapter {

    /**
     * Held by reference. Callers that change this list, as the activities do, must call
     * notifyDataSetChanged for the rows to follow.
     */
    private List<LocalItem> items;
    private ClassifiedImageLoader imageLoader;
    private Context context;
    /**
     * Only the value 3 makes getView show and fill the title. Other values never touch the title
     * view.
     */
    private int displayMode;

    public LocalItemAdapter(Context context, List<LocalItem> list, ClassifiedImageLoader imageLoader, int displayMode) {
        this.context = context;
        this.items = list;
        this.imageLoader = imageLoader;
        this.displayMode = displayMode;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The id is just the position, so it does not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.fragment_classified_item, parent, false);
            vh.checkBox = (CheckBox) convertView.findViewById(R.id.select_all);
            vh.checkBox.setVisibility(View.GONE);
            vh.imageView = (ImageView) convertView.findViewById(R.id.classified_item_iv);
            vh.titleView = (TextView) convertView.findViewById(R.id.classified_item_tv);
            convertView.setTag(vh);
        } else {
            // A recycled row reuses its cached holder. Every view state below is set again for the
            // new item.
            vh = (ViewHolder) convertView.getTag();
        }
        final LocalItem item = items.get(position);
        if (item.isViserable()) {
			vh.checkBox.setVisibility(View.VISIBLE);
		}else {
			vh.checkBox.setVisibility(View.GONE);
		}
        // a recycled view still carries the listener of its previous item
        vh.checkBox.setOnCheckedChangeListener(null);
        // setChecked runs while no listener is attached. Restoring this item's box therefore
        // writes nothing back into any item.
        if (item.isChecked()) {
        	vh.checkBox.setChecked(true);
        	item.setChecked(true);
		}else {
			vh.checkBox.setChecked(false);
			item.setChecked(false);
		}
        vh.checkBox.setOnCheckedChangeListener(new ItemCheckListener(this, item));
        // Takes half the screen width minus 20 and divides it by the item's width. For a 1080-wide
        // screen and a 400-wide item, rate = (540 - 20) / 400 = 1.3, so a 600-high item gets a
        // 780-pixel image.
        float rate = ((ClassifiedImageLoader.getScreenWidth(context) / 2.0f) - 20) / item.getWith();
        vh.imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, (int) (item.getHeight() * rate)));
        if (item.getImageUrl().startsWith("http:") || item.getImageUrl().startsWith("https:")) {
        	imageLoader.display(vh.imageView, item.getImageUrl(), true);
		}else {
			imageLoader.display(vh.imageView, "file://"+item.getImageUrl(), true);
		}
        if (displayMode == 3) {
            vh.titleView.setVisibility(View.VISIBLE);
            vh.titleView.setText("" + item.getTitle());
        }
        return convertView;
    }

    /**
     * Caches a row's image, title and checkbox in the row's tag, so recycled rows skip the
     * findViewById lookups.
     */
    public class ViewHolder {
        public ImageView imageView;
        public TextView titleView;
        public CheckBox checkBox;
    }

    /**
     * The first pass reads only the file's dimensions. The second pass decodes with inSampleSize
     * set to the larger of the two truncated ratios. The result is then stretched to exactly
     * dstWidth by dstHeight, which can change the aspect ratio. For example, a 4000x3000 file
     * asked to be 1000x1000 gives ratios 4 and 3, so it decodes at 1000x750 and is then scaled to
     * 1000x1000.
     */
    public Bitmap decodeSampledBitmap(String pathname, int dstWidth, int dstHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(pathname, options);
        int width = options.outWidth;
        int height = options.outHeight;
        float wx = 0;
        float hy = 0;
        // If the image already fits in both dimensions, both ratios stay 0. A sample size of 0 is
        // treated as 1, so the image decodes at full size.
        if (width > dstWidth || height > dstHeight) {
            wx = (float) width / dstWidth;
            hy = (float) height / dstHeight;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) Math.max(wx, hy); // 设置真正的缩放比例
        Bitmap decoded = BitmapFactory.decodeFile(pathname, options);
        WeakReference<Bitmap> rotateBitmap = new WeakReference<Bitmap>(decoded);
        if (rotateBitmap == null) {
			return null;
		}
        // A file that cannot be decoded returns null here instead of reaching createScaledBitmap.
        if (rotateBitmap.get() == null) {
			return null;
		}
        return Bitmap.createScaledBitmap(decoded, dstWidth, dstHeight, true);
    }
}
