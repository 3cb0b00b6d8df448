package com.garvorix.scamera.model;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class FilterEntry {

    private String label;
    private boolean enabled;
    private GPUImageFilter filter;

    public FilterEntry(GPUImageFilter filter, String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
        this.filter = filter;
    }

    /**--------------- Getters --------------*/
    public String getLabel() {
        return label;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }
}
