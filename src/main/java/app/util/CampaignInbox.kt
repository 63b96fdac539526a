/*
 * Works out the "since" timestamps for inbox and geofence campaign requests, and copies a push
 * campaign into the campaigns inbox, using the client's DatabaseHelper and SharedPreferences. Each
 * getter reads its stored last-update time in milliseconds and seeds it one year back when none is
 * stored. It then raises that time to the newest rd found in the matching SQLite tables, converted
 * from seconds. The setters write those preference keys, and the getters also call them while
 * seeding. Errors inside the database blocks are logged rather than thrown.
 */
@file:JvmName("CampaignMediaUtilsKt")
@file:JvmMultifileClass

package app.util

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import mmm.push.MmmClient as CampaignClient
import mmm.push.MmmPreferences as CampaignPreferences

/**
 * Returns the later of the stored inbox update time and the newest inbox row's rd in milliseconds.
 * When nothing is stored yet, it also flags the next inbox request as the first one.
 */
fun getLastInboxTimestamp(): Long
{
    // Despite its name, this holds the file mode passed to getSharedPreferences, not a timestamp.
    var lastInboxTimestamp = Context.MODE_PRIVATE
    // Running maximum of rd in seconds across both inbox tables; while it stays 0, the stored
    // preference value wins.
    var lastInboxTimestampRd = 0L
    val prefs = CampaignClient.getInstance().context.getSharedPreferences("MMMCampaign", lastInboxTimestamp)
    var lastUpdatedTimestamp =
        prefs.getLong("lastUpdatedInboxMessageTimestamp", 0)
    // 0 is the default getLong returns when the key has never been written.
    if (lastUpdatedTimestamp == 0L) {
        // flags the next inbox request as the first one
        CampaignPreferences.setBooleanPreference(
            CampaignClient.getInstance().context, "MMMSavedPreferences",
            "firstInboxRequest", true
        )
        // resets the last updated inbox message timestamp
        lastUpdatedTimestamp = System.currentTimeMillis() - 365L * 24 * 3600 * 1000 // 1 year ago

        // Storing the seeded value makes later calls find a non-zero timestamp and skip this
        // branch, so the first-request flag is set again only if the key is cleared.
        setInboxLastUpdated(lastUpdatedTimestamp)
    }
    // Declared outside try so finally can close it even when a later step throws.
    var helper: CampaignClient.DatabaseHelper? = null
    try {
        helper = CampaignClient.DatabaseHelper(CampaignClient.getInstance().context)
        val sqLiteDatabase: SQLiteDatabase = helper.getReadableDatabase()

        // get last pushCampagins inbox item date created
        var cursor: Cursor = sqLiteDatabase.rawQuery(
            "SELECT MAX(rd) as max_rd FROM pushcampaignsinbox",
            null
        )
        // MAX yields one row; the comparison lets the second table's maximum only raise, never
        // lower, the value taken from the first.
        while (cursor.moveToNext()) {
            val rd: Long = cursor.getInt(cursor.getColumnIndex("max_rd"))
                .toLong()
            if (lastInboxTimestampRd < rd) {
                lastInboxTimestampRd = rd
            }
        }
        try {
            cursor.close()
        } catch (ignored: Exception) {
        }

        // get last campaigns inbox item date created
        cursor = sqLiteDatabase.rawQuery(
            "SELECT MAX(rd) as max_rd FROM campaignsinbox",
            null
        )
        while (cursor.moveToNext()) {
            val rd: Long = cursor.getInt(cursor.getColumnIndex("max_rd"))
                .toLong()
            if (lastInboxTimestampRd < rd) {
                lastInboxTimestampRd = rd
            }
        }
        try {
            cursor.close()
        } catch (ignored: Exception) {
        }
    } catch (e: Exception) {
        // A failed query is logged and the function goes on with whatever maximum was read before
        // the failure.
        Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e)
    } finally {
        try {
            helper?.close()
        } catch (ignored: Exception) {
        }
    }


    // rd is stored in seconds, so it is converted to milliseconds
    val lastInboxRdMs = lastInboxTimestampRd * 1000
    // Example: a stored 5,000,000 ms and a newest rd of 6,000 s give 6,000,000 ms, so the row time
    // wins; with an rd of 4,000 s, the stored value is returned.
    return if (lastUpdatedTimestamp > lastInboxRdMs) lastUpdatedTimestamp else lastInboxRdMs
}

/**
 * Persists the inbox timestamp with commit, which writes synchronously before returning, so a
 * following getLastInboxTimestamp reads it.
 */
fun setInboxLastUpdated(lastUpdatedTimestamp: Long) {

    val prefs =
        CampaignClient.getInstance().context.getSharedPreferences("MMMCampaign", Context.MODE_PRIVATE)
    val editor = prefs.edit()
    editor.putLong(
        "lastUpdatedInboxMessageTimestamp",
        lastUpdatedTimestamp
    )
    editor.commit()
}

/**
 * Like setInboxLastUpdated, but uses the geofence preference file and key, so the two timestamps
 * never overwrite each other.
 */
fun setGeofenceLastUpdated(lastUpdatedTimestamp: Long) {

    val prefs =
        CampaignClient.getInstance().context.getSharedPreferences("MMMGeofenceCampaign", Context.MODE_PRIVATE)
    val editor = prefs.edit()
    editor.putLong(
        "lastUpdatedGeofencesMessageTimestamp",
        lastUpdatedTimestamp
    )
    editor.commit()
}

/**
 * Geofence counterpart of getLastInboxTimestamp: it reads only geofencecampaigns and seeds an
 * absent value without setting any first-request flag.
 */
