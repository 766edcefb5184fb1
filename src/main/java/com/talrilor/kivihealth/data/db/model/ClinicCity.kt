/*
 * Links one clinic to a city and an area as a Room join row, each column pointing at the id of its
 * own table.
 */
package com.talrilor.kivihealth.data.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * SQLite does not check a foreign key column that is null, so a row may leave out its clinic, city
 * or area.
 */
@Entity(tableName = "clinic_cities",
       foreignKeys = [
           ForeignKey(
                   entity = Clinic::class,
                   parentColumns = ["id"],
                   childColumns = ["clinic_id"]),
           ForeignKey(
                   entity = City::class,
                   parentColumns = ["id"],
                   childColumns = ["city"]),
           ForeignKey(
                   entity = Area::class,
                   parentColumns = ["id"],
                   childColumns = ["area"])])
/**
 * id defaults to 0, which Room treats as unset on insert, so SQLite assigns the next number.
 */
data class ClinicCity(
               @PrimaryKey(autoGenerate = true)
               @ColumnInfo(name = "id")
               @Expose
               var id:Int = 0,
               @ColumnInfo(name = "clinic_id",index = true)
               @Expose
               var clinicId:String? = null,
               @ColumnInfo(name = "city",index = true)
               @Expose
               var city:String? = null,
               @ColumnInfo(name = "area",index = true)
               @Expose
               var area:String? = null)
