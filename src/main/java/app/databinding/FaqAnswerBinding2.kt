/*
 * Shows one FAQ answer: the question as title, the answer as HTML body and an optional remote
 * action on a button. The bits are 0x1 infoState, 0x2 answer and 0x4 full invalidation. Views
 * update only when answer or full invalidation is marked, so replacing infoState alone changes
 * nothing on screen. Button presses come back through onRemoteAction, which dispatches by action
 * type to the FaqAnswerViewModel.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ui.binding3.setHtmlText
import br.com.dalderia.R
import br.com.dalderia.domain.model.RemoteAction
import br.com.dalderia.domain.model.RemoteActionType
import br.com.dalderia.domain.model.faq.FaqAnswer
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton
import faq.answer.FaqAnswerViewModel
import app.analytics.AnalyticsEvent
import callback.RemoteActionListenerImpl

/**
 * No observables are tracked. The fields of answer are read directly, so a change inside the same
 * FaqAnswer object shows only after setAnswer or invalidateAll.
 */
class FaqAnswerBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : FaqAnswerBinding(bindingComponent, root, 0,
      bindings[3] as RemoteActionButton, bindings[4] as Guideline, bindings[5] as Guideline, bindings[2] as TextView,
      bindings[1] as TextView), RemoteActionListenerImpl.RemoteActionHandler
{
  var mDirtyFlags: Long = -1L
  val mCallback19: RemoteActionButton.RemoteActionListener

  constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

  init
  {
    this.actionButton.setTag(null as Any?)
    (bindings[0] as ConstraintLayout).setTag(null as Any?)
    this.bodyView.setTag(null as Any?)
    this.titleView.setTag(null as Any?)
    setRootTag(root)
    // The 1 is the action id passed back to onRemoteAction, which does not branch on it.
    mCallback19 = RemoteActionListenerImpl(this, 1)
    invalidateAll()
  }

  override fun invalidateAll()
  {
    synchronized(this) {
      this.mDirtyFlags = 0x4L
    }
    requestRebind()
    return
  }

  override fun hasPendingBindings(): Boolean
  {
    synchronized(this) {
      return if (this.mDirtyFlags != 0L) {
        return true
      } else {
        return false
      }
    }
  }

  override fun setVariable(variableId: Int, variable: Any?): Boolean
  {
    var variableSet = true
    // 31: info state variable, 11: answer variable
    if (31 == variableId)
    {
      setInfoState(variable as FaqAnswerViewModel?)
    } else if (11 == variableId)
    {
      setAnswer(variable as FaqAnswer?)
    } else
    {
      variableSet = false
    }
    return variableSet
  }

  override fun setInfoState(infoState: FaqAnswerViewModel?)
  {
    this.mInfoState = infoState
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(31)
    super.requestRebind()
    return
  }

  override fun setAnswer(answer: FaqAnswer?)
  {
    this.mAnswer = answer
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(11)
    super.requestRebind()
    return
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean
  {
    return false
  }

  override fun executeBindings()
  {
    var flagsCopy: Long
    synchronized(this) {
      flagsCopy = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    var answerAction: RemoteAction? = null as RemoteAction?
    var answerQuestion: String? = null as String?
    var answerAnswer: String? = null as String?
    val answer = this.mAnswer
    // Mask 0x6 means answer changed or full invalidation. Example: setAnswer sets 0x2, and 0x2 and
    // 0x6 is non-zero, so title, body and action are refreshed while the 0x4 listener block is
    // skipped. A null answer pushes nulls to all three views.
    if (flagsCopy and 0x6L != 0L)
    {
      if (answer != null)
      {
        answerQuestion = answer.question
        answerAction = answer.action
        answerAnswer = answer.answer
      }
    }
    if (flagsCopy and 0x4L != 0L)
    {
      // The listener is a fixed field, so it is attached only on full invalidation.
      this.actionButton.setActionListener(mCallback19)
    }
    if (flagsCopy and 0x6L != 0L)
    {
      this.actionButton.setRemoteAction(answerAction)
      setHtmlText(this.bodyView, answerAnswer)
      TextViewBindingAdapter.setText(this.titleView, answerQuestion)
    }
    return
  }

  override fun onRemoteAction(actionId: Int, action: RemoteAction?)
  {
    val infoState = this.mInfoState
    if (null != infoState)
    {
      // action must be non-null whenever infoState is bound, because a null action throws here.
      // Types other than REDIRECT and WHATSAPP are ignored.
      when (action!!.type)
      {
        RemoteActionType.REDIRECT ->
        {
          infoState.trackEvent(AnalyticsEvent.HELP_FAQCONTENTREDIRECT_SELECT_CLICK)
          // needsLoad is cleared before loadAnswer runs, so a redirect loads again only after
          // something sets needsLoad back to true.
          infoState.updateFaqId(action.to)
          if (infoState.needsLoad)
          {
            infoState.needsLoad = false
            infoState.loadAnswer()
          }
        }
        RemoteActionType.WHATSAPP ->
        {
          infoState.trackEvent(AnalyticsEvent.HELP_FAQCONTENTWHATSAPP_SELECT_CLICK)
          // LiveData.setValue must run on the main thread, which holds for a button callback.
          infoState.openWhatsAppEvents.setValue(FaqAnswerViewModel.AnswerEvent.OpenWhatsApp(action.to))
        }
        else ->
        {
        }
      }
    }
    return
  }

  companion object
  {
    // Only the two guidelines are found by id; they fill slots 4 and 5.
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init
    {
      sViewsWithIds.put(R.id.guideline_left, 4)
      sViewsWithIds.put(R.id.guideline_right, 5)
    }
  }
}
