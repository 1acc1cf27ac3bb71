// Stand-in for the carousel view of com.jackandphantom.android:carouselrecyclerview (not served).
package com.jackandphantom.carouselrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView shown as a carousel: items shrink with their distance from the
 * centre, and in 3D mode they also turn away from it. When infinite, scrolling past either end
 * continues from the other end.
 */
public class CarouselRecyclerview extends RecyclerView {
    private static final float MIN_SCALE = 0.75f;
    private static final float MAX_ROTATION = 40f;

    private boolean infinite;
    private boolean item3D;

    /**
     * Unlike the library view, which installs its own carousel layout manager when built, these
     * constructors set none, so a caller must give one before any item is laid out.
     */
    public CarouselRecyclerview(Context context) {
        super(context);
    }

    public CarouselRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarouselRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public void set3DItem(boolean item3D) {
        this.item3D = item3D;
        transformItems();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
        Adapter<?> adapter = getAdapter();
        if (infinite && adapter != null && adapter.getItemCount() > 1) {
            if (dx > 0 && !canScrollHorizontally(1)) {
                scrollToPosition(0);
            } else if (dx < 0 && !canScrollHorizontally(-1)) {
                scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    private void transformItems() {
        float centre = getWidth() / 2f;
        if (centre == 0f) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getWidth() / 2f - centre) / centre;
            offset = Math.max(-1f, Math.min(1f, offset));
            float scale = 1f - (1f - MIN_SCALE) * Math.abs(offset);
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setRotationY(item3D ? -MAX_ROTATION * offset : 0f);
        }
    }
}
