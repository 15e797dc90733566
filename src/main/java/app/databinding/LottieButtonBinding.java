/*
 * Exposes a button, an icon, and title and subtitle text views, plus one bindable AnimationModel
 * held in mAnimation. setAnimation is abstract and left to a concrete subclass. getAnimation
 * returns mAnimation, which stays null until it is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import register.AnimationModel;

public abstract class LottieButtonBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton button;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    @Bindable
    public AnimationModel mAnimation;

    public LottieButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , androidx.appcompat.widget.AppCompatImageView iconView
        , com.airbnb.lottie.LottieAnimationView animationView
        , androidx.appcompat.widget.AppCompatTextView titleView
        , androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Assigning mAnimation directly leaves this setter uncalled, so any rebind a subclass requests
     * from it does not happen.
     */
    public abstract void setAnimation(AnimationModel animation);

    public AnimationModel getAnimation() { return mAnimation; }

}
