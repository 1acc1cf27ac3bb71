/*
 * Holds the state for the zodiac-sign screen: the data provider, the current sign list, the
 * selected sign, a last-update timestamp, and LiveData that publishes list results.
 * SignLookupFunction reads zodiacSignsDataProvider and zodiacSignsList directly from this object.
 */
package app.horoscope.signs;

import androidx.lifecycle.MutableLiveData;

import base.BaseViewModel;

import app.dataprovider.ZodiacSignsDataProvider;

import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsListModel;
import com.priredex.tarotreading.horoscope.model.ZodiacSignsModel;

import kotlin.jvm.internal.Intrinsics;

public final class ZodiacSignsViewModel extends BaseViewModel {
    public final ZodiacSignsDataProvider zodiacSignsDataProvider;

    public long lastUpdateTime;

    public ZodiacSignsListModel zodiacSignsList;

    public ZodiacSignsModel selectedSign;

    public final MutableLiveData<ResultData<ZodiacSignsListModel>> resultLiveData;

    public ZodiacSignsViewModel(ZodiacSignsDataProvider zodiacSignsDataProvider) {
        super();
        Intrinsics.checkNotNullParameter(zodiacSignsDataProvider, "zodiacSignsDataProvider");
        this.zodiacSignsDataProvider = zodiacSignsDataProvider;
        this.lastUpdateTime = -1L;
        // The list and selected sign start as INVALID placeholders rather than null, so readers
        // such as SignLookupFunction always have an object to work with before a real list is
        // assigned.
        this.zodiacSignsList = ZodiacSignsListModel.Companion.getINVALID();
        this.selectedSign = ZodiacSignsModel.Companion.getINVALID();
        this.resultLiveData = new MutableLiveData<>();
    }
}
