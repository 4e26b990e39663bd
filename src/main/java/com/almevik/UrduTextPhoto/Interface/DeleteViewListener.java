/*
 * Holds a view or an enable flag, and each setter stores a DeleteListener and immediately calls
 * the matching callback on it with that stored value.
 */
package com.almevik.UrduTextPhoto.Interface;

import android.view.View;

public class DeleteViewListener {
    DeleteListener delListener = null;
    View view;
    boolean enable;

    public DeleteViewListener(View view) {

        this.view = view;
    }

    /**
     * Leaves view null, so a later setDeleteListener call passes null to DeleteView.
     */
    public DeleteViewListener(boolean enable) {
        this.enable = enable;
    }

    /**
     * The callback fires at once, so eventListener must not be null.
     */
    public void setEnableListener(DeleteListener eventListener) {
        this.delListener = eventListener;
        delListener.EnableListener(enable);
    }

    public void setHoverListener(DeleteListener eventListener) {
        this.delListener = eventListener;
        delListener.HoverView();
    }

    public void setDeleteListener(DeleteListener eventListener) {
        this.delListener = eventListener;
        delListener.DeleteView(view);
    }
}
