/*
 * Submits a reservation for a cart as one sequential Completable. Settings are supplied through
 * with-methods, each returning a new instance and leaving the original unchanged.
 * unscheduledStream optionally saves the user data, then updates the cart's note, due date and
 * branch, and finally sends the reservation. withSaveData, withPickupDate and withPreorderBranch
 * must all be called first; the note is optional and defaults to an empty string.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainCompletable
import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CartBranchAssignmentUseCase
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PreorderBranches
import io.reactivex.Completable
import java.util.Date

class ReservationSubmitter(
        private val updateCartNoteUseCase: CommentUpdater,
        private val saveUserDataUseCase: UpdateUserCompletable,
        private val updateCartDueDateUseCase: OrderDueUpdater,
        private val sendReservationUseCase: SendOrdersCompletable,
        private val updateChosenCartPharmacyUseCase: CartBranchAssignmentUseCase,
        private val saveData: Boolean? = null,
        private val pickupDate: Date? = null,
        private val reservationNote: String = "",
        private val preorderBranch: PreorderBranches.PreorderBranch? = null
) : IoMainCompletable<Long> {

    /**
     * Gives the same state as the primary constructor with its defaults: nothing set and an empty
     * note, so all three required with-methods are still needed.
     */
    constructor(
            updateCartNoteUseCase: CommentUpdater,
            saveUserDataUseCase: UpdateUserCompletable,
            updateCartDueDateUseCase: OrderDueUpdater,
            sendReservationUseCase: SendOrdersCompletable,
            updateChosenCartPharmacyUseCase: CartBranchAssignmentUseCase
    ) : this(
            updateCartNoteUseCase,
            saveUserDataUseCase,
            updateCartDueDateUseCase,
            sendReservationUseCase,
            updateChosenCartPharmacyUseCase,
            null,
            null,
            ""
    )

    /**
     * Each with-method copies every dependency and setting into a new instance and replaces only
     * its own argument, so calls can be chained in any order.
     */
    fun withPreorderBranch(preorderBranch: PreorderBranches.PreorderBranch): ReservationSubmitter =
            ReservationSubmitter(
                    updateCartNoteUseCase = updateCartNoteUseCase,
                    saveUserDataUseCase = saveUserDataUseCase,
                    updateCartDueDateUseCase = updateCartDueDateUseCase,
                    sendReservationUseCase = sendReservationUseCase,
                    updateChosenCartPharmacyUseCase = updateChosenCartPharmacyUseCase,
                    saveData = saveData,
                    pickupDate = pickupDate,
                    reservationNote = reservationNote,
                    preorderBranch = preorderBranch
            )

    fun withReservationNote(reservationNote: String): ReservationSubmitter =
            ReservationSubmitter(
                    updateCartNoteUseCase = updateCartNoteUseCase,
                    saveUserDataUseCase = saveUserDataUseCase,
                    updateCartDueDateUseCase = updateCartDueDateUseCase,
                    sendReservationUseCase = sendReservationUseCase,
                    updateChosenCartPharmacyUseCase = updateChosenCartPharmacyUseCase,
                    saveData = saveData,
                    pickupDate = pickupDate,
                    reservationNote = reservationNote,
                    preorderBranch = preorderBranch
            )

    fun withSaveData(saveData: Boolean): ReservationSubmitter =
            ReservationSubmitter(
                    updateCartNoteUseCase = updateCartNoteUseCase,
                    saveUserDataUseCase = saveUserDataUseCase,
                    updateCartDueDateUseCase = updateCartDueDateUseCase,
                    sendReservationUseCase = sendReservationUseCase,
                    updateChosenCartPharmacyUseCase = updateChosenCartPharmacyUseCase,
                    saveData = saveData,
                    pickupDate = pickupDate,
                    reservationNote = reservationNote,
                    preorderBranch = preorderBranch
            )

    fun withPickupDate(pickupDate: Date): ReservationSubmitter =
            ReservationSubmitter(
                    updateCartNoteUseCase = updateCartNoteUseCase,
                    saveUserDataUseCase = saveUserDataUseCase,
                    updateCartDueDateUseCase = updateCartDueDateUseCase,
                    sendReservationUseCase = sendReservationUseCase,
                    updateChosenCartPharmacyUseCase = updateChosenCartPharmacyUseCase,
                    saveData = saveData,
                    pickupDate = pickupDate,
                    reservationNote = reservationNote,
                    preorderBranch = preorderBranch
            )

    /**
     * With false, an already completed Completable is returned, so the chain goes straight on to
     * the note update.
     */
    private fun saveUserDataIfNeeded(saveData: Boolean): Completable =
            if (saveData) {
                saveUserDataUseCase.unscheduledStream()
            } else {
                Completable.complete()
            }

    /**
     * The null checks throw IllegalStateException right when this method is called, before any
     * Completable is built, so the error is thrown to the caller and not emitted as an onError.
     */
    override fun unscheduledStream(cartId: Long): Completable {
        val saveData = this.saveData ?: throw IllegalStateException("saveData has to be set via wither")
        val pickupDate = this.pickupDate ?: throw IllegalStateException("pickupDate has to be set via wither")
        val preorderBranch = this.preorderBranch ?: throw IllegalStateException("preorderBranch has to be set via a wither")

        // concatWith starts each step only after the previous one completes; if any step fails,
        // the later ones, including sending, never run, so the reservation is sent only after the
        // note, date and branch are saved.
        return saveUserDataIfNeeded(saveData)
                .concatWith(
                        updateCartNoteUseCase.unscheduledStream(
                                cartId = cartId,
                                comment = reservationNote)
                ).concatWith(
                        updateCartDueDateUseCase.unscheduledStream(
                                cartId = cartId,
                                dueDate = pickupDate
                        )
                ).concatWith(
                        updateChosenCartPharmacyUseCase.unscheduledStream(
                                cartId = cartId,
                                branch = preorderBranch
                        )
                ).concatWith(sendReservationUseCase.unscheduledStream(cartId))
    }
}
