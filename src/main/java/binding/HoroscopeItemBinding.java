/*
 * Keeps the views of one sun-sign row as final fields, each set once by the constructor. Code that
 * fills the row reads them directly, and getRoot returns the row's top view.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of list_item_sun_sign, one zodiac sign row. The row's root is also its layout, so the
 * adapter passes it twice.
 */
public final class HoroscopeItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imageViewSunSign;
    public final ConstraintLayout layoutSunSign;
    public final AppCompatTextView textViewDateRange;
    public final AppCompatTextView textViewSunSignName;

    /**
     * Stores each argument unchanged and checks none for null, so a missing view only shows up
     * when it is used.
     */
    public HoroscopeItemBinding(ConstraintLayout root, AppCompatImageView imageViewSunSign, ConstraintLayout layoutSunSign,
            AppCompatTextView textViewDateRange, AppCompatTextView textViewSunSignName) {
        this.root = root;
        this.imageViewSunSign = imageViewSunSign;
        this.layoutSunSign = layoutSunSign;
        this.textViewDateRange = textViewDateRange;
        this.textViewSunSignName = textViewSunSignName;
    }

    /**
     * Returns the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
