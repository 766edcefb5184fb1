/*
 * Declares a use case that holds a ClinicRepository and defines no operations.
 */
package com.talrilor.kivihealth.domain

import com.talrilor.kivihealth.data.repository.ClinicRepository

class FetchClinicsUseCase(val clinicRepository: ClinicRepository) {
}
