package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;

/**
 * Binding under one name for two layouts: a horoscope pager page
 * (pager_item_horoscope_data) and the exit prompt (exit_dialog). Each constructor fills the views
 * of its layout; the other layout's views stay null.
 */
public final class HoroscopeItemBinding {
    public final View root;
    public final CustomAdView adView;
    public final AppCompatTextView textViewDate;
    public final AppCompatTextView textViewHoroscopeData;
    public final AppCompatToggleButton toggleAddFavorite;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonConfirm;
    public final AppCompatTextView textViewMessage;

    /** pager_item_horoscope_data: the period's date, its text and the favorite toggle. */
    public HoroscopeItemBinding(ConstraintLayout root, CustomAdView adView, AppCompatTextView textViewDate,
            AppCompatTextView textViewHoroscopeData, AppCompatToggleButton toggleAddFavorite) {
        this.root = root;
        this.adView = adView;
        this.textViewDate = textViewDate;
        this.textViewHoroscopeData = textViewHoroscopeData;
        this.toggleAddFavorite = toggleAddFavorite;
        this.buttonCancel = null;
        this.buttonConfirm = null;
        this.textViewMessage = null;
    }

    /** exit_dialog: the card with its two buttons, banner and message. */
    public HoroscopeItemBinding(CardView root, MaterialButton buttonCancel, MaterialButton buttonConfirm,
            CustomAdView adView, AppCompatTextView textViewMessage) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonConfirm = buttonConfirm;
        this.adView = adView;
        this.textViewMessage = textViewMessage;
        this.textViewDate = null;
        this.textViewHoroscopeData = null;
        this.toggleAddFavorite = null;
    }

    public View getRoot() {
        return root;
    }
}
