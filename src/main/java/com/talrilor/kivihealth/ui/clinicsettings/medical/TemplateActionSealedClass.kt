/*
 * Names the three template actions, one each for adding, editing and deleting.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical

sealed interface TemplateActionSealedClass {
    data object AddNew : TemplateActionSealedClass
    data object Edit : TemplateActionSealedClass
    data object Delete : TemplateActionSealedClass
}
