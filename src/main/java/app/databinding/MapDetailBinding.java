/*
 * Holds a map layout's two buttons and two texts, with bindable slots for a view model and a title
 * string that are filled through abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

import location2.ConfirmLocationViewModel;

public abstract class MapDetailBinding extends ViewDataBinding {

    public final AppCompatButton leftButton;

    public final AppCompatButton rightButton;

    public final AppCompatTextView primaryText;

    @Bindable
    public ConfirmLocationViewModel mMapModel;

    public final AppCompatTextView secondaryText;

    /**
     * Null until a subclass's setTitle stores a value.
     */
    @Bindable
    public String mTitle;

    /**
     * The MapView, both Guidelines, the image view and the last View are accepted but not kept, so
     * only the buttons and texts can be reached through this class.
     */
    public MapDetailBinding(Object component, View view, int localFieldCount, AppCompatButton leftButton2, AppCompatButton rightButton2, MapView mapView, Guideline guideline, Guideline guideline2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, View view2) {
        super(component, view, localFieldCount);
        leftButton = leftButton2;
        rightButton = rightButton2;
        primaryText = appCompatTextView;
        secondaryText = appCompatTextView2;
    }

    public abstract void setMapModel(ConfirmLocationViewModel value);
    public abstract void setTitle(String value);
}
