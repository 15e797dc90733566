/*
 * Describes a place detail screen with a close button, a chip group, two constraint groups, a
 * progress bar, a scroll view, a title and three included layouts. Six variables are bindable: a
 * Place, a PlaceDetail, the chip option list, a PlaceDetailViewModel, its PlaceDetailState and an
 * Integer count. The getters return the public fields unchanged, and the setters are abstract and
 * left to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.mechanical.Place;
import br.com.dalderia.domain.model.mechanical.PlaceDetail;

import java.util.List;

import placedetail.PlaceDetailViewModel;

public abstract class PlaceDetailBinding extends ViewDataBinding {

    public final br.com.dalderia.presentation.ui.custom.view.IconButton closeButton;
    public final br.com.dalderia.presentation.ui.custom.view.CustomChipGroup chipGroup;
    /**
     * firstGroup and secondGroup are constraint Groups, so changing the visibility of either one
     * changes every view it references at once.
     */
    public final androidx.constraintlayout.widget.Group firstGroup;
    public final androidx.constraintlayout.widget.Group secondGroup;
    public final android.widget.ProgressBar progressBar;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    /**
     * The three included layouts are exposed as their own binding types, so their views are
     * reached through these child bindings.
     */
    public final PlaceBinding firstInclude;
    public final ImageTitleBinding secondInclude;
    public final ButtonCardBinding thirdInclude;
    @Bindable
    public Place mPlace;
    @Bindable
    public PlaceDetailViewModel.PlaceDetailState mChipListener;
    @Bindable
    public PlaceDetailViewModel mChipModel;
    @Bindable
    public PlaceDetail mPlaceDetail;
    /**
     * getChipOptions returns this same list object, not a copy, so any change made through it
     * changes what the binding holds.
     */
    @Bindable
    public List<String> mChipOptions;
    /**
     * mCount is a boxed Integer, so it can hold null as well as any int.
     */
    @Bindable
    public Integer mCount;

    public PlaceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , br.com.dalderia.presentation.ui.custom.view.IconButton closeButton
        , br.com.dalderia.presentation.ui.custom.view.CustomChipGroup chipGroup
        , android.view.View dividerView
        , androidx.constraintlayout.widget.Group firstGroup
        , androidx.constraintlayout.widget.Group secondGroup
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.constraintlayout.widget.Guideline endGuideline
        , android.widget.ProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView footerView
        , androidx.appcompat.widget.AppCompatTextView headerView
        , PlaceBinding firstInclude
        , ImageTitleBinding secondInclude
        , ButtonCardBinding thirdInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.chipGroup = chipGroup;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.thirdInclude = thirdInclude;
    }

    public abstract void setPlace(Place place);

    public abstract void setChipListener(PlaceDetailViewModel.PlaceDetailState chipListener);

    public abstract void setChipModel(PlaceDetailViewModel chipModel);

    public abstract void setPlaceDetail(PlaceDetail placeDetail);

    public abstract void setChipOptions(List<String> chipOptions);

    public Place getPlace() {
        return mPlace;
    }

    public PlaceDetailViewModel.PlaceDetailState getChipListener() {
        return mChipListener;
    }

    public PlaceDetailViewModel getChipModel() {
        return mChipModel;
    }

    public PlaceDetail getPlaceDetail() {
        return mPlaceDetail;
    }

    public List<String> getChipOptions() {
        return mChipOptions;
    }

}
