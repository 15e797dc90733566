/*
 * Exposes only the confirm button and the scroll view as fields, though the constructor receives
 * the layout's guidelines, two image views, a progress bar and nine text views. The view model and
 * the load-state item come in through abstract setters that a subclass implements. The getters
 * return the stored fields and are marked @Nullable because both are null until something is
 * stored.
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

import app.freight.ocr.SyriRioRegisterViewModel;
import app.registration.TruckRegisterViewModel;

/**
 * Base for a scrolling detail view with a confirm button, bound from a TruckRegisterViewModel and
 * an item of SyriRioRegisterViewModel.LoadState.
 */
public abstract class ScrollableDetailBinding extends ViewDataBinding {
    @Bindable
    public TruckRegisterViewModel mViewModel;
    @Bindable
    public SyriRioRegisterViewModel.LoadState mItem;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Nine parameters share the type AppCompatTextView, so swapping two of those arguments
     * compiles without error. Only confirmButton and scroll are assigned.
     */
    public ScrollableDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView isoCodeImageView, AppCompatImageView warehouseImageView, NestedScrollView scroll, ProgressBar progressBar, AppCompatTextView tvDispatchTitle, AppCompatTextView tvNumberOrder, AppCompatTextView tvSupplierTitle, AppCompatTextView dispatch, AppCompatTextView supplierNumber, AppCompatTextView supplierText, AppCompatTextView isoCodeText, AppCompatTextView warehouseText, AppCompatTextView userText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.scrollView = scroll;
    }

    public abstract void setViewModel(@Nullable TruckRegisterViewModel ViewModel);

    public abstract void setItem(@Nullable SyriRioRegisterViewModel.LoadState Item);

    /**
     * Returns mViewModel as it stands, which is null until a model has been stored in it.
     */
    @Nullable
    public TruckRegisterViewModel getViewModel() { return mViewModel; }

    @Nullable
    public SyriRioRegisterViewModel.LoadState getItem() { return mItem; }
}
