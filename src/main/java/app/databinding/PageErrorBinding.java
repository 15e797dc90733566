package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of view_page_error: an error text and a retry button. */
public abstract class PageErrorBinding extends ViewDataBinding {
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mClickListener;

    public PageErrorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public String getTitle() { return mTitle; }

    public View.OnClickListener getClickListener() { return mClickListener; }
}
