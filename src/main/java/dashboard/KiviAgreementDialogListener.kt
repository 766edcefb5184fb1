/*
 * Marker interface with no members; implementing it requires no method bodies.
 */
package dashboard

interface KiviAgreementDialogListener
