/*
 * Shows a horizontal strip of ten preset GPUImage filters, with each thumbnail made by rendering
 * one small sample picture through that row's filter. initData builds the entries, the GPUImage
 * renderer and the sampled bitmap, and initListeners hands the entries to the adapter, so the list
 * must be filled before the adapter is created. Every row shares the activity's single gpuImage
 * and sampleBitmap, and the render happens synchronously inside onBindViewHolder. Tapping a
 * thumbnail passes that row's filter to a FilterApplyListener.
 */
package com.garvorix.scamera.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garvorix.scamera.R;
import com.garvorix.scamera.model.FilterEntry;
import com.garvorix.scamera.utils.BitmapUtils;
import com.garvorix.scamera.utils.DensityUtils;
import com.garvorix.scamera.utils.SpacingItemDecoration;
import com.garvorix.scamera.utils.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

public class FilterActivity extends BaseActivity {

    /**
     * Filled in by FilterActivity_ViewBinding, and it must be set before initListeners configures
     * it.
     */
    RecyclerView rv_filter;

    /**
     * One renderer serves every row, and its image and filter are overwritten on each bind, so
     * only one thumbnail can be rendered at a time.
     */
    private GPUImage gpuImage;

    /**
     * A small copy of filter_pic, decoded from an 80 by 80 request, so that each per-row render
     * works on a small image instead of the full drawable.
     */
    private Bitmap sampleBitmap;
    private List<FilterEntry> filterEntries;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void initData() {

        // The order of the add calls sets the order of the thumbnails: position 0 is sepia and
        // position 9 is crosshatch. Each entry is created with false as its third argument.
        filterEntries = new ArrayList<>();

        filterEntries.add(new FilterEntry(new GPUImageSepiaToneFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageGrayscaleFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageColorInvertFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageSketchFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageToonFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageEmbossFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImagePosterizeFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageVignetteFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageHazeFilter(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new GPUImageCrosshatchFilter(), StringDecoder.decrypt(""), false));

        gpuImage = new GPUImage(this);
        sampleBitmap = BitmapUtils.decodeSampledResource(getResources(), R.drawable.filter_pic, 80, 80);
    }

    @Override
    protected void initListeners() {
        FilterAdapter filterAdapter = new FilterAdapter(this, filterEntries);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal orientation lays the filters out side by side. The 10 dp gap is converted to
        // pixels by DensityUtils for the current screen density.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_filter.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(10.0F)));
        rv_filter.setLayoutManager(linearLayoutManager);
        rv_filter.setAdapter(filterAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Keeps the list reference it is given, not a copy, so its rows are the activity's
     * filterEntries in the same order.
     */
    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

        Context context;
        private List<FilterEntry> items;

        public FilterAdapter(Context context, List<FilterEntry> list) {
            this.context = context;
            this.items = list;
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // The parent is passed only to supply layout params, and attachToRoot is false because
            // RecyclerView adds the row view itself.
            View rView = LayoutInflater.from(context).inflate(R.layout.item_filter, viewGroup, false);
            return new FilterViewHolder(rView);
        }

        @Override
        public void onBindViewHolder(FilterViewHolder filterViewHolder, int i) {
            final FilterEntry entry = items.get(i);
            final GPUImageFilter tmpfilter = entry.getFilter();

            // Render the sample picture through the entry's filter for the thumbnail
            gpuImage.setImage(sampleBitmap);

            Bitmap data;
            // setImage is called first so every render starts from sampleBitmap and not from an
            // earlier filtered result. An entry with a null filter shows the unfiltered sample.
            if (tmpfilter != null) {
                gpuImage.setFilter(tmpfilter);
                data = gpuImage.getBitmapWithFilterApplied();
            } else {
                data = sampleBitmap;
            }

            // CenterCrop fills the thumbnail view and crops the overflow, and
            // skipMemoryCache(true) stops Glide from keeping these per-row bitmaps in its memory
            // cache.
            RequestOptions requestOptions = new RequestOptions()
                    .transform(new CenterCrop()).skipMemoryCache(true);

            Glide.with(context).asDrawable().
                    apply(requestOptions).load(data).
                    into(filterViewHolder.imageView);

            filterViewHolder.nameView.setText(entry.getLabel());

            // A new listener is set on every bind, replacing the one left from the view's earlier
            // position, so a recycled view always applies the filter of the row it now shows.
            filterViewHolder.imageView.setOnClickListener(new FilterApplyListener(this, tmpfilter));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the image and label views once per inflated row, so binding does not search the
         * view tree again.
         */
        public class FilterViewHolder extends RecyclerView.ViewHolder {

            private ImageView imageView;
            private TextView nameView;

            public FilterViewHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.img_filter);
                nameView = itemView.findViewById(R.id.tv_filter_name);
            }
        }
    }
}
