/*
 * Callback for a tapped picture, given by its position in the list.
 */
package com.go.jojosiwa.wallpaper;

public interface PhotoClickListener {

    void openDetail(int position);
}
