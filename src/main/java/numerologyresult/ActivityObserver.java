/*
 * One Observer class serves two LiveData feeds of a NumerologyActivity, chosen by kind. Kind 1
 * toggles the progress bar; any other kind treats the value as a ResultData and fills the result
 * views or raises a dialog. Each call acts only on the activity's views and adapter and keeps no
 * state of its own.
 */
package numerologyresult;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.ui.binding.LayoutNumerologyNumbersBinding;
import app.util.DialogButtonListener;

import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.model.NumerologyResultDataModel;
import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.ui.numerology.result.activity.DialogCloseCallback;
import com.priredex.tarotreading.horoscope.ui.numerology.result.activity.NumerologyActivity;

import java.util.Arrays;

/**
 * Kind 0 shows the numerology result: the four numbers and the list of their texts, or on failure
 * a dialog whose button closes the activity. Kind 1 shows the progress bar while loading.
 */
public final class ActivityObserver implements Observer {
    public final NumerologyActivity activity;
    public final int kind;

    public ActivityObserver(NumerologyActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            // Boolean.TRUE.equals treats null as false, so a null value hides the bar instead of
            // throwing; GONE also frees the bar's layout space.
            boolean loading = Boolean.TRUE.equals(value);
            activity.findViewById(R.id.progress_bar).setVisibility(loading ? View.VISIBLE : View.GONE);
            return;
        }
        // A value that is not a ResultData throws ClassCastException here; a ResultData that is
        // neither Success nor Failure falls through and changes nothing.
        ResultData<?> result = (ResultData<?>) value;
        if (result instanceof ResultData.Success) {
            NumerologyResultDataModel data =
                    (NumerologyResultDataModel) ((ResultData.Success<?>) result).getValue();
            LayoutNumerologyNumbersBinding numbers = activity.getBinding().includedBinding;
            numbers.lifePathNumber.setText(String.valueOf(data.getLifePathData().getNumber()));
            numbers.destinyNumber.setText(String.valueOf(data.getDestinyData().getNumber()));
            numbers.personalityNumber.setText(String.valueOf(data.getPersonalityData().getNumber()));
            numbers.maturityNumber.setText(String.valueOf(data.getMaturityData().getNumber()));
            // The adapter list keeps the same order as the four number fields: life path, destiny,
            // personality, maturity.
            activity.numerologyResultDataAdapter.submitList(Arrays.asList(data.getLifePathData(),
                    data.getDestinyData(), data.getPersonalityData(), data.getMaturityData()));
        } else if (result instanceof ResultData.Failure) {
            // Not cancelable, so back or an outside tap cannot dismiss it; only the OK button
            // leaves.
            new AlertDialog.Builder(activity)
                    .setMessage("Could not load your numerology reading")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogButtonListener(new DialogCloseCallback(activity)))
                    .show();
        }
    }
}
