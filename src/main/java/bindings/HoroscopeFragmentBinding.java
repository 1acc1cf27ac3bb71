/*
 * Keeps the horoscope screen's views as final fields, each set once by the constructor and only
 * read afterwards. getRoot returns the top layout, which is the view the screen shows.
 */
package bindings;

import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;

/**
 * Views of horoscope_fragment, in the order HoroscopeFragment looks them up.
 */
public final class HoroscopeFragmentBinding {
    public final ConstraintLayout root;
    /**
     * A banner view from the app's ads package, held like any other view of the layout.
     */
    public final CustomAdView adView;
    public final AppCompatImageView imageViewBackground;
    public final AppCompatImageView imageViewSunSign;
    public final ConstraintLayout layoutZodiacDetails;
    public final ProgressBar progressBar;
    public final TabLayout tabLayoutDays;
    public final AppCompatTextView textViewDateRange;
    public final AppCompatTextView textViewZodiacSign;
    /**
     * The ViewPager2 pages through its own adapter's items. The tab layout is a separate view, so
     * keeping the two in step is up to the code that uses this binding.
     */
    public final ViewPager2 viewPagerHoroscope;

    /**
     * Takes the views in the same order as the fields and stores each one unchanged. No argument
     * is checked, so a null view fails only when it is used.
     */
    public HoroscopeFragmentBinding(ConstraintLayout root, CustomAdView adView, AppCompatImageView imageViewBackground,
            AppCompatImageView imageViewSunSign, ConstraintLayout layoutZodiacDetails, ProgressBar progressBar,
            TabLayout tabLayoutDays, AppCompatTextView textViewDateRange, AppCompatTextView textViewZodiacSign,
            ViewPager2 viewPagerHoroscope) {
        this.root = root;
        this.adView = adView;
        this.imageViewBackground = imageViewBackground;
        this.imageViewSunSign = imageViewSunSign;
        this.layoutZodiacDetails = layoutZodiacDetails;
        this.progressBar = progressBar;
        this.tabLayoutDays = tabLayoutDays;
        this.textViewDateRange = textViewDateRange;
        this.textViewZodiacSign = textViewZodiacSign;
        this.viewPagerHoroscope = viewPagerHoroscope;
    }

    /**
     * Returns the same object as the root field.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
