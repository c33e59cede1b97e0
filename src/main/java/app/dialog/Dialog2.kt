/*
 * Immutable value for one stored dialog row; toString prints every field by name.
 */
package app.dialog

data class Dialog2(
    val id: Long,
    val content: String,
    val wordCount: Int,
    val date: String
) {
    override fun toString(): String {
        return "Dialog(id=$id, content=$content, wordCount=$wordCount, date=$date)"
    }
}
