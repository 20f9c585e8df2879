/*
 * Declares a component for the cart list screen, created through a Builder whose build() takes no
 * arguments.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

interface CartListFragmentComponent {
    interface Builder {
        fun build(): CartListFragmentComponent
    }
}
