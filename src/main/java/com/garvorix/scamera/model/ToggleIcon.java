package com.garvorix.scamera.model;

public class ToggleIcon {

    private int iconRes;
    private int selectedIconRes;
    private boolean selected;

    public ToggleIcon(int iconRes, int selectedIconRes, boolean selected) {
        this.iconRes = iconRes;
        this.selectedIconRes = selectedIconRes;
        this.selected = selected;
    }

    /**--------------- Getters/Setters --------------*/
    public int getIconRes() {
        return iconRes;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getSelectedIconRes() {
        return selectedIconRes;
    }
}
