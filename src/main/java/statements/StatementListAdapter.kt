/*
 * Binds Statement entries to rows inflated from the statement list layout, setting the date and a
 * value whose text and colour depend on the entry's sign. Callers edit the public statements list
 * directly; the adapter sends no change notifications of its own, so a notify call is needed after
 * each edit.
 */
package statements

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.dalderia.R
import br.com.dalderia.domain.model.digitalaccount.Statement

import app.ui.util.getColorCompat

import app.binding.StatementItemBinding
import app.ui.util.setHtmlText

class StatementListAdapter : RecyclerView.Adapter<StatementListAdapter.StatementViewHolder>() {
    val statements: MutableList<Statement> = mutableListOf()

    override fun getItemCount(): Int {
        return statements.size
    }

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        val statement = statements[position]

        holder.binding.setStatement(statement)
        holder.binding.date.text = statement.entryDateFormat()
        with(holder) {
            // Zero counts as positive: a value of 0 goes through the positive_value format string
            // and turns green, while only strictly negative values get the plain currency text in
            // red.
            if (statement.entryValue >= 0) {
                binding.value.setHtmlText(
                    String.format(
                        context.getString(R.string.positive_value),
                        statement.entryValueCurrency()
                    )
                )
                binding.value.setTextColor(context.getColorCompat(R.color.green))
            } else {
                binding.value.text = statement.entryValueCurrency()
                binding.value.setTextColor(context.getColorCompat(R.color.red))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementViewHolder {
        val binding: StatementItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_statement_list,
            parent,
            false
        )

        // The parent's context is kept in the holder so binding can resolve strings and colours
        // without going through the item view.
        return StatementViewHolder(binding, parent.context)
    }

    class StatementViewHolder(
        val binding: StatementItemBinding,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root)
}
