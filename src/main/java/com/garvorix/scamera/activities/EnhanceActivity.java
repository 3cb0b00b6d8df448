package com.garvorix.scamera.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvorix.scamera.R;
import com.garvorix.scamera.model.ToggleIcon;
import com.garvorix.scamera.utils.StringDecoder;
import com.garvorix.scamera.widgets.RegulateView;

import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

public class EnhanceActivity extends BaseActivity {

    RegulateView sb_progress;
    ImageView img_brightness;
    ImageView img_contrast;
    ImageView img_temperature;
    ImageView img_saturation;
    ImageView img_sharpen;
    TextView tv_brightness;
    TextView tv_contrast;
    TextView tv_temperature;
    TextView tv_saturation;
    TextView tv_sharpen;

    private List<ToggleIcon> toggles;
    private List<TextView> labels;
    private List<ImageView> icons;
    private List<GPUImageFilter> filters;

    private int selectedIndex = -1;
    GPUImageFilter currentFilter;
    int[] progressValues = {0, 0, 0, 0, 0};

    private int lastValue = 50;

    /**--------------- User Defined Methods --------------*/

    private void selectItem(int i) {

        if (selectedIndex != i) {

            toggles.get(i).setSelected(true);
            icons.get(i).setImageResource(toggles.get(i).getSelectedIconRes());
            labels.get(i).setTextColor(Color.parseColor(StringDecoder.decode("")));

            if (selectedIndex != -1) {
                toggles.get(selectedIndex).setSelected(false);
                icons.get(selectedIndex).setImageResource(toggles.get(selectedIndex).getIconRes());
                labels.get(selectedIndex).setTextColor(Color.parseColor(StringDecoder.decode("")));
            }

            selectedIndex = i;
        }

        currentFilter = filters.get(i);
        img_container.setFilter(currentFilter);
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + currentFilter.getClass().getCanonicalName());

        sb_progress.setProgress(progressValues[i]);
    }

    void applyAdjustment(int progress) {
        if (currentFilter instanceof GPUImageBrightnessFilter) {
            progressValues[0] = progress;
            float value = progress / 100f;
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + value);
            ((GPUImageBrightnessFilter) currentFilter).setBrightness(value);
        } else if (currentFilter instanceof GPUImageContrastFilter) {
            progressValues[1] = progress;
            float value = (progress + 100) / 100f;
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + value);
            ((GPUImageContrastFilter) currentFilter).setContrast(value);
        } else if (currentFilter instanceof GPUImageWhiteBalanceFilter) {
            progressValues[2] = progress;
            float value = 5000f + progress * 30;
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + value);
            ((GPUImageWhiteBalanceFilter) currentFilter).setTemperature(value);
        } else if (currentFilter instanceof GPUImageSaturationFilter) {
            progressValues[3] = progress;
            float value = (progress + 100) / 100f;
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + value);
            ((GPUImageSaturationFilter) currentFilter).setSaturation(value);
        } else if (currentFilter instanceof GPUImageSharpenFilter) {
            progressValues[4] = progress;
            float value = progress / 25f;
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + value);
            ((GPUImageSharpenFilter) currentFilter).setSharpness(value);
        }

        img_container.setFilter(currentFilter);
        super.saved = false;

        if (lastValue != progress) {
            super.modified = true;
            lastValue = progress;
        }
    }

    /**--------------- Abstract Methods ---------------*/
    @Override
    public int getLayoutId() {
        return R.layout.activity_enhance;
    }

    @Override
    protected void initData() {
        toggles = new ArrayList<>();
        toggles.add(new ToggleIcon(R.drawable.ic_brightness, R.drawable.ic_brightness_sel, false));
        toggles.add(new ToggleIcon(R.drawable.ic_contrast, R.drawable.ic_contrast_sel, false));
        toggles.add(new ToggleIcon(R.drawable.ic_temperature, R.drawable.ic_temperature_sel, false));
        toggles.add(new ToggleIcon(R.drawable.ic_saturation, R.drawable.ic_saturation_sel, false));
        toggles.add(new ToggleIcon(R.drawable.ic_sharpen, R.drawable.ic_sharpen_sel, false));

        icons = new ArrayList<>();
        icons.add(img_brightness);
        icons.add(img_contrast);
        icons.add(img_temperature);
        icons.add(img_saturation);
        icons.add(img_sharpen);

        labels = new ArrayList<>();
        labels.add(tv_brightness);
        labels.add(tv_contrast);
        labels.add(tv_temperature);
        labels.add(tv_saturation);
        labels.add(tv_sharpen);

        filters = new ArrayList<>();
        filters.add(new GPUImageBrightnessFilter());
        filters.add(new GPUImageContrastFilter());
        filters.add(new GPUImageWhiteBalanceFilter());
        filters.add(new GPUImageSaturationFilter());
        filters.add(new GPUImageSharpenFilter());
    }

    @Override
    protected void initListeners() {
        sb_progress.setVisibility(View.INVISIBLE);
        sb_progress.setListener(new EnhanceScrollListener(this));
    }

    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.img_brightness:
                selectItem(0);
                break;
            case R.id.img_contrast:
                selectItem(1);
                break;
            case R.id.img_temperature:
                selectItem(2);
                break;
            case R.id.img_saturation:
                selectItem(3);
                break;
            case R.id.img_sharpen:
                selectItem(4);
                break;
        }
        sb_progress.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
