/*
 * Declares an empty class with no members, state or behavior.
 */
package com.talrilor.kivihealth.chat

class ChatUtils
