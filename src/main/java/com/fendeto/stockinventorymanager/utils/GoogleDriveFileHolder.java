package com.fendeto.stockinventorymanager.utils;

/**
 * A file on Google Drive, as returned by an upload.
 */
public class GoogleDriveFileHolder {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
