package observers;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.priredex.tarotreading.horoscope.model.HoroscopeListDataModel;
import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel;
import com.priredex.tarotreading.horoscope.ui.horoscope.input.fragment.ZodiacSignsFragment;
import com.priredex.tarotreading.horoscope.ui.horoscope.result.fragment.HoroscopeFragment;
import com.priredex.tarotreading.horoscope.ui.horoscope.result.fragment.HoroscopeFragment.NavigateUpCallback;

import java.util.List;

import app.horoscope.list.HoroscopeListAdapter;
import app.util.DialogButtonListener;
import bindings.HoroscopeFragmentBinding;
import ui.zodiac.ZodiacSignAdapter;

/**
 * Observer of a screen's load result, one class for two screens: the zodiac list
 * (ResultData of ZodiacSignsListModel) and the horoscope pages (ResultData of the period list).
 */
public final class FragmentResultObserver implements Observer {
    public final ZodiacSignsFragment zodiacSignsFragment;
    public final HoroscopeFragment horoscopeFragment;
    /** The tab strip the pager titles are attached to, so each new view attaches once. */
    public TabLayout attachedTabs;

    public FragmentResultObserver(ZodiacSignsFragment fragment) {
        this.zodiacSignsFragment = fragment;
        this.horoscopeFragment = null;
    }

    public FragmentResultObserver(HoroscopeFragment fragment) {
        this.zodiacSignsFragment = null;
        this.horoscopeFragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (zodiacSignsFragment != null) {
            onSigns((ResultData<ZodiacSignsListModel>) value);
        } else {
            onHoroscope((ResultData<List<HoroscopeListDataModel>>) value);
        }
    }

    /** The signs go into the list; a failed load leaves the list as it was. */
    private void onSigns(ResultData<ZodiacSignsListModel> result) {
        if (result instanceof ResultData.Success) {
            ZodiacSignsListModel signs = ((ResultData.Success<ZodiacSignsListModel>) result).getValue();
            ((ZodiacSignAdapter) zodiacSignsFragment.adapter.getValue()).submitList(signs.getZodiacSigns());
        } else if (result instanceof ResultData.Failure) {
            Log.e(zodiacSignsFragment.tag, "Zodiac signs could not be loaded");
        }
    }

    /**
     * The progress bar shows while loading; the pages go into the pager with their titles on the
     * tabs; a failure shows a dialog whose button goes back.
     */
    private void onHoroscope(ResultData<List<HoroscopeListDataModel>> result) {
        if (horoscopeFragment.binding == null) {
            return;
        }
        HoroscopeFragmentBinding binding = horoscopeFragment.getBinding();
        binding.progressBar.setVisibility(result instanceof ResultData.Loading ? View.VISIBLE : View.GONE);
        if (result instanceof ResultData.Success) {
            HoroscopeListAdapter adapter = horoscopeFragment.horoscopeDataAdapter;
            List<HoroscopeListDataModel> pages = ((ResultData.Success<List<HoroscopeListDataModel>>) result).getValue();
            adapter.submitList(pages);
            if (attachedTabs != binding.tabLayoutDays) {
                attachedTabs = binding.tabLayoutDays;
                new TabLayoutMediator(binding.tabLayoutDays, binding.viewPagerHoroscope,
                        (tab, position) -> tab.setText(((HoroscopeListDataModel) adapter.getCurrentList().get(position)).getDateTitle()))
                        .attach();
            }
        } else if (result instanceof ResultData.Failure) {
            new AlertDialog.Builder(horoscopeFragment.requireContext())
                    .setMessage("The horoscope could not be loaded. Please try again later.")
                    .setCancelable(false)
                    .setPositiveButton("OK", new DialogButtonListener(new NavigateUpCallback(horoscopeFragment)))
                    .show();
        }
    }
}
