/*
 * Callbacks through which a drag helper tells the screen to show or hide the delete bin, highlight
 * it, and remove a dropped view.
 */
package com.almevik.UrduTextPhoto.Interface;

import android.view.View;

/**
 * What DeleteViewListener calls: show or hide the delete bin, mark it while a view hovers over
 * it, and remove a view dropped on it.
 */
public interface DeleteListener {
    void EnableListener(boolean enable);

    void HoverView();

    void DeleteView(View view);
}
