package com.talrilor.kivihealth.model.request

/**
 * What an [InventoryReq] does to the stock (its `type`).
 */
object InventoryActionType {
    const val ADD = 0
    const val WASTAGE = 1
    const val CONSUME = 2
}
