/*
 * Batch progress entry holding a name, integer type and text value.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val name: String, val type: Int, val value: String)
