/*
 * Hands removal of old appointments to the appointment repository.
 */
package dashboard

suspend fun MainViewModel.deleteOldAppointments() {
    appointmentRepository.deleteOldAppointments()
}
