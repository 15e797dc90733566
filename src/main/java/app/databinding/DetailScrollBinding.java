/*
 * Base binding for a scrolling detail screen with an action button and a title. It carries two
 * state objects for subclasses to bind: a load state from the OCR register view model and a truck
 * register view model. Subclasses implement the three setters and decide how each value reaches
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.registration.TruckRegisterViewModel;
import app.freight.ocr.SyriRioRegisterViewModel;

public abstract class DetailScrollBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Unlike most bindings in this package, these bindable fields have no m prefix. Their names
     * match the abstract setters below.
     */
    @Nullable
    @Bindable
    public SyriRioRegisterViewModel.LoadState detailState;
    @Nullable
    @Bindable
    public TruckRegisterViewModel profileState;
    @Nullable
    @Bindable
    public String title;

    /**
     * The constructor receives eighteen views but keeps three: the button, the scroll view and the
     * last argument as titleText. The guidelines, icons, progress bar, header and seven item texts
     * are not stored.
     */
    public DetailScrollBinding(Object obj, View root, int localFieldCount, AppCompatButton button
            , Guideline guideline, Guideline guideline1, AppCompatImageView icon1
            , AppCompatImageView icon2, NestedScrollView scroll, ProgressBar progress
            , AppCompatTextView header, AppCompatTextView item1, AppCompatTextView item2
            , AppCompatTextView item3, AppCompatTextView item4, AppCompatTextView item5
            , AppCompatTextView item6, AppCompatTextView item7, AppCompatTextView title) {
        super(obj, root, localFieldCount);
        this.actionButton = button;
        this.scrollView = scroll;
        this.titleText = title;
    }

    public abstract void setDetailState(@Nullable SyriRioRegisterViewModel.LoadState detailState);

    public abstract void setTitle(@Nullable String title);

    public abstract void setProfileState(@Nullable TruckRegisterViewModel profileState);
}
