package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A saved site: one row of the HistoryBrowser table (the schema BrowserDB_Impl creates). */
@Entity(tableName = "HistoryBrowser")
data class WebsiteEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String? = null,
    @ColumnInfo(name = "webUrl") val url: String? = null,
    val icon: ByteArray? = null,
    val time: Long? = null
)
