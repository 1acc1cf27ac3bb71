/*
 * Renders numerology results as cards. Each card shows the number and name on a button, a
 * description, and two nested bullet lists of challenges and factors. Row views are assembled by
 * checking each required child view in turn, and creation fails with the resource name of the
 * first one missing. Binding reads each model's content data, which may be null, and feeds its
 * lists into fresh bullet adapters.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import binding.NumerologyResultBinding;

import com.google.android.material.button.MaterialButton;
import com.priredex.tarotreading.horoscope.R;
import com.priredex.tarotreading.horoscope.model.NumerologyContentData;
import com.priredex.tarotreading.horoscope.model.NumerologyResultModel;

public final class NumerologyAdapter extends ListAdapter {
    public NumerologyAdapter() {
        super(NumerologyDiffConfig.differConfig);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_item_numerology_result, viewGroup, false);
        // Id of the view that is looked up, reported if it is missing
        int missingId = R.id.button_number;
        final MaterialButton buttonNumber = ViewBindings.findChildViewById(view, R.id.button_number);
        // Before each lookup, missingId moves to the id about to be searched for. When the chain
        // stops, it therefore names the first view not found. The order is: button, challenges
        // list, factors list, challenges text, description, factors text.
        if (buttonNumber != null) {
            missingId = R.id.recycler_view_challenges;
            final RecyclerView recyclerViewChallenges = ViewBindings.findChildViewById(view, R.id.recycler_view_challenges);
            if (recyclerViewChallenges != null) {
                missingId = R.id.recycler_view_factors;
                final RecyclerView recyclerViewFactors = ViewBindings.findChildViewById(view, R.id.recycler_view_factors);
                if (recyclerViewFactors != null) {
                    missingId = R.id.text_view_challenges;
                    final AppCompatTextView textViewChallenges = ViewBindings.findChildViewById(view, R.id.text_view_challenges);
                    if (textViewChallenges != null) {
                        missingId = R.id.text_view_description;
                        final AppCompatTextView textViewDescription = ViewBindings.findChildViewById(view, R.id.text_view_description);
                        if (textViewDescription != null) {
                            missingId = R.id.text_view_factors;
                            final AppCompatTextView textViewFactors = ViewBindings.findChildViewById(view, R.id.text_view_factors);
                            if (textViewFactors != null) {
                                // Reached only when all six lookups succeed. The root is cast to
                                // ConstraintLayout, so a layout with any other root type throws
                                // here.
                                final NumerologyResultBinding inflate = new NumerologyResultBinding((ConstraintLayout) view,
                                        buttonNumber, recyclerViewChallenges, recyclerViewFactors, textViewChallenges,
                                        textViewDescription, textViewFactors);
                                return new NumerologyViewHolder(inflate);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the button is found but recycler_view_challenges is absent, missingId still
        // holds that id, and the message gives its full name in package:type/entry form.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final NumerologyViewHolder numerologyViewHolder = (NumerologyViewHolder)viewHolder;
        final Object item = getCurrentList().get(position);
        final NumerologyResultModel numerologyResultModel = (NumerologyResultModel)item;
        // The button then shows the number and name joined by one space, so number 7 with name X
        // reads "7 X".
        final NumerologyResultBinding binding = numerologyViewHolder.binding;
        ((MaterialButton)binding.buttonNumber).setText(numerologyResultModel.getNumber() + " " + numerologyResultModel.getName());
        final TextView desc = (AppCompatTextView)binding.textViewDescription;
        final NumerologyContentData contentData = numerologyResultModel.getNumerologyContentData();
        // Null content data leaves the description empty instead of throwing. The same null check
        // repeats for each nested list below.
        desc.setText(contentData != null ? contentData.getDesc() : null);
        final RecyclerView recyclerView = (RecyclerView)binding.recyclerViewChallenges;
        // A new bullets adapter is made on every bind, so a recycled row gets fresh nested
        // adapters rather than reusing the ones from its previous item.
        final ListAdapter adapter = new BulletsAdapter();
        final NumerologyContentData numerologyContentData = numerologyResultModel.getNumerologyContentData();
        // When content data is null, null is submitted, which ListAdapter treats as an empty list.
        adapter.submitList(numerologyContentData != null ? numerologyContentData.getChallenges() : null);
        recyclerView.setAdapter(adapter);
        final RecyclerView recyclerView2 = (RecyclerView)binding.recyclerViewFactors;
        final ListAdapter adapter2 = new BulletsAdapter();
        final NumerologyContentData numerologyContentData2 = numerologyResultModel.getNumerologyContentData();
        adapter2.submitList(numerologyContentData2 != null ? numerologyContentData2.getFactors() : null);
        recyclerView2.setAdapter(adapter2);
    }
}
