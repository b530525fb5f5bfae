/*
 * Turns a view click into a callback that carries the index fixed at construction.
 */
package app.callback;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final IndexClickCallback listener;

    public final int index;

    public interface IndexClickCallback {
        void onIndexSelected(int index);
    }

    public IndexClickListener(IndexClickCallback callback, int index2) {
        this.listener = callback;
        this.index = index2;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and only the stored index is passed on.
        int selected = this.index;
        this.listener.onIndexSelected(selected);
    }
}
