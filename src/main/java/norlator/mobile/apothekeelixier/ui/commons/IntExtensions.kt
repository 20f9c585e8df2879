package norlator.mobile.apothekeelixier.ui.commons

/**
 * True for 0, 2, 4 and the other multiples of two, negative ones included.
 */
fun Int.isEven(): Boolean = this % 2 == 0
