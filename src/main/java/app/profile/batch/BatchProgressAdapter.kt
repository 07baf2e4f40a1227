package app.profile.batch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import co.nick.tqiae.R

class BatchProgressAdapter(val selectable: Boolean) : RecyclerView.Adapter<BatchViewHolder>() {

    var items = arrayListOf<BatchProgressModel>()
    var listener: BatchProgressListener? = null

    override fun getItemCount() = items.size

    fun setItems(items: ArrayList<BatchProgressModel>) {
        // The label is needed because the parameter shadows the property; without it, clear()
        // would empty the caller's list. Passing this adapter's own list leaves it empty.
        this@BatchProgressAdapter.items.apply {
            clear()
            addAll(items)
        }
        // The whole list may change, so every row is rebound.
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
