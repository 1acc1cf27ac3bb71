/*
 * Keeps the zodiac-sign list screen's views as final fields, each set once by the constructor. The
 * screen has a title, a background image, a banner, a button and a RecyclerView of signs.
 */
package bindings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;

/**
 * Views of zodiac_sign_fragment, in the order ZodiacSignsFragment looks them up.
 */
public final class ZodiacSignsFragmentBinding {
    public final ConstraintLayout root;
    public final MaterialButton buttonKnowZodiacSign;
    public final CustomAdView adView;
    public final AppCompatImageView imageViewBackground;
    public final RecyclerView recyclerViewSunSign;
    public final AppCompatTextView textViewTitle;

    /**
     * Each argument goes into the field of the same name, unchecked and unchanged, so the caller
     * must pass the views in this order.
     */
    public ZodiacSignsFragmentBinding(ConstraintLayout root, MaterialButton buttonKnowZodiacSign, CustomAdView adView,
            AppCompatImageView imageViewBackground, RecyclerView recyclerViewSunSign, AppCompatTextView textViewTitle) {
        this.root = root;
        this.buttonKnowZodiacSign = buttonKnowZodiacSign;
        this.adView = adView;
        this.imageViewBackground = imageViewBackground;
        this.recyclerViewSunSign = recyclerViewSunSign;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Returns the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
