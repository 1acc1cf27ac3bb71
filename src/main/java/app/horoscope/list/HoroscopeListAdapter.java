/*
 * Shows a list of horoscope entries, one row per date period. ListAdapter diffs each submitted
 * list with the shared HoroscopeDiffer config. onCreateViewHolder inflates a row and checks that
 * its views exist, and onBindViewHolder fills the text, turns the period title into concrete dates
 * and attaches a FavoriteToggleListener that reports favorite changes to the callback given at
 * construction. The coroutine scope is only passed through to each holder.
 */
package app.horoscope.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ads.CustomAdView;
import com.priredex.tarotreading.horoscope.callback.HoroscopeFavoriteAddRemoveCallback;
import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel;

import databinding.HoroscopeItemBinding;

import kotlinx.coroutines.CoroutineScope;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.util.DateFormatter;

public final class HoroscopeListAdapter extends ListAdapter {

    public final CoroutineScope scope;

    public final HoroscopeFavoriteAddRemoveCallback horoscopeFavoriteAddRemoveCallback;

    /**
     * Both arguments are kept for the adapter's lifetime, and the callback receives every favorite
     * change from every row.
     */
    public HoroscopeListAdapter(CoroutineScope scope, HoroscopeFavoriteAddRemoveCallback horoscopeFavoriteAddRemoveCallback) {
        super(HoroscopeDiffer.diffCallback);

        this.scope = scope;
        this.horoscopeFavoriteAddRemoveCallback = horoscopeFavoriteAddRemoveCallback;
    }

