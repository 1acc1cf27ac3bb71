package com.priredex.tarotreading.horoscope.ui.numerology.input.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.ui.numerology.result.activity.NumerologyActivity;

import java.util.Calendar;
import java.util.TimeZone;

import app.util.DateFormatter;

/**
 * The numerology input screen: a name and a birth date, then NumerologyActivity opens with them
 * (extras numerologyUserName and numerologyDateOfBirth, in milliseconds).
 */
public final class NumerologyInputFragment extends Fragment {
    /**
     * Local midnight of the chosen birth date, or null before one is chosen.
     */
    public Long dateOfBirth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.numerology_input_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppCompatEditText editTextName = view.findViewById(R.id.edit_text_name);
        MaterialButton buttonDateOfBirth = view.findViewById(R.id.button_date_of_birth);
        MaterialButton buttonCalculate = view.findViewById(R.id.button_calculate);
        if (dateOfBirth != null) {
            buttonDateOfBirth.setText(DateFormatter.INSTANCE.format(dateOfBirth, "dd MMM yyyy"));
        }
        buttonDateOfBirth.setOnClickListener(v -> showDatePicker(buttonDateOfBirth));
        buttonCalculate.setOnClickListener(v -> {
            String name = editTextName.getText() == null ? "" : editTextName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                editTextName.setError(getString(R.string.your_name));
            } else if (dateOfBirth == null) {
                showDatePicker(buttonDateOfBirth);
            } else {
                Intent intent = new Intent(requireContext(), NumerologyActivity.class);
                intent.putExtra("numerologyUserName", name);
                intent.putExtra("numerologyDateOfBirth", dateOfBirth.longValue());
                startActivity(intent);
            }
        });
    }

    /**
     * The picker answers with UTC midnight of the chosen day; it is kept as local midnight of the
     * same day, since NumerologyActivity reads the day, month and year in the local time zone.
     */
    private void showDatePicker(MaterialButton buttonDateOfBirth) {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker().build();
        picker.addOnPositiveButtonClickListener(selection -> {
            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.setTimeInMillis(selection);
            Calendar local = Calendar.getInstance();
            local.clear();
            local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
            dateOfBirth = local.getTimeInMillis();
            buttonDateOfBirth.setText(DateFormatter.INSTANCE.format(dateOfBirth, "dd MMM yyyy"));
        });
        picker.show(getChildFragmentManager(), "numerology_date_of_birth");
    }
}
