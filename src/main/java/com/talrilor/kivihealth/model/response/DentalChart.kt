package com.talrilor.kivihealth.model.response

import android.os.Parcel

// Reads a map written as its size followed by key/parcelable pairs; the value is only read after a non-null key.
fun Parcel.readDentalViewMap(): HashMap<String, DentalViewMapItem> {
    val size = readInt()
    // The written size is the initial capacity. Entries whose value reads back as null are
    // skipped, so the map can end up smaller than size.
    val hashMap = HashMap<String, DentalViewMapItem>(size)
    for (i in 0 until size) {
        val key = readString()
        if (key != null) {
            val value = readParcelable<DentalViewMapItem?>(DentalViewMapItem::class.java.classLoader)
            if (value != null) {
                hashMap[key] = value
            }
        }
    }
    return hashMap
}

// Writes the map size followed by each key and its parcelable value.
fun Parcel.writeDentalViewMap(hashMap: HashMap<String, DentalViewMapItem>) {
    this.writeInt(hashMap.size)
    for ((k, v) in hashMap) {
        this.writeString(k)
        // Flags are 0, so only the value's own writeToParcel output follows its key.
        this.writeParcelable(v, 0)
    }
}
