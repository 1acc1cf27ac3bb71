package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.dataprovider.NumerologyDataProvider;

import base.BaseViewModel;

import com.priredex.tarotreading.horoscope.model.NumerologyResultDataModel;
import com.priredex.tarotreading.horoscope.model.ResultData;

/**
 * State of the numerology result screen: the name and birth date it was opened with and the
 * result of the four numbers.
 */
public final class NumerologyViewModel extends BaseViewModel {
    public final NumerologyDataProvider numerologyDataProvider;

    public final MutableLiveData<ResultData<NumerologyResultDataModel>> resultData;

    public String userName;

    /**
     * Birth date in milliseconds.
     */
    public long dateOfBirth;

    public NumerologyViewModel(NumerologyDataProvider numerologyDataProvider) {
        super();
        this.numerologyDataProvider = numerologyDataProvider;
        this.resultData = new MutableLiveData<>();
        this.userName = "";
    }

    /**
     * Runs the fetch in the view model's scope.
     */
    public final void fetchData(NumerologyFetchCoroutine fetchCoroutine) {
        launch(fetchCoroutine);
    }
}
