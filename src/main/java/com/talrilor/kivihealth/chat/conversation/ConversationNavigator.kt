/*
 * Declares an empty navigator type that ConversationFragment implements.
 */
package com.talrilor.kivihealth.chat.conversation

interface ConversationNavigator
