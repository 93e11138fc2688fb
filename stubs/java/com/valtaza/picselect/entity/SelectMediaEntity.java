// Stand-in for the maker's picture-picker library (com.valtaza.picselect), not served by any registry.
package com.valtaza.picselect.entity;

/** One picture found on the device: its file path and whether the user checked it. */
public class SelectMediaEntity {
    private final String path;
    private boolean checked;

    public SelectMediaEntity(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
