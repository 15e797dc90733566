/*
 * Declares the abstract binding for a screen driven by a DepositViewModel and one of its
 * DepositState values. It keeps references to the root layout, the scroll view, five text views
 * and the binding of an included ButtonCardBinding layout. A subclass implements the two setters,
 * which store the bindable variables for its binding pass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.account.deposit.DepositViewModel;
import app.databinding.ButtonCardBinding;

public abstract class ProfileBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView headerText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    /**
     * Holds the included layout's own binding object, received as the layoutError argument. That
     * layout's views are reached through this binding rather than as direct fields.
     */
    public final app.databinding.ButtonCardBinding layoutBinding;
    /**
     * The state snapshot bound into the views. It is null until setProfileItem runs.
     */
    @Bindable
    public DepositViewModel.DepositState profileItem;
    /**
     * The view model for the screen. It is null until setProfile runs.
     */
    @Bindable
    public DepositViewModel profile;

    /**
     * Each field is assigned from the parameter with the same name, except layoutBinding, which
     * takes layoutError. Many parameters share the type AppCompatTextView or View, so the subclass
     * must pass arguments in exactly this order. A swap would still compile but would bind the
     * wrong view.
     */
    public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, View divider, View divider10, View divider2, Guideline guideContent, Guideline guideError, NestedScrollView scrollView, AppCompatTextView titleText, AppCompatTextView txtErrorInfoBody, AppCompatTextView subtitleText, AppCompatTextView txtErrorTitle, AppCompatTextView headerText, AppCompatTextView txtProfileValue, AppCompatTextView bodyText, AppCompatTextView footerText, AppCompatTextView txtProfileListItem, AppCompatTextView txtProfileToastText, AppCompatTextView txtProfileToastValueText, app.databinding.ButtonCardBinding layoutError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.layoutBinding = layoutError;
    }

    public abstract void setProfileItem(DepositViewModel.DepositState profileItem);

    public abstract void setProfile(DepositViewModel profile);

}
