/*
 * Declares an empty use case with no constructor parameters or members.
 */
package com.talrilor.kivihealth.domain

class GetEhrPadSettingsUseCase() {
}
