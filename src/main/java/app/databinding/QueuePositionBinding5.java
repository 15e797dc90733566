/*
 * Abstract data-binding base for the queue position screen: it holds four @Bindable variables
 * (dialog state, queue view model, loading flag and queue position) with abstract setters for a
 * concrete subclass and getters that return the stored fields, plus the screen's text, button and
 * scroll views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.QueuePosition;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import checkout.QueueViewModel;
import ui.dialogs.IconDialogViewModel;

public abstract class QueuePositionBinding5 extends ViewDataBinding {
	
	
	public abstract void setLoading(Boolean loading);
	
	public abstract void setQueuePosition(QueuePosition queuePosition);
	
	public abstract void setQueueInfo(QueueViewModel queueInfo);
	
	public abstract void setQueueState(IconDialogViewModel queueState);
	
	public final AppCompatTextView detailText;
	public final ProgressButton progressButton;
	public final NestedScrollView scrollContainer;
	public final AppCompatButton submitButton;
	public final AppCompatTextView statusText;
	@Bindable
	public IconDialogViewModel mQueueState;
	/**
	 * Backs the queueInfo property: setQueueInfo is its setter and getQueueInfo returns it, though
	 * the field itself is named mQueue.
	 */
	@Bindable
	public QueueViewModel mQueue;
	@Bindable
	public Boolean mLoading;
	@Bindable
	public QueuePosition mQueuePosition;
	public QueuePositionBinding5(Object _bindingComponent, View _root, int _localFieldCount,
			AppCompatImageView iconImage, AppCompatTextView detailText,
			ProgressButton progressButton, AppCompatButton submitButton,
			NestedScrollView scrollContainer, AppCompatTextView statusText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.detailText = detailText;
		this.progressButton = progressButton;
		this.submitButton = submitButton;
		this.scrollContainer = scrollContainer;
		this.statusText = statusText;
		
	}
	

	/**
	 * Each getter returns its field as stored, with no default, so callers get null before the
	 * field is assigned.
	 */
	public IconDialogViewModel getQueueState() {
		return mQueueState;
	}

	public QueueViewModel getQueueInfo() {
		return mQueue;
	}

	public Boolean getLoading() {
		return mLoading;
	}

	public QueuePosition getQueuePosition() {
		return mQueuePosition;
	}
}