fun getLastGeofenceTimestamp(): Long {
    var lastGeofenceTimestamp = Context.MODE_PRIVATE
    var lastGeofenceTimestampRd = 0L

    val prefs = CampaignClient.getInstance().context.getSharedPreferences("MMMGeofenceCampaign", lastGeofenceTimestamp)
    var lastUpdatedTimestamp = prefs.getLong("lastUpdatedGeofencesMessageTimestamp", 0)

    if (lastUpdatedTimestamp == 0L) {
        // resets the last updated geofence message timestamp
        lastUpdatedTimestamp = System.currentTimeMillis() - 365 * 24 * 3600 * 1000L // 1 year ago
        setGeofenceLastUpdated(lastUpdatedTimestamp)
    }

    var helper : CampaignClient.DatabaseHelper? = null
    try {
        helper = CampaignClient.DatabaseHelper(CampaignClient.getInstance().context)
        val db: SQLiteDatabase = helper.getReadableDatabase()

        //get last geofence campaign date created
        var sql = "SELECT MAX(rd) as max_rd FROM geofencecampaigns"
        var cursor: Cursor = db.rawQuery(sql, null)
        while (cursor.moveToNext()) {
            val rd: Long = cursor.getInt(cursor.getColumnIndex("max_rd")).toLong()
            if (lastGeofenceTimestampRd < rd) lastGeofenceTimestampRd = rd
        }
        try {
            cursor.close()
        } catch (ignored: Exception) {
        }

    } catch (e: Exception) {
        Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e)
    } finally {
        try {
            helper?.close()
        } catch (ignored: Exception) {
        }
    }

    // rd is stored in seconds, so it is converted to milliseconds
    val lastGeofenceRdMs = lastGeofenceTimestampRd * 1000
    // Same rule as the inbox getter: the later of the stored time and the newest rd times 1000.
    return if (lastUpdatedTimestamp > lastGeofenceRdMs) lastUpdatedTimestamp else lastGeofenceRdMs
}

/**
 * Copies each pushcampaignsinbox row whose c_id equals campaignId into campaignsinbox, column by
 * column. campaignId is bound as a query argument rather than spliced into the SQL.
 */
fun moveCampaignToInbox(campaignId : Int) {
    var helper: CampaignClient.DatabaseHelper? = null
    try {
        helper = CampaignClient.DatabaseHelper(CampaignClient.getInstance().context)
        val db: SQLiteDatabase = helper.getWritableDatabase()
        val chequeColumns =
            "c.`c_id` as ci, c.`ct` as ct, c.`utmc` as utmc, c.`utms` as utms, c.`utmm` as utmm, c.`utmo` as utmo, c.`utmt` as utmt, c.`sm` as sm, c.`mh` as mh, c.`si` as si, c.`sd` as sd, c.`wd` as wd, c.`iu` as iu, c.`sbp` as sbp, c.`rd` as rd, c.`vd` as vd"

        //read the campaign from the push campaigns inbox table
        var sql = "SELECT $chequeColumns"
        sql += " FROM pushcampaignsinbox as c"
        sql += " WHERE c.`c_id` = ?"
        sql += " ORDER BY c.`c_id` ASC"
        val cursor: Cursor = db.rawQuery(sql, arrayOf<String>(campaignId.toString()))

        while (cursor.moveToNext()) {
            val cv: ContentValues = ContentValues()
            // The query aliases c_id as ci, so the value is read back as ci but written under
            // c_id.
            cv.put("c_id", cursor.getInt(cursor.getColumnIndex("ci")))
            cv.put("ct", cursor.getString(cursor.getColumnIndex("ct")))
            cv.put("utmc", cursor.getString(cursor.getColumnIndex("utmc")))
            cv.put("utms", cursor.getString(cursor.getColumnIndex("utms")))
            cv.put("utmm", cursor.getString(cursor.getColumnIndex("utmm")))
            cv.put("utmo", cursor.getString(cursor.getColumnIndex("utmo")))
            cv.put("utmt", cursor.getString(cursor.getColumnIndex("utmt")))
            cv.put("sm", cursor.getString(cursor.getColumnIndex("sm")))
            cv.put("mh", cursor.getString(cursor.getColumnIndex("mh")))
            cv.put("wd", cursor.getString(cursor.getColumnIndex("wd")))
            cv.put("si", cursor.getInt(cursor.getColumnIndex("si")))
            cv.put("sd", cursor.getString(cursor.getColumnIndex("sd")))
            cv.put("iu", cursor.getString(cursor.getColumnIndex("iu")))
            cv.put("sbp", cursor.getInt(cursor.getColumnIndex("sbp")))
            cv.put("rd", cursor.getLong(cursor.getColumnIndex("rd")))
            cv.put("vd", cursor.getLong(cursor.getColumnIndex("vd")))
            var rowID: Long = 0

            // insert in db
            rowID = db.insertWithOnConflict("campaignsinbox", null, cv, SQLiteDatabase.CONFLICT_REPLACE)

            // insertWithOnConflict returns -1 on failure. With CONFLICT_REPLACE, an existing row
            // that clashes with the new one is replaced instead of causing a failure.
            if (rowID <= 0) {
                // there was an error in getting the last insert id
                Log.e("MMM_LIBRARY", "Error inserting campaign")
            }
        }
        try {
            cursor.close()
        } catch (ignored: Exception) {
        }
    } catch (e: Exception) {
        Log.e("MMM_LIBRARY", "MMMDatabaseHelper", e)
    } finally {
        try {
            helper?.close()
        } catch (ignored: Exception) {
        }
    }
}
