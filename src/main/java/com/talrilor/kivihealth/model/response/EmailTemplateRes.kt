/*
 * Holds an email template with subject, content and files, parcelled by hand: writeToParcel and
 * the Parcel constructor must keep one field order, int, three strings, file list.
 */
package com.talrilor.kivihealth.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EmailTemplateRes(

        @Expose
        @SerializedName("id")
        val id: Int,

        @Expose
        @SerializedName("emailtemplate")
        val emailTemplate: String,

        @Expose
        @SerializedName("emailcontent")
        val emailContent: String?,

        @Expose
        @SerializedName("emailsubject")
        val emailSubject: String,

        @Expose
        @SerializedName("files")
        val files: ArrayList<EmailTemplateFile>?

) : Parcelable {

    /**
     * A null template or subject read back becomes the text "null" through the string template,
     * while content stays nullable.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            "${parcel.readString()}",
            parcel.readString(),
            "${parcel.readString()}",
            ArrayList<EmailTemplateFile>().apply {
                // files is never null after reading; the class loader lets each EmailTemplateFile
                // be rebuilt.
                parcel.readList(this, EmailTemplateFile::class.java.classLoader)
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(emailTemplate)
        parcel.writeString(emailContent)
        parcel.writeString(emailSubject)
        parcel.writeList(files)
    }

    override fun describeContents(): Int = 0

    /**
     * The name CREATOR is what Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<EmailTemplateRes> {
        override fun createFromParcel(parcel: Parcel): EmailTemplateRes {
            return EmailTemplateRes(parcel)
        }

        override fun newArray(size: Int): Array<EmailTemplateRes?> {
            return arrayOfNulls(size)
        }
    }

}
