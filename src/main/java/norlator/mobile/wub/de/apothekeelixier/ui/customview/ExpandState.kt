package norlator.mobile.wub.de.apothekeelixier.ui.customview

/**
 * Whether an expandable text may expand: not known until its text has lines, then enabled or
 * disabled.
 */
enum class ExpandState {
  NOT_CALCULATED,
  ENABLED,
  DISABLED;

  companion object {
    fun fromBoolean(expandable: Boolean) = if (expandable) ENABLED else DISABLED
  }
}
