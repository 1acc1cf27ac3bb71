package viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.dataprovider.TarotDataProvider;

import base.BaseViewModel;

import com.priredex.tarotreading.horoscope.model.CardType;
import com.priredex.tarotreading.horoscope.model.ResultData;
import com.priredex.tarotreading.horoscope.model.TarotCardType;
import com.priredex.tarotreading.horoscope.model.TarotCardsModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * State of the card picker: the card list (loaded by ViewModelLoadContinuation), the reading type
 * and the cards drawn so far into the past, present and future slots.
 */
public final class TarotCardPickerViewModel extends BaseViewModel {
    public final TarotDataProvider tarotDataProvider;

    /**
     * The cards to draw from; empty until the list has loaded.
     */
    public List<TarotCardsModel> cards;

    public final HashMap<CardType, TarotCardsModel> selectedCards;

    public final MutableLiveData<HashMap<CardType, TarotCardsModel>> selectedCardsLiveData;

    public final MutableLiveData<ResultData<List<TarotCardsModel>>> cardsLiveData;

    public TarotCardType tarotType;

    public TarotCardPickerViewModel(TarotDataProvider tarotDataProvider) {
        super();
        this.tarotDataProvider = tarotDataProvider;
        this.cards = Collections.emptyList();
        this.selectedCards = new HashMap<>();
        this.selectedCardsLiveData = new MutableLiveData<>();
        this.cardsLiveData = new MutableLiveData<>();
    }
}
