/*
 * Empty marker interface that ChatPatientsFragment implements; it declares no methods.
 */
package com.talrilor.kivihealth.chat.patient

interface ChatPatientsNavigator