    /**
     * Each bind sets a new toggle listener, which replaces the one left from the holder's previous
     * item, so a recycled row reports changes for the model now shown in it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HoroscopeViewHolder holder = (HoroscopeViewHolder) viewHolder;

        // Reads from the list ListAdapter is currently displaying, so position matches the row
        // RecyclerView asked to bind.
        HoroscopeListDataModel horoscopeListDataModel = (HoroscopeListDataModel) getCurrentList().get(position);

        HoroscopeFavoriteAddRemoveCallback horoscopeFavoriteAddRemoveCallback = this.horoscopeFavoriteAddRemoveCallback;

        HoroscopeItemBinding binding = holder.binding;

        ((AppCompatTextView) binding.textViewHoroscopeData).setText(horoscopeListDataModel.getHoroscopeData().getInfo());

        TextView dateView = (AppCompatTextView) binding.textViewDate;
        // dateTitle is reassigned by the switch below; the model's own title is left unchanged.
        String dateTitle = horoscopeListDataModel.getDateTitle();
        String suffix = "";
        long timeInMillis;
        SimpleDateFormat format;

        // Replaces the period title with the date or dates it stands for
        switch (dateTitle) {
            case "Weekly":
                {
                    Calendar weekStart = Calendar.getInstance();
                    Calendar weekEnd = Calendar.getInstance();
                    // Setting Monday as the first day before moving to Monday keeps the move
                    // inside the current Monday-to-Sunday week, so on a Sunday it goes back six
                    // days rather than forward.
                    weekStart.setFirstDayOfWeek(Calendar.MONDAY);
                    weekStart.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
                    int startDay = weekStart.get(Calendar.DAY_OF_MONTH);
                    // The week ends six days after its Monday.
                    weekEnd.setTime(weekStart.getTime());
                    weekEnd.add(Calendar.DAY_OF_MONTH, 6);
                    int endDay = weekEnd.get(Calendar.DAY_OF_MONTH);
                    DateFormatter formatter = DateFormatter.INSTANCE;
                    String startSuffix = formatter.getDaySuffix(startDay);
                    String endSuffix = formatter.getDaySuffix(endDay);
                    // Each day number and its suffix from DateFormatter are quoted as literal text
                    // and only MMM is formatted, so each end carries its own month; a week from
                    // Monday the 29th to Sunday the 4th shows two different month abbreviations.
                    dateTitle = formatter.format(weekStart.getTimeInMillis(), "'" + startDay + startSuffix + "' MMM") + " - "
                            + formatter.format(weekEnd.getTimeInMillis(), "'" + endDay + endSuffix + "' MMM");
                    break;
                }
            case "Yearly":
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.getActualMinimum(Calendar.YEAR);
                    // Formatting the current time with yyyy gives the current four-digit year in
                    // the default locale and time zone.
                    timeInMillis = calendar.getTimeInMillis();
                    format = new SimpleDateFormat("yyyy");
                    dateTitle = format.format(Long.valueOf(timeInMillis));
                    break;
                }
            case "Monthly":
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.getActualMinimum(Calendar.MONTH);
                    // Formatting the current time with MMMM gives the full name of the current
                    // month in the default locale.
                    timeInMillis = calendar.getTimeInMillis();
                    format = new SimpleDateFormat("MMMM");
                    dateTitle = format.format(Long.valueOf(timeInMillis));
                    break;
                }
            case "Daily":
                {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    if (!(11 <= day && day < 14)) {
                        if (day == 1) {
                            suffix = "";
                        } else if (day == 2) {
                            suffix = "";
                        } else if (day != 3) {
                            suffix = "";
                        }
                    } else {
                        suffix = "";
                    }
                    timeInMillis = calendar.getTimeInMillis();
                    // The title is the day of the month quoted as literal text with
                    // DateFormatter's suffix, then the full month name; on 5 March it reads 5, the
                    // suffix, a space and March.
                    String pattern = "'" + day + DateFormatter.INSTANCE.getDaySuffix(day) + "' MMMM";
                    format = new SimpleDateFormat(pattern);
                    dateTitle = format.format(Long.valueOf(timeInMillis));
                    break;
                }
            case "Yesterday":
                {
                    Calendar calendar = Calendar.getInstance();
                    // Subtracting one day rolls across month and year ends, so on 1 March the
                    // title shows the last day of February with February's name.
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    if (!(11 <= day && day < 14)) {
                        if (day == 1) {
                            suffix = "";
                        } else if (day == 2) {
                            suffix = "";
                        } else if (day != 3) {
                            suffix = "";
                        }
                    } else {
                        suffix = "";
                    }
                    long yesterdayMillis = calendar.getTimeInMillis();
                    String pattern = "'" + day + DateFormatter.INSTANCE.getDaySuffix(day) + "' MMMM";
                    dateTitle = new SimpleDateFormat(pattern).format(Long.valueOf(yesterdayMillis));
                    break;
                }
            // Any title other than the five period names is shown unchanged.
            default:
                break;
        }
        dateView.setText(dateTitle);

        /*
         * Button should set or unset the favorite state
         */
        ((AppCompatToggleButton) binding.toggleAddFavorite).setOnCheckedChangeListener(new FavoriteToggleListener(
            horoscopeFavoriteAddRemoveCallback,
            horoscopeListDataModel,
            holder
        ));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CoroutineScope scope = this.scope;
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pager_item_horoscope_data, viewGroup, false);
        // missingId always holds the ID of the view about to be checked, so when a lookup returns
        // null the exception names the first absent view; a layout with the ad view but no
        // text_view_date reports text_view_date.
        int missingId = R.id.gg_ad_view_native;
        CustomAdView adView = ViewBindings.findChildViewById(view, R.id.gg_ad_view_native);
        if (adView != null) {
            missingId = R.id.text_view_date;
            AppCompatTextView textViewDate = ViewBindings.findChildViewById(view, R.id.text_view_date);
            if (textViewDate != null) {
                missingId = R.id.text_view_horoscope_data;
                AppCompatTextView textViewHoroscopeData = ViewBindings.findChildViewById(view, R.id.text_view_horoscope_data);
                if (textViewHoroscopeData != null) {
                    missingId = R.id.toggle_add_favorite;
                    AppCompatToggleButton toggleAddFavorite = ViewBindings.findChildViewById(view, R.id.toggle_add_favorite);
                    if (toggleAddFavorite != null) {
                        // The root view is cast to ConstraintLayout, so the layout's top element
                        // must be one or this cast throws.
                        ConstraintLayout root = (ConstraintLayout) view;
                        HoroscopeItemBinding binding = new HoroscopeItemBinding(root, adView, textViewDate, textViewHoroscopeData, toggleAddFavorite);
                        return new HoroscopeViewHolder(scope, binding);
                    }
                }
            }
        }
        // Reached only when one of the four child lookups fails; getResourceName turns the ID into
        // its full resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
