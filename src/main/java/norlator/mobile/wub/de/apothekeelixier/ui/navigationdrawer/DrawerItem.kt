package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

data class DrawerItem(
  val title: Int,
  val iconResource: Int = 0,

  val isVisible: Boolean = true,
  val enabled: Boolean = true,
  val subList: MutableList<DrawerItem> = arrayListOf(),

  val iconTintingEnabled: Boolean = true
) {

  /**
   * Computed once at construction; later changes to subList or their visibility are not
   * reflected.
   */
  val anyChildVisible = subList.any { it.isVisible }
}
