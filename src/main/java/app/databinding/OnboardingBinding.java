/*
 * Holds a pager layout's previous and next buttons, its page indicator and its ViewPager2. It also
 * has a bindable page model that a subclass sets and a getter reads back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.walkthrough.WalkthroughViewModel;

import br.com.dalderia.presentation.ui.custom.view.TapViewPager2;
import br.com.dalderia.presentation.ui.custom.view.ViewPagerIndicator;

public abstract class OnboardingBinding extends ViewDataBinding {

    public final AppCompatButton nextButton;

    public final AppCompatButton previousButton;

    public final ViewPagerIndicator indicator;

    public final ViewPager2 viewPager;

    @Bindable
    public WalkthroughViewModel mPageModel;

    /**
     * The root view is the second argument; the two extra Views and the TapViewPager2 are accepted
     * but not stored.
     */
    public OnboardingBinding(Object component, View root, int localFieldCount, View view1, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, ViewPagerIndicator viewPagerIndicator, View view2, ViewPager2 viewPager2, TapViewPager2 tapViewPager) {
        super(component, root, localFieldCount);
        previousButton = appCompatButton;
        nextButton = appCompatButton2;
        indicator = viewPagerIndicator;
        viewPager = viewPager2;
    }

    public abstract void setPageModel(WalkthroughViewModel value);

    /**
     * Returns null until setPageModel has stored a model.
     */
    public WalkthroughViewModel getPageModel() {
        return mPageModel;
    }
}
