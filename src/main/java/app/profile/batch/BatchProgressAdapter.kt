/*
 * Shows batch progress entries as checkbox rows in a RecyclerView and reports row taps to one
 * optional listener. setItems replaces the shared items list and rebinds everything. Each bind
 * captures the listener current at that moment, so setListener must come before binding for rows
 * to report taps.
 */
package app.profile.batch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.nick.tqiae.R

class BatchProgressAdapter(val selectable: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {

    val items = arrayListOf<BatchProgressModel>()
    private var listener: BatchProgressListener? = null

    override fun getItemCount() = items.size

    fun setItems(items: ArrayList<BatchProgressModel>) {
        // The label is needed because the parameter shadows the property; without it, clear()
        // would empty the caller's list.
        val copy = ArrayList(items)
        this@BatchProgressAdapter.items.apply {
            clear()
            addAll(copy)
        }
        // Every row is rebound, because no change ranges are computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BatchViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatchViewHolder {
        return BatchViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.layout_user_profile_batch_item, parent, false
                ), selectable
        )
    }

    fun setListener(callback: BatchProgressListener) {
        listener = callback
    }

    interface BatchProgressListener {
        fun onStatusChanged(status: Boolean, message: String)
        fun onItemAction(position: Int, name: String, type: Int, value: String)
    }
}

class BatchViewHolder(view: View, val selectable: Boolean) : RecyclerView.ViewHolder(view) {
    /**
     * The cast throws unless the inflated layout's root view is a CheckBox.
     */
    fun bind(item: BatchProgressModel, listener: BatchProgressAdapter.BatchProgressListener?) = (itemView as CheckBox).run {
        text = item.name
        // Non-selectable rows hide the box graphic.
        if (!selectable) buttonDrawable = null
        setOnClickListener {
            if (selectable) listener?.onStatusChanged(isChecked, text.toString())
            // layoutPosition is the row's current place on screen, which can differ from its
            // adapter position while updates are pending.
            listener?.onItemAction(layoutPosition, item.name, item.type, item.value)
        }
    }
}
