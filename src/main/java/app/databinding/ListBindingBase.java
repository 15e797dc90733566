/*
 * Keeps final references to the root ConstraintLayout, the RecyclerView and the included header
 * binding. It also has two bindable variables, the FaqQuestionsViewModel and its nested
 * Presentation item, and each is assigned through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.faq.FaqQuestionsViewModel;
import app.faq.FaqQuestionsViewModel.Presentation;

/**
 * Base for a FAQ questions list with a RecyclerView and an included ButtonCardBinding header.
 */
public abstract class ListBindingBase extends ViewDataBinding {

    /**
     * The included header is exposed as its own ButtonCardBinding object, not as a plain view.
     */
    public final ButtonCardBinding header;

    public final ConstraintLayout layout;

    @Bindable
    public FaqQuestionsViewModel mViewModel;

    public final RecyclerView recyclerView;

    @Bindable
    public Presentation mItem;

    /**
     * The arguments arrive as layout, recyclerView and then header, which is not the order the
     * fields are declared in.
     */
    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layout, RecyclerView recyclerView, ButtonCardBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.header = header;
    }

    public abstract void setViewModel(FaqQuestionsViewModel viewModel);

    public abstract void setItem(Presentation item);
}
