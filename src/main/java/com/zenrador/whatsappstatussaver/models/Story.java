/*
 * Immutable value read by the grid cells and by MainActivity, which opens any type other than 0 as
 * video; the constructor checks neither argument.
 */
package com.zenrador.whatsappstatussaver.models;

/**
 * A status file: its path and its type, 0 for an image and 1 for a video.
 */
public class Story {
    private final String path;
    private final int type;

    public Story(String path, int type) {
        this.path = path;
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public int getType() {
        return type;
    }
}
