package org.galsavik.telemedicine.templates.core

/** An event the health-care meeting screens send to their host through CallbackSharedEvent. */
interface LorlaNiaHealthCareEvent
