/*
 * Abstract binding base for a place row bound to a Place and a title string, with abstract setters
 * for a subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.mechanical.Place;

public abstract class PlaceBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView detailView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView titleView;
    // variables
    @Bindable
    public Place mPlace;
    public abstract void setPlace(Place place);
    @Bindable
    public String mTitle;
    public abstract void setTitle(String title);

    /**
     * Parameters are renamed on the way in: startAddress becomes subtitleView, endQuality becomes
     * detailView and endPath becomes valueView. The two guidelines and the icon image are accepted
     * but not kept.
     */
    public PlaceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline
        , Guideline endGuideline
        , AppCompatImageView iconImage
        , AppCompatTextView startAddress
        , AppCompatTextView endQuality
        , AppCompatTextView endPath
        , AppCompatTextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = startAddress;
        this.detailView = endQuality;
        this.valueView = endPath;
        this.titleView = titleView;
    }
}
