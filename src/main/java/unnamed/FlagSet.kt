/*
 * Holds thirteen independent mutable boolean flags, all false by default, as a data class so
 * equality, hashing and copy cover every flag.
 */
package unnamed

data class FlagSet(
    var enabled: Boolean = false,
    var focused: Boolean = false,
    var pressed: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var checked: Boolean = false,
    var hovered: Boolean = false,
    var dragging: Boolean = false,
    var locked: Boolean = false,
    var highlighted: Boolean = false,
    var loading: Boolean = false,
    var muted: Boolean = false,
    var pinned: Boolean = false
) {
    /**
     * Sets exactly four flags to true and leaves the other nine, including focused, untouched; it
     * never clears a flag.
     */
    fun enableCoreFlags() {
        enabled = true
        expanded = true
        checked = true
        hovered = true
    }

    /**
     * Replaces the generated data-class string form, interleaving each flag value, in declaration
     * order, with a StringDecoder.decode result and ending with a closing parenthesis.
     */
    override fun toString(): String {
        return buildString {
            // Each label segment comes from StringDecoder.decode rather than a literal, and
            // thirteen such calls precede the thirteen values.
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(enabled)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(focused)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(pressed)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(selected)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(expanded)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(checked)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(hovered)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(dragging)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(locked)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(highlighted)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(loading)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(muted)
            append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            append(pinned)
            append(")")
        }
    }
}
