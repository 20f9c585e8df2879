/*
 * Declares a component for making a reservation, created through a Builder whose build() takes no
 * arguments.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

interface MakeReservationComponent {
    interface Builder {
        fun build(): MakeReservationComponent
    }
}
