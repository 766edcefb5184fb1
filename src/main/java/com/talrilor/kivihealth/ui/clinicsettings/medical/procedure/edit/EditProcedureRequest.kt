/*
 * Sixteen stateless singleton markers under one sealed parent, so a `when` over them can be
 * checked as exhaustive; being data objects, each has exactly one instance and its toString prints
 * its own name.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit

sealed class EditProcedureRequest {
    data object TitleUpdate : EditProcedureRequest()

    data object IdUpdate : EditProcedureRequest()

    data object DentalPartsUpdate : EditProcedureRequest()

    data object TimeUpdate : EditProcedureRequest()

    data object TimeTypeUpdate : EditProcedureRequest()

    data object PriceUpdate : EditProcedureRequest()

    data object InstructionsUpdate : EditProcedureRequest()

    /**
     * InstructionUpdate and InstructionsUpdate are distinct objects that never compare equal, so
     * matching one does not match the other.
     */
    data object InstructionUpdate : EditProcedureRequest()

    data object BeforeUpdate : EditProcedureRequest()

    data object NotesUpdate : EditProcedureRequest()

    data object DeletedDentalPartsUpdate : EditProcedureRequest()

    data object ServiceTaxUpdate : EditProcedureRequest()

    data object CostUpdate : EditProcedureRequest()

    /**
     * Procedures, DeletedProcedures and Name lack the Update suffix but belong to the same sealed
     * hierarchy.
     */
    data object Procedures : EditProcedureRequest()

    data object DeletedProcedures : EditProcedureRequest()

    data object Name : EditProcedureRequest()

}
