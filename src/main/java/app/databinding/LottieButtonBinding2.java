/*
 * Holds a button and a Lottie animation view, and exposes a bindable click listener whose abstract
 * setter a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieButtonBinding2 extends ViewDataBinding {
  public final AppCompatButton button;
  public final LottieAnimationView animation;
  @Bindable
  public View.OnClickListener mClickListener;

  public LottieButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatButton button
      , AppCompatTextView title
      , AppCompatTextView subtitle
      , LottieAnimationView anim
      ) {
    // The fourth view argument, anim, is the one stored as animation.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.animation = anim;
  }
  public abstract void setClickListener(View.OnClickListener ClickListener);
}
