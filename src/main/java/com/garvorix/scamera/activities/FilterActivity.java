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
import com.bumptech.glide.request.RequestOptions;
import com.garvorix.scamera.R;
import com.garvorix.scamera.model.FilterEntry;
import com.garvorix.scamera.utils.BitmapUtils;
import com.garvorix.scamera.utils.DensityUtils;
import com.garvorix.scamera.utils.SpacingItemDecoration;
import com.garvorix.scamera.utils.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.O0;
import jp.co.cyberagent.android.gpuimage.filter.OO00000;

public class FilterActivity extends BaseActivity {

    RecyclerView rv_filter;

    private jp.co.cyberagent.android.gpuimage.O000000_2 gpuImage;

    private Bitmap sampleBitmap;
    private List<FilterEntry> filterEntries;

    @Override
    public int getLayoutId() {
        return R.layout.activity_filter;
    }

    @Override
    protected void initData() {

        filterEntries = new ArrayList<>();

        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.OOOO000(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.d(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.OOOO00(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new O0(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.OOOO00000(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new OO00000(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.b(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.c(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.OO00(), StringDecoder.decrypt(""), false));
        filterEntries.add(new FilterEntry(new jp.co.cyberagent.android.gpuimage.filter.OOO00000(), StringDecoder.decrypt(""), false));

        gpuImage = new jp.co.cyberagent.android.gpuimage.O000000_2(this);
        sampleBitmap = BitmapUtils.decodeSampledResource(getResources(), R.drawable.filter_pic, 80, 80);
    }

    @Override
    protected void initListeners() {
        FilterAdapter filterAdapter = new FilterAdapter(this, filterEntries);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.OO00(0);
        rv_filter.O00000(new SpacingItemDecoration(DensityUtils.dpToPx(10.0F)));
        rv_filter.setLayoutManager(linearLayoutManager);
        rv_filter.setAdapter(filterAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {

        private Context context;
        private List<FilterEntry> items;

        public FilterAdapter(Context context, List<FilterEntry> list) {
            this.context = context;
            this.items = list;
        }

        @Override
        public FilterViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View rView = LayoutInflater.from(context).inflate(R.layout.item_filter, viewGroup, false);
            return new FilterViewHolder(rView);
        }

        @Override
        public void onBindViewHolder(FilterViewHolder filterViewHolder, int i) {
            final FilterEntry entry = items.get(i);
            final jp.co.cyberagent.android.gpuimage.filter.OOO0 tmpfilter = entry.getFilter();

            // Render the sample picture through the entry's filter for the thumbnail
            gpuImage.O000000(sampleBitmap);

            Bitmap data;
            if (tmpfilter != null) {
                gpuImage.O00000(tmpfilter);
                data = gpuImage.O000000();
            } else {
                data = sampleBitmap;
            }

            RequestOptions mRequestOptions = new RequestOptions()
                    .O00000(new com.bumptech.glide.load.O000.O00000.OO00()).O00000(true);

            Glide.with(context).asDrawable().
                    apply(mRequestOptions).load(data).
                    into(filterViewHolder.imageView);

            filterViewHolder.nameView.setText(entry.getLabel());

            filterViewHolder.imageView.setOnClickListener(new FilterApplyListener(this, tmpfilter));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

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
