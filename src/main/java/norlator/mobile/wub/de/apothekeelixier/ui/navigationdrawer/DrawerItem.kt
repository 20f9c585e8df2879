package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

data class DrawerItem(
  val name: Int,
  val icon: Int = 0,

  val visible: Boolean = true,
  val children: MutableList<DrawerItem> = arrayListOf(),

  val iconTintingEnabled: Boolean = true
) {

  /**
   * Computed once at construction; later changes to children or their visibility are not
   * reflected.
   */
  val anyChildVisible = children.any { it.visible }
}
