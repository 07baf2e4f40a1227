/*
 * Robolectric test acting as BatchProgressAdapter's listener: it loads one row, binds it, clicks
 * it and checks the callbacks it heard.
 */
package app.profile.batch

import android.widget.FrameLayout
import co.classplus.app.data.model.studentprofile.batch.BatchProgressModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BatchProgressAdapterTest : BatchProgressAdapter.BatchProgressListener {
    /**
     * Callbacks append here, so the final string fixes their order and count.
     */
    private var heard = ""

    override fun onStatusChanged(status: Boolean, message: String) { heard += "$status $message " }

    override fun onItemAction(position: Int, name: String, type: Int, value: String) { heard += "$position $name $type $value" }

    @Test
    fun showsRowsAndReportsTaps() {
        val adapter = BatchProgressAdapter(true)
        adapter.setListener(this)
        adapter.setItems(arrayListOf(BatchProgressModel("Math", 2, "42")))
        // Feeding the adapter its own list back must still leave the one row at position 0.
        adapter.setItems(adapter.items)
        val row = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(row, 0)
        row.itemView.performClick()
        // Status callback first, then the row action, each once.
        assertEquals("true Math 0 Math 2 42", heard)
    }
}
